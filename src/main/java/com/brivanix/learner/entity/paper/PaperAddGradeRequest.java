/*
 * Mutable holder of seven string fields tied to a test_paper_id. Score, paper_score, duration and
 * exam_date are all strings, so numbers and dates are carried as they arrive, without parsing or
 * validation.
 */
package com.brivanix.learner.entity.paper;

public class PaperAddGradeRequest {

    private String test_paper_id;
    /**
     * score and paper_score are stored separately, and this class applies no relation between
     * them.
     */
    private String score;
    private String paper_score;
    /**
     * A single String here, unlike the List of PaperImage carried by the paper creation and photo
     * requests.
     */
    private String image;


    private String duration;
    private String exam_date;
    private String experience;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTest_paper_id() {
        return test_paper_id;
    }

    public void setTest_paper_id(String test_paper_id) {
        this.test_paper_id = test_paper_id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPaper_score() {
        return paper_score;
    }

    public void setPaper_score(String paper_score) {
        this.paper_score = paper_score;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getExam_date() {
        return exam_date;
    }

    public void setExam_date(String exam_date) {
        this.exam_date = exam_date;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }
}
