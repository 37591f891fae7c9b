/*
 * Carries one private string, test_paper_id, set and read only through its setter and getter.
 */
package com.brivanix.learner.entity.document;

public class StudyHistoryRequest {

    private String test_paper_id;

    public String getTest_paper_id() {
        return test_paper_id;
    }

    public void setTest_paper_id(String test_paper_id) {
        this.test_paper_id = test_paper_id;
    }
}
