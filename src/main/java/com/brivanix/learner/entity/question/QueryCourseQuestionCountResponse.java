/*
 * Reply listing question counts per course, with a status code and message; each list entry is one
 * QueryCourseQuestionCountEntity.
 */
package com.brivanix.learner.entity.question;

import java.util.List;

/**
 * Question count per course.
 */
public class QueryCourseQuestionCountResponse {
    private int code;
    private String message;
    /**
     * One entry per course; may be null when the reply has no data array.
     */
    private List<QueryCourseQuestionCountEntity> data;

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

    public List<QueryCourseQuestionCountEntity> getData() {
        return data;
    }

    public void setData(List<QueryCourseQuestionCountEntity> data) {
        this.data = data;
    }
}
