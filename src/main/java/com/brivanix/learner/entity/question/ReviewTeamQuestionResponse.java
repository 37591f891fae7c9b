/*
 * Reply wrapping one ReviewTeamQuestionEntity, the review round of a digestion group, with a
 * status code and message.
 */
package com.brivanix.learner.entity.question;

/**
 * A review round of a digestion group.
 */
public class ReviewTeamQuestionResponse {
    private int code;
    private String message;
    /**
     * The round; null when the reply carries no data object.
     */
    private ReviewTeamQuestionEntity data;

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

    public ReviewTeamQuestionEntity getData() {
        return data;
    }

    public void setData(ReviewTeamQuestionEntity data) {
        this.data = data;
    }
}
