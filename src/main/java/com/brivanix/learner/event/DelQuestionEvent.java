package com.brivanix.learner.event;

/**
 * Posted after a question was deleted.
 */
public class DelQuestionEvent {
    private int questionId;

    public DelQuestionEvent(int questionId) {
        this.questionId = questionId;
    }

    public int getQuestionId() {
        return questionId;
    }
}
