/*
 * Holds two string ids, test_paper_image_id and test_paper_id, which stay null until set. The
 * class neither links them nor checks either value.
 */
package com.brivanix.learner.entity.paper;

public class MovePaperImgRequest {
    private String test_paper_image_id;
    private String test_paper_id;

    public String getTest_paper_image_id() {
        return test_paper_image_id;
    }

    public void setTest_paper_image_id(String test_paper_image_id) {
        this.test_paper_image_id = test_paper_image_id;
    }

    public String getTest_paper_id() {
        return test_paper_id;
    }

    public void setTest_paper_id(String test_paper_id) {
        this.test_paper_id = test_paper_id;
    }
}
