/*
 * Holds one string, review_log_id, with a getter and setter and nothing else.
 */
package com.brivanix.learner.entity.question;

/**
 * 题目消化实体
 */
public class QuestionDigestRequest {


    private String review_log_id;

    public String getReview_log_id() {
        return review_log_id;
    }

    public void setReview_log_id(String review_log_id) {
        this.review_log_id = review_log_id;
    }
}
