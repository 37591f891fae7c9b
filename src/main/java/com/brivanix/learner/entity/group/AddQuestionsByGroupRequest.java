/*
 * Mutable holder that pairs a question_ids string with a review_team_id string. Both start null
 * and are read and written only through plain getters and setters, with no checks.
 */
package com.brivanix.learner.entity.group;

public class AddQuestionsByGroupRequest {
    private String question_ids;

    public String getQuestion_ids() {
        return question_ids;
    }

    public void setQuestion_ids(String question_ids) {
        this.question_ids = question_ids;
    }

    public String getReview_team_id() {
        return review_team_id;
    }

    public void setReview_team_id(String review_team_id) {
        this.review_team_id = review_team_id;
    }

    private String review_team_id;
}
