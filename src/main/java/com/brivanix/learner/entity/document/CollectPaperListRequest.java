/*
 * Both fields are boxed, so each stays null until set. This differs from the int page of
 * GetQuestionGroupListRequest, which defaults to 0.
 */
package com.brivanix.learner.entity.document;

/**
 * Page of collected papers, optionally of one type.
 */
public class CollectPaperListRequest {
    private Integer page;
    private String type;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
