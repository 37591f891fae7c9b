/*
 * Mutable holder for a name and a single review_team_id. Both are plain strings that stay null
 * until set, and the setters accept any value unchecked.
 */
package com.brivanix.learner.entity.group;

public class RenameQuestionGroupRequest {
    private String name;
    private String review_team_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReview_team_id() {
        return review_team_id;
    }

    public void setReview_team_id(String review_team_id) {
        this.review_team_id = review_team_id;
    }
}
