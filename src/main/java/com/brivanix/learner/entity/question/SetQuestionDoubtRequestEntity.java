/*
 * Carries a question id and its doubt flag as public Strings, which can be read directly or
 * through the getters.
 */
package com.brivanix.learner.entity.question;

public class SetQuestionDoubtRequestEntity {
    public String question_id;
    public String is_doubt;

    /**
     * Quotes each value: question_id 5 and is_doubt 1 give
     * SetQuestionDoubtRequestEntity{question_id='5', is_doubt='1'}, and an unset field prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "SetQuestionDoubtRequestEntity{" +
                "question_id='" + question_id + '\'' +
                ", is_doubt='" + is_doubt + '\'' +
                '}';
    }

    public String getQuestion_id() {
        return this.question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getIs_doubt() {
        return this.is_doubt;
    }

    public void setIs_doubt(String is_doubt) {
        this.is_doubt = is_doubt;
    }
}
