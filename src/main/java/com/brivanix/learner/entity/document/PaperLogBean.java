/*
 * Plain holder for one round's record. Every field is set through its setter and read back
 * unchanged; ints stay 0 and objects null until set.
 */
package com.brivanix.learner.entity.document;

import java.util.List;

/**
 * One recorded round of a paper: score, notes, photos and whether it was full marks
 * (is_success 1).
 */
public class PaperLogBean {
    private int id;
    /**
     * Kept as a String, so the score is not parsed here and may hold any text.
     */
    private String score;
    /**
     * An int flag rather than a boolean, so an unset value reads 0 and counts as not full marks.
     */
    private int is_success;
    private String experience;
    private String paperTime;
    private List<String> images;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getPaperTime() {
        return paperTime;
    }

    public void setPaperTime(String paperTime) {
        this.paperTime = paperTime;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
