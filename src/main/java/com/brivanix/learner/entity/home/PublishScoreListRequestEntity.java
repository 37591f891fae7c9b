/*
 * Collects one score entry as seven text fields, each set and read back through its own accessor
 * pair; nothing here parses, trims or validates them.
 */
package com.brivanix.learner.entity.home;

/**
 * New score record.
 */
public class PublishScoreListRequestEntity {
    private String course_name;
    /**
     * Kept as a String, not a number, so a value such as "95.5" is carried exactly as written and
     * nothing here checks that it is numeric.
     */
    private String score;
    /**
     * A plain String with no date format enforced; ranking below is likewise free text.
     */
    private String exam_date;
    private String perception;
    private String ranking;
    private String grade_name;
    private String remarks;

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getExam_date() {
        return exam_date;
    }

    public void setExam_date(String exam_date) {
        this.exam_date = exam_date;
    }

    public String getPerception() {
        return perception;
    }

    public void setPerception(String perception) {
        this.perception = perception;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
