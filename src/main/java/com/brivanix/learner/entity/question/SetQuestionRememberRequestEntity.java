/*
 * Carries a question id and an is_remember value as public Strings, which can be reached directly
 * or through the getters and setters.
 */
package com.brivanix.learner.entity.question;

public class SetQuestionRememberRequestEntity {
    public String question_id;
    public String is_remember;

    /**
     * Quotes both values: question_id 3 and is_remember 1 print as
     * SetQuestionRememberRequestEntity{question_id='3', is_remember='1'}, and unset ones print as
     * 'null'.
     */
    @Override
    public String toString() {
        return "SetQuestionRememberRequestEntity{" +
                "question_id='" + question_id + '\'' +
                ", is_remember='" + is_remember + '\'' +
                '}';
    }

    public String getQuestion_id() {
        return this.question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getIs_remember() {
        return this.is_remember;
    }

    public void setIs_remember(String is_remember) {
        this.is_remember = is_remember;
    }
}
