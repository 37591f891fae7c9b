/*
 * Carries one string, test_paper_id, stored as set and returned unchanged by its getter.
 */
package com.brivanix.learner.entity.document;

public class PaperLearningSituationRequest {

    private String test_paper_id;

    public String getTest_paper_id() {
        return test_paper_id;
    }

    public void setTest_paper_id(String test_paper_id) {
        this.test_paper_id = test_paper_id;
    }
}
