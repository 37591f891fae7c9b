/*
 * Holds a study_date string and an int page. page is set to 0 explicitly, the same as the int
 * default, and study_date starts null.
 */
package com.brivanix.learner.entity.home;

public class StudyLogRequest {
    private String study_date;
    private int page = 0;

    public String getStudy_date() {
        return study_date;
    }

    public void setStudy_date(String study_date) {
        this.study_date = study_date;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
