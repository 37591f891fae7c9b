/*
 * Mutable holder for one paper record: ids for user, archive, course, grade and test paper, their
 * names, two counts, three int flags and a created_at string. Each getter returns its field as
 * stored and each setter replaces it. No value is checked or derived, so int fields read 0 and
 * String fields read null until set.
 */
package com.brivanix.learner.entity.document;

public class CollectPaperEntity {
    private int app_user_id;
    private int user_archive_id;
    private int course_id;
    private String course_name;
    private int grade_id;
    private String grade_name;
    private String paper_name;
    /**
     * is_collect, is_success and is_custom are ints, not booleans, so callers compare them as
     * numbers; nothing here limits them to particular values.
     */
    private int is_collect;
    /**
     * question_count and study_log_count are set separately; nothing ties one to the other or
     * keeps either non-negative.
     */
    private int question_count;
    private int study_log_count;
    private int is_success;
    private int test_paper_id;
    private int is_custom;

    public int getIs_custom() {
        return is_custom;
    }

    public void setIs_custom(int is_custom) {
        this.is_custom = is_custom;
    }

    /**
     * test_paper_id and is_custom have the same names and types as the two fields of
     * CollectPaperRequest.
     */
    public int getTest_paper_id() {
        return test_paper_id;
    }

    public void setTest_paper_id(int test_paper_id) {
        this.test_paper_id = test_paper_id;
    }

    /**
     * created_at is declared apart from the other fields but, like them, is a String changed only
     * through its setter; its format is not checked.
     */
    private String created_at;

    public int getApp_user_id() {
        return app_user_id;
    }

    public void setApp_user_id(int app_user_id) {
        this.app_user_id = app_user_id;
    }

    public int getUser_archive_id() {
        return user_archive_id;
    }

    public void setUser_archive_id(int user_archive_id) {
        this.user_archive_id = user_archive_id;
    }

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

    public int getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(int grade_id) {
        this.grade_id = grade_id;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public int getStudy_log_count() {
        return study_log_count;
    }

    public void setStudy_log_count(int study_log_count) {
        this.study_log_count = study_log_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
