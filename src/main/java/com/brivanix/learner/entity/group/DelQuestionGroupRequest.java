/*
 * Mutable holder for a single review_team_id string, which stays null until setReview_team_id is
 * called.
 */
package com.brivanix.learner.entity.group;

public class DelQuestionGroupRequest {
    private String review_team_id;

    public String getReview_team_id() {
        return review_team_id;
    }

    public void setReview_team_id(String review_team_id) {
        this.review_team_id = review_team_id;
    }
}
