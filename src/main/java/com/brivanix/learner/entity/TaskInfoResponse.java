/*
 * Maps a reply made of a status code, a message and a data block of three daily counts. Callers
 * read getData() and then the counts, each an int that stays 0 when never set.
 */
package com.brivanix.learner.entity;

/**
 * The user's daily task targets: questions to input, review rounds and questions to solve.
 */
public class TaskInfoResponse {
    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * It is nested static, so it can be created without a TaskInfoResponse instance. data is null
     * until setData is called, so callers check it before reading the counts.
     */
    public static class DataBean {
        private int question_count;
        private int review_count;
        private int solve_count;

        public int getQuestion_count() {
            return question_count;
        }

        public void setQuestion_count(int question_count) {
            this.question_count = question_count;
        }

        public int getReview_count() {
            return review_count;
        }

        public void setReview_count(int review_count) {
            this.review_count = review_count;
        }

        public int getSolve_count() {
            return solve_count;
        }

        public void setSolve_count(int solve_count) {
            this.solve_count = solve_count;
        }
    }
}
