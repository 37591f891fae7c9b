/*
 * Grade row with a numeric id and the name shown to the user; the id is what requests use.
 */
package com.brivanix.learner.entity.question;

/**
 * A school grade.
 */
public class QuestionGetGrade {
    private int id;
    private String grade_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }
}
