/*
 * Event naming a question by id together with an int isReview value. Setters can replace both
 * after construction.
 */
package com.brivanix.learner.event;

public class ShowAddReviewEvent {

    private int questionId;
    private int isReview;

    public ShowAddReviewEvent(int questionId, int isReview) {
        this.questionId = questionId;
        this.isReview = isReview;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getIsReview() {
        return isReview;
    }

    public void setIsReview(int isReview) {
        this.isReview = isReview;
    }
}
