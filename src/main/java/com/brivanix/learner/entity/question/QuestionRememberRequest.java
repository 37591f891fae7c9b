/*
 * Carries a question id and its is_remember value, both as Strings, with plain getters and setters
 * and no checks.
 */
package com.brivanix.learner.entity.question;

public class QuestionRememberRequest {
    private String is_remember;
    private String question_id;

    public String getIs_remember() {
        return is_remember;
    }

    public void setIs_remember(String is_remember) {
        this.is_remember = is_remember;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
