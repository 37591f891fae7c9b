package com.brivanix.learner.entity.document;

/**
 * Reply of the note-clearing image service: the cleaned image as Base64 in
 * result.image.
 */
public class HandleClearPhotoEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
