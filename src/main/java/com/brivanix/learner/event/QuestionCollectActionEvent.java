package com.brivanix.learner.event;

/**
 * Posted after a question's collect flag was toggled.
 */
public class QuestionCollectActionEvent {
    private int questionId;

    public QuestionCollectActionEvent(int questionId) {
        this.questionId = questionId;
    }

    public int getQuestionId() {
        return questionId;
    }
}
