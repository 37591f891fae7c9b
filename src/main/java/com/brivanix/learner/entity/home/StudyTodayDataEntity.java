/*
 * Mutable holder for one day's study figures: a date, a duration stored both as an int and as
 * text, and several counts. Every field is private, with a matching getter and setter and no
 * validation.
 */
package com.brivanix.learner.entity.home;

/**
 * @Description: 用户头部今日学习数据
 */
public class StudyTodayDataEntity {

    /**
     * duration_text and duration are set independently, and nothing here keeps the text in step
     * with the int.
     */
    private String duration_text;
    private String date;
    private int duration;
    private int question_count;
    /**
     * wait_count is a String while the other counts are ints. Callers must parse it before doing
     * arithmetic, and it can be null where the ints default to 0.
     */
    private String wait_count;
    private int review_count;
    private int question_review_count;
    /**
     * This is the only camelCase field, so its accessors are getTestPaperCount and
     * setTestPaperCount, unlike the snake_case names around it.
     */
    private int testPaperCount;
    private int test_paper_log_count;

    public String getDuration_text() {
        return duration_text;
    }

    public void setDuration_text(String duration_text) {
        this.duration_text = duration_text;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public String getWait_count() {
        return wait_count;
    }

    public void setWait_count(String wait_count) {
        this.wait_count = wait_count;
    }

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public int getQuestion_review_count() {
        return question_review_count;
    }

    public void setQuestion_review_count(int question_review_count) {
        this.question_review_count = question_review_count;
    }

    public int getTestPaperCount() {
        return testPaperCount;
    }

    public void setTestPaperCount(int testPaperCount) {
        this.testPaperCount = testPaperCount;
    }

    public int getTest_paper_log_count() {
        return test_paper_log_count;
    }

    public void setTest_paper_log_count(int test_paper_log_count) {
        this.test_paper_log_count = test_paper_log_count;
    }
}
