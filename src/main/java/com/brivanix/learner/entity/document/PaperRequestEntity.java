/*
 * Holds one public string, test_paper_id, readable directly or through its getter and setter.
 */
package com.brivanix.learner.entity.document;

public class PaperRequestEntity {
    public String test_paper_id;

    public String getTest_paper_id() {
        return test_paper_id;
    }

    public void setTest_paper_id(String test_paper_id) {
        this.test_paper_id = test_paper_id;
    }
}
