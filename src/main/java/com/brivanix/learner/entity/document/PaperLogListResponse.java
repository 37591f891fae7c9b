/*
 * Maps a reply whose data block holds only a list of PaperLogBean rounds, reached as
 * getData().getList(). Both data and list stay null until set, so either may be null when read.
 */
package com.brivanix.learner.entity.document;

import java.util.List;

/**
 * Recorded rounds of one paper.
 */
public class PaperLogListResponse {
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

    /**
     * Has no paging fields, unlike the other list replies here.
     */
    public static class DataBean {
        private List<PaperLogBean> list;

        public List<PaperLogBean> getList() {
            return list;
        }

        public void setList(List<PaperLogBean> list) {
            this.list = list;
        }
    }
}
