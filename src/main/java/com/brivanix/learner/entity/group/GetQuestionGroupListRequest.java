/*
 * page is a primitive int, so an unset request carries page 0 rather than null.
 */
package com.brivanix.learner.entity.group;

/**
 * Page of digestion groups.
 */
public class GetQuestionGroupListRequest {
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
