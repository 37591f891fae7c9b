/*
 * Holds a page for a score list request. Here page is a String, so it starts null rather than 0.
 */
package com.brivanix.learner.entity.home;

/**
 * @Description: 我的成就-获取成就列表api
 */
public class GetScoreListRequestEntity {

    public GetScoreListRequestEntity() {
    }
    public String  page;//请求页码
    @Override
    public String toString() {
        // A null page prints as GetScoreListRequestEntity{page='null'}.
        return "GetScoreListRequestEntity{" +
                "page='" + page + '\'' +
                '}';
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
