/*
 * Holds a response envelope whose data is a list of per-day entries, each with a day label, a date
 * string and an int status; the outer class only wraps that list with code and message and adds no
 * logic.
 */
package com.brivanix.learner.entity.home;

import java.util.List;

/**
 * Task status per day, for a week or a month.
 */
public class HomepageWeekTaskResponseEntity {
    private int code;
    private String message;
    /**
     * Stored and returned by reference, so changes a caller makes to the list after setData show
     * through getData.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String day;
        private String date;
        /**
         * Plain int with no range check, so an entry whose status was never set reads as 0.
         */
        private int status;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
