/*
 * Reply for a single question: a status code and message plus a QuestionInfoEntity with the
 * question's details.
 */
package com.brivanix.learner.entity.question;

/**
 * One question with its notes and review records.
 */
public class QuestionInfoResponse {
    private int code;
    private String message;
    /**
     * The question itself; null when the reply has no data object, so check code first.
     */
    private QuestionInfoEntity data;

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

    public QuestionInfoEntity getData() {
        return data;
    }

    public void setData(QuestionInfoEntity data) {
        this.data = data;
    }
}
