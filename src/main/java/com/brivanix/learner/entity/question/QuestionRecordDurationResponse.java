/*
 * Reply after a review duration was recorded: status code, message and a QuestionRecordDuration
 * with the resulting figures.
 */
package com.brivanix.learner.entity.question;

/**
 * Figures after a question's review time was recorded.
 */
public class QuestionRecordDurationResponse {
    private int code;
    private String message;
    /**
     * Figures returned after the duration was stored; may be null on failure.
     */
    private QuestionRecordDuration data;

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

    public QuestionRecordDuration getData() {
        return data;
    }

    public void setData(QuestionRecordDuration data) {
        this.data = data;
    }
}
