/*
 * Carries three ids, question, course and paper, as Strings rather than ints, so a value like "7"
 * travels as text.
 */
package com.brivanix.learner.entity.question;

/**
 * Moves a question to another course or paper.
 */
public class EditQuestionRequestEntity {
    private String question_id;
    /**
     * course_id and test_paper_id may each stay null; nothing here requires one of them or both.
     */
    private String course_id;
    private String test_paper_id;

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getTest_paper_id() {
        return test_paper_id;
    }

    public void setTest_paper_id(String test_paper_id) {
        this.test_paper_id = test_paper_id;
    }
}
