package com.brivanix.learner.event;

/**
 * Posted when the answer picture at position answerId of a question is replaced by the
 * picture at url.
 */
public class UpdateQuestionWithAnswerEvent {
    private int questionId;
    private int answerId;
    private String url;

    public UpdateQuestionWithAnswerEvent(int questionId, int answerId, String url) {
        this.questionId = questionId;
        this.answerId = answerId;
        this.url = url;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getAnswerId() {
        return answerId;
    }

    public String getUrl() {
        return url;
    }
}
