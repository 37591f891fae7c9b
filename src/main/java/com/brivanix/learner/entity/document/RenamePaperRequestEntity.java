/*
 * Holds the two values a rename request needs. The paper id is a String here while other entities
 * keep ids as int, so an int id has to be turned into text before setTest_paper_id.
 */
package com.brivanix.learner.entity.document;

/**
 * New name for a paper.
 */
public class RenamePaperRequestEntity {
    private String test_paper_id;
    private String test_paper_name;

    public String getTest_paper_id() {
        return test_paper_id;
    }

    public void setTest_paper_id(String test_paper_id) {
        this.test_paper_id = test_paper_id;
    }

    public String getTest_paper_name() {
        return test_paper_name;
    }

    public void setTest_paper_name(String test_paper_name) {
        this.test_paper_name = test_paper_name;
    }
}
