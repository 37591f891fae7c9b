/*
 * One row of a per-course tally: a course id, its display name and a question count, all filled
 * through plain setters with no checks, so a missing count reads as 0.
 */
package com.brivanix.learner.entity.question;

/**
 * A course and how many of the user's questions belong to it.
 */
public class QueryCourseQuestionCountEntity {
    private int course_id;
    private String course_name;
    /**
     * Number of the user's questions filed under this course.
     */
    private int question_count;

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }
}
