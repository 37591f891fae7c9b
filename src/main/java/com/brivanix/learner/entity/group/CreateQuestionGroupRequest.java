/*
 * Mutable holder for a question_ids string and a name string. Both stay null until their setters
 * run, and neither value is checked.
 */
package com.brivanix.learner.entity.group;

public class CreateQuestionGroupRequest {

    private String question_ids;

    public String getQuestion_ids() {
        return question_ids;
    }

    public void setQuestion_ids(String question_ids) {
        this.question_ids = question_ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;
}
