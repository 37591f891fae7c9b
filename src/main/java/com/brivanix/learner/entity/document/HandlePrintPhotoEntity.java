/*
 * Wraps a response with an int code and a nested PrintPhotoEntity whose single field is a media_id
 * string.
 */
package com.brivanix.learner.entity.document;

public class HandlePrintPhotoEntity {

    private int code;
    private PrintPhotoEntity data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * data is null until set, so reading media_id needs a null check on getData first.
     */
    public PrintPhotoEntity getData() {
        return data;
    }

    public void setData(PrintPhotoEntity data) {
        this.data = data;
    }

    public static class PrintPhotoEntity {

        private String media_id;

        public String getMedia_id() {
            return media_id;
        }

        public void setMedia_id(String media_id) {
            this.media_id = media_id;
        }
    }
}
