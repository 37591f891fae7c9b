/*
 * Gathers what is reported about one answered question: correctness, the question id, the time
 * spent as a String, review context and progress counts, plus three recordings given as local
 * paths with their lengths. Every value is stored as set; nothing here validates it or computes
 * from it.
 */
package com.brivanix.learner.entity.question;

public class QuestionRecordDurationRequest {
    /**
     * is_correct is an int, not a boolean, and any value is accepted.
     */
    private int is_correct;
    private String app_question_id;
    /**
     * duration is text, so the time spent must be formatted as a String before it is set.
     */
    private String duration;
    private int review_log_id;//若是顺序复习，则为复习记录id；若是定向复习则为定向复习记录表的id
    /**
     * repeat_open is the only field given an explicit start value, so a request on which
     * setRepeat_open is never called holds 0.
     */
    private int repeat_open = 0;
    /**
     * question_count and question_number are independent ints; nothing checks that question_number
     * stays within question_count.
     */
    private int question_count;
    private int question_number; //已做的试题个数
    private int review_type;//1 -- 顺序复习 2 -- 定向复习 3-- 周复习中的薄弱复习 4-- 周复习中的消化复习 5-- 周复习中的拓展复习

    public long getReading_aloud_length() {
        return reading_aloud_length;
    }

    public void setReading_aloud_length(long reading_aloud_length) {
        this.reading_aloud_length = reading_aloud_length;
    }

    public long getRecite_length() {
        return recite_length;
    }

    public void setRecite_length(long recite_length) {
        this.recite_length = recite_length;
    }

    public long getReread_length() {
        return reread_length;
    }

    public void setReread_length(long reread_length) {
        this.reread_length = reread_length;
    }

    /**
     * The three lengths are public, as are the three recording paths below, so they can be changed
     * directly as well as through the setters; both routes write the same field.
     */
    public long reading_aloud_length;
    public long recite_length;
    public long reread_length;

    public int getReview_type() {
        return review_type;
    }

    public void setReview_type(int review_type) {
        this.review_type = review_type;
    }

    public String reading_aloud;    //本地地址
    public String recite;    //本地地址
    public String reread;    //本地地址

    public String getReading_aloud() {
        return reading_aloud;
    }

    public void setReading_aloud(String reading_aloud) {
        this.reading_aloud = reading_aloud;
    }

    public String getRecite() {
        return recite;
    }

    public void setRecite(String recite) {
        this.recite = recite;
    }

    public String getReread() {
        return reread;
    }

    public void setReread(String reread) {
        this.reread = reread;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public int getQuestion_number() {
        return question_number;
    }

    public void setQuestion_number(int question_number) {
        this.question_number = question_number;
    }

    public String getApp_question_id() {
        return app_question_id;
    }

    public void setApp_question_id(String app_question_id) {
        this.app_question_id = app_question_id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getIs_correct() {
        return is_correct;
    }

    public void setIs_correct(int is_correct) {
        this.is_correct = is_correct;
    }

    public int getReview_log_id() {
        return review_log_id;
    }

    public void setReview_log_id(int review_log_id) {
        this.review_log_id = review_log_id;
    }

    public int getRepeat_open() {
        return repeat_open;
    }

    public void setRepeat_open(int repeat_open) {
        this.repeat_open = repeat_open;
    }
}
