/*
 * Pairs a question id with a familiarity value, both strings, for a request; the response entities
 * carry familiarity as an int, so that value must be turned into text before it is set here.
 */
package com.brivanix.learner.entity.question;

/**
 * 调整熟悉度请求实体
 */
public class QuestionFamiliarityRequest {
    private String familiarity;
    private String question_id;


    public String getFamiliarity() {
        return familiarity;
    }

    public void setFamiliarity(String familiarity) {
        this.familiarity = familiarity;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
