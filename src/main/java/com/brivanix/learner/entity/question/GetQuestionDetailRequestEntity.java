/*
 * Carries a single question id string for a detail request; toString quotes it, and the public
 * field can be set directly or through the setter.
 */
package com.brivanix.learner.entity.question;

/**
 * 题目解析请求实体
 */
public class GetQuestionDetailRequestEntity {

    public String question_id;

    @Override
    public String toString() {
        return "GetQuestionDetailRequestEntity{" +
                "question_id='" + question_id + '\'' +
                '}';
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
