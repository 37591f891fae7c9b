/*
 * Mutable holder for a new paper: archive, course and grade ids, a paper name, and a list of
 * PaperImage entries. The list is assigned and returned as the same reference. Changes the caller
 * makes to it after setImage are therefore visible through getImage.
 */
package com.brivanix.learner.entity.paper;

import java.util.List;

public class AddPaperRequest {

    private String archive_id;
    private String course_id;
    private String grade_id;
    private String paper_name;
    /**
     * Null until setImage is called; both a null list and an empty list are accepted as given.
     */
    private List<PaperImage> image;

    public List<PaperImage> getImage() {
        return image;
    }

    public void setImage(List<PaperImage> image) {
        this.image = image;
    }

    public String getArchive_id() {
        return archive_id;
    }

    public void setArchive_id(String archive_id) {
        this.archive_id = archive_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }
}
