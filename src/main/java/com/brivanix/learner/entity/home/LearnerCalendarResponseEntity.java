/*
 * Carries one set of study totals inside a code and message envelope; the four counters sit in the
 * nested DataDTO as plain ints, and no method relates them to each other.
 */
package com.brivanix.learner.entity.home;

/**
 * Study totals: review days, days with the task done, minutes studied and the
 * current streak.
 */
public class LearnerCalendarResponseEntity {
    private int code;
    private String message;
    /**
     * Null until setData runs, so a call such as getData().getDuration() needs the data object to
     * be present first.
     */
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * All four counters default to 0 when never set, and nothing here rejects negative values.
         */
        private int reviewDay;
        private int successDay;
        /**
         * A bare int; no unit or conversion is applied by this class.
         */
        private int duration;
        private int continuityDay;

        public int getReviewDay() {
            return reviewDay;
        }

        public void setReviewDay(int reviewDay) {
            this.reviewDay = reviewDay;
        }

        public int getSuccessDay() {
            return successDay;
        }

        public void setSuccessDay(int successDay) {
            this.successDay = successDay;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getContinuityDay() {
            return continuityDay;
        }

        public void setContinuityDay(int continuityDay) {
            this.continuityDay = continuityDay;
        }
    }
}
