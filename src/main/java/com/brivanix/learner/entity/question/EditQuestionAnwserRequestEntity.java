/*
 * Carries a question id with a text answer and an answer image string, all public strings with
 * matching accessors, as one request body.
 */
package com.brivanix.learner.entity.question;

/**
 * 更改答案请求实体
 */
public class EditQuestionAnwserRequestEntity {
    public String question_id;
    public String reference_answer;
    public String reference_answer_img;

    /**
     * Prints only the id and the text answer; reference_answer_img is left out, so it never
     * appears in this string.
     */
    @Override
    public String toString() {
        return "EditQuestionAnwserRequestEntity{" +
                "question_id='" + question_id + '\'' +
                ", reference_answer='" + reference_answer + '\'' +
                '}';
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getReference_answer() {
        return reference_answer;
    }

    public void setReference_answer(String reference_answer) {
        this.reference_answer = reference_answer;
    }

    public String getReference_answer_img() {
        return reference_answer_img;
    }

    public void setReference_answer_img(String reference_answer_img) {
        this.reference_answer_img = reference_answer_img;
    }
}
