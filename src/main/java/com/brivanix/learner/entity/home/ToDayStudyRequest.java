/*
 * Holds a single today_date string, which stays null until set and whose format is not checked.
 */
package com.brivanix.learner.entity.home;

public class ToDayStudyRequest {
    private String today_date;

    public String getToday_date() {
        return today_date;
    }

    public void setToday_date(String today_date) {
        this.today_date = today_date;
    }
}
