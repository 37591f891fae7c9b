/*
 * Holds one test_paper_image_id string, which stays null until set and is never checked.
 */
package com.brivanix.learner.entity.paper;

public class DelPaperImgRequest {

    private String test_paper_image_id;

    public String getTest_paper_image_id() {
        return test_paper_image_id;
    }

    public void setTest_paper_image_id(String test_paper_image_id) {
        this.test_paper_image_id = test_paper_image_id;
    }
}
