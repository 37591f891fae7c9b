/*
 * Wraps a page of StudyLogEntity rows two levels deep, envelope then DataBean then list, so
 * readers go through getData().getList() and must allow for either level being null.
 */
package com.brivanix.learner.entity.home;

import java.util.List;

/**
 * One page of the study record.
 */
public class StudyLogResponse {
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
        /**
         * Kept by reference without copying; its order is whatever the setter received.
         */
        private List<StudyLogEntity> list;

        public List<StudyLogEntity> getList() {
            return list;
        }

        public void setList(List<StudyLogEntity> list) {
            this.list = list;
        }
    }
}
