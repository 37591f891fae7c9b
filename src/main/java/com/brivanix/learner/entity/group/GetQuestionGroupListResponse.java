/*
 * Maps a paged reply. The envelope's DataBean holds a PageBean of paging numbers and the
 * QuestionGroupEntity rows of this page. Unlike the collected-paper reply, it has no separate
 * total beside the one in PageBean. Object links stay null and ints 0 until set.
 */
package com.brivanix.learner.entity.group;

import java.util.List;

/**
 * One page of digestion groups.
 */
public class GetQuestionGroupListResponse {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private PageBean page;
        /**
         * Each row's isCheck is false after creation, so selection state starts cleared for a
         * fresh page.
         */
        private List<QuestionGroupEntity> list;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public List<QuestionGroupEntity> getList() {
            return list;
        }

        public void setList(List<QuestionGroupEntity> list) {
            this.list = list;
        }
    }

    /**
     * Paging info; the ints are 0 when absent.
     */
    public static class PageBean {
        /**
         * These are ints, so an absent value cannot be told apart from a real 0. For example,
         * total_page 0 may mean either no pages or no paging info.
         */
        private int count;
        private int page;
        private int page_size;
        private int total_page;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }
    }
}
