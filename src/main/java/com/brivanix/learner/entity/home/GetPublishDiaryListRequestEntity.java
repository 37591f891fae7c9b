/*
 * Holds an int page for a diary list request. The field is public and defaults to 0 when it is
 * never set.
 */
package com.brivanix.learner.entity.home;

/**
 * @Description: 我的日记-获取日记列表api
 */
public class GetPublishDiaryListRequestEntity {

    public GetPublishDiaryListRequestEntity() {
    }

    public int  page;//请求页码
    @Override
    public String toString() {
        // Puts quotes around the int, so page 3 prints as
        // GetPublishDiaryListRequestEntity{page='3'}.
        return "GetPublishDiaryListRequestEntity{" +
                "page='" + page + '\'' +
                '}';
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
