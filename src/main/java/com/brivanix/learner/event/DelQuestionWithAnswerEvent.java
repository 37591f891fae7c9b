package com.brivanix.learner.event;

/**
 * Posted when one answer picture of a question is removed; answerId is its position in the
 * question's picture list.
 */
public class DelQuestionWithAnswerEvent {
    private int questionId;
    private int answerId;

    public DelQuestionWithAnswerEvent(int questionId, int answerId) {
        this.questionId = questionId;
        this.answerId = answerId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getAnswerId() {
        return answerId;
    }
}
