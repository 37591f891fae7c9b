/*
 * Holds a single int type; the no-argument constructor leaves it at 0 until setType runs.
 */
package com.brivanix.learner.entity.question;

public class ReviewTeamQuestionRequest {

    private int type;

    public ReviewTeamQuestionRequest(int type) {
        this.type = type;
    }

    public ReviewTeamQuestionRequest() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
