/*
 * Pairs a team id with a question id, both kept as strings, for a request; nothing checks that
 * either is set, so unset fields stay null.
 */
package com.brivanix.learner.entity.question;

/**
 * 题组内删除题目请求实体
 */
public class DelQuestionRequest {
    private String review_team_id;
    private String question_id;

    public String getReview_team_id() {
        return review_team_id;
    }

    public void setReview_team_id(String review_team_id) {
        this.review_team_id = review_team_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
