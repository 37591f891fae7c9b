/*
 * Holds daily count settings as Strings, so numbers must be converted to text before they are set.
 */
package com.brivanix.learner.entity.question;

/**
 * 每日设置试题数量(除消化)
 */
public class SetQuestionCountRequest {
    /**
     * 每日新题数
     */
    private String question_count;
    /**
     * 每日已做复习题试题数
     */
    private String review_count;
    /**
     * solve_count has no description of its own; it is a String like the other two and is stored
     * unchecked.
     */
    private String solve_count;

    public String getSolve_count() {
        return solve_count;
    }

    public void setSolve_count(String solve_count) {
        this.solve_count = solve_count;
    }


    public String getQuestion_count() {
        return question_count;
    }

    public void setQuestion_count(String question_count) {
        this.question_count = question_count;
    }

    public String getReview_count() {
        return review_count;
    }

    public void setReview_count(String review_count) {
        this.review_count = review_count;
    }
}
