/*
 * Holds the fields of a paper image edit request: the image id, an int image_type, and two image
 * strings, test_paper_image and test_paper_image_print.
 */
package com.brivanix.learner.entity.document;

public class EditPaperImgRequest {

    private int test_paper_image_id;
    /**
     * image_type is a bare int with no checks, so its allowed values are set by whoever fills the
     * request; it reads 0 until set.
     */
    private int image_type;
    private String test_paper_image;
    private String test_paper_image_print;

    public int getTest_paper_image_id() {
        return test_paper_image_id;
    }

    public void setTest_paper_image_id(int test_paper_image_id) {
        this.test_paper_image_id = test_paper_image_id;
    }

    public int getImage_type() {
        return image_type;
    }

    public void setImage_type(int image_type) {
        this.image_type = image_type;
    }

    public String getTest_paper_image() {
        return test_paper_image;
    }

    public void setTest_paper_image(String test_paper_image) {
        this.test_paper_image = test_paper_image;
    }

    public String getTest_paper_image_print() {
        return test_paper_image_print;
    }

    public void setTest_paper_image_print(String test_paper_image_print) {
        this.test_paper_image_print = test_paper_image_print;
    }
}
