/*
 * Mutable holder for a name and a review_team_ids value. The plural id field is one String rather
 * than a list, and both fields start null.
 */
package com.brivanix.learner.entity.group;

public class MergeQuestionGroupRequest {
    private String name;
    private String review_team_ids;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReview_team_ids() {
        return review_team_ids;
    }

    public void setReview_team_ids(String review_team_ids) {
        this.review_team_ids = review_team_ids;
    }
}
