/*
 * Carries a question id and a familiarity value as public Strings, with an explicit no-argument
 * constructor that sets nothing.
 */
package com.brivanix.learner.entity.question;

public class SetQuestionFamiliarityRequestEntity {
    public String question_id;
    public String familiarity;

    /**
     * Prints both values in single quotes, for example
     * SetQuestionFamiliarityRequestEntity{question_id='7', familiarity='2'}; unset fields show as
     * 'null'.
     */
    @Override
    public String toString() {
        return "SetQuestionFamiliarityRequestEntity{" +
                "question_id='" + question_id + '\'' +
                ", familiarity='" + familiarity + '\'' +
                '}';
    }

    public SetQuestionFamiliarityRequestEntity() {
    }

    public String getQuestion_id() {
        return this.question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getFamiliarity() {
        return this.familiarity;
    }

    public void setFamiliarity(String familiarity) {
        this.familiarity = familiarity;
    }
}
