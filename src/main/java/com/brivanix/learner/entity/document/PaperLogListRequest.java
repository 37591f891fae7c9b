/*
 * Holds test_paper_id and is_order_by as strings; is_order_by is declared after its accessors, and
 * neither value is checked.
 */
package com.brivanix.learner.entity.document;

public class PaperLogListRequest {
    private String test_paper_id;

    public String getTest_paper_id() {
        return test_paper_id;
    }

    public void setTest_paper_id(String test_paper_id) {
        this.test_paper_id = test_paper_id;
    }

    public String getIs_order_by() {
        return is_order_by;
    }

    public void setIs_order_by(String is_order_by) {
        this.is_order_by = is_order_by;
    }

    private String is_order_by;

}
