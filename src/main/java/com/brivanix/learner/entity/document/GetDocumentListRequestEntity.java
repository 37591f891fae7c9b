/*
 * Holds a document list query: p_id, page and test_paper_name, all as strings, so a page number is
 * passed as text rather than as an int.
 */
package com.brivanix.learner.entity.document;

public class GetDocumentListRequestEntity {

    public String p_id;
    public String page;
    public String test_paper_name;

    @Override
    public String toString() {
        // The text shows p_id and page only; test_paper_name is not included in it.
        return "GetDocumentListRequestEntity{" +
                "p_id='" + p_id + '\'' +
                ", page='" + page + '\'' +
                '}';
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getTest_paper_name() {
        return test_paper_name;
    }

    public void setTest_paper_name(String test_paper_name) {
        this.test_paper_name = test_paper_name;
    }
}
