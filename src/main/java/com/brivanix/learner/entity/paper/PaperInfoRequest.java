/*
 * Holds a single test_paper_id string, which stays null until setTest_paper_id is called.
 */
package com.brivanix.learner.entity.paper;

public class PaperInfoRequest {

    private String test_paper_id;

    public String getTest_paper_id() {
        return test_paper_id;
    }

    public void setTest_paper_id(String test_paper_id) {
        this.test_paper_id = test_paper_id;
    }
}
