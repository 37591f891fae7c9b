/*
 * Request body with a type and the id of the question at which a review round stopped; both are
 * sent as text.
 */
package com.brivanix.learner.entity.question;

/**
 * Marks the question where a review round stopped.
 */
public class SaveQuestionTeamRequest {
    private String type;
    private String question_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
