/*
 * Carries the two int values of a paper collect request, test_paper_id and is_custom, each reading
 * 0 until its setter is called.
 */
package com.brivanix.learner.entity.document;

public class CollectPaperRequest {

    private int test_paper_id;
    private int is_custom;

    public int getIs_custom() {
        return is_custom;
    }

    public void setIs_custom(int is_custom) {
        this.is_custom = is_custom;
    }

    public int getTest_paper_id() {
        return test_paper_id;
    }

    public void setTest_paper_id(int test_paper_id) {
        this.test_paper_id = test_paper_id;
    }
}
