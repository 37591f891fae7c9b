/*
 * Course row with a numeric id and the course name shown to the user.
 */
package com.brivanix.learner.entity.question;

/**
 * A course.
 */
public class QuestionGetSubject {
    private int id;
    private String course_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }
}
