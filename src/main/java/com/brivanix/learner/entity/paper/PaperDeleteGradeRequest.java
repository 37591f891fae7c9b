/*
 * Holds one int test_paper_log_id. Because an int cannot be null, it reads 0 until set.
 */
package com.brivanix.learner.entity.paper;

public class PaperDeleteGradeRequest {

    private int test_paper_log_id;

    public int getTest_paper_log_id() {
        return test_paper_log_id;
    }

    public void setTest_paper_log_id(int test_paper_log_id) {
        this.test_paper_log_id = test_paper_log_id;
    }
}
