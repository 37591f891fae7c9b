/*
 * Gathers seventeen optional query values for one question-list request, each a separate String
 * field with its own getter and setter and no logic between them. Because every field defaults to
 * null, a fresh instance carries no filters at all and only the setters called afterwards supply
 * values.
 */
package com.brivanix.learner.entity.question;

/**
 * Filter and page of the question list. Filters left null are not sent.
 */
public class GetQuestionListRequestEntity {
    /**
     * Even the page number is text, so page 2 is set as "2"; nothing here parses it or rejects
     * "0", "-1" or a non-number.
     */
    private String page;
    private String type;
    private String status;
    private String familiarity;
    /**
     * is_collect, is_doubt and is_unresolved are strings too, with no fixed set of allowed values
     * enforced here.
     */
    private String is_collect;
    private String is_doubt;
    private String is_unresolved;
    /**
     * course_id, test_paper_id and review_team_id may be set in any combination; the class does
     * not stop a paper id from being set without a course id.
     */
    private String course_id;
    private String test_paper_id;
    private String review_team_id;
    private String review_count;
    /**
     * search_date, start_date and end_date are independent strings with no format check, and
     * nothing here makes start_date come before end_date or keeps search_date apart from that
     * range.
     */
    private String search_date;
    private String start_date;
    private String end_date;
    /**
     * order_type, review_count_type and error_count_type are free strings; which values they
     * accept is not fixed by this class.
     */
    private String order_type;
    private String review_count_type;
    private String error_count_type;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFamiliarity() {
        return familiarity;
    }

    public void setFamiliarity(String familiarity) {
        this.familiarity = familiarity;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getIs_doubt() {
        return is_doubt;
    }

    public void setIs_doubt(String is_doubt) {
        this.is_doubt = is_doubt;
    }

    public String getIs_unresolved() {
        return is_unresolved;
    }

    public void setIs_unresolved(String is_unresolved) {
        this.is_unresolved = is_unresolved;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getTest_paper_id() {
        return test_paper_id;
    }

    public void setTest_paper_id(String test_paper_id) {
        this.test_paper_id = test_paper_id;
    }

    public String getReview_team_id() {
        return review_team_id;
    }

    public void setReview_team_id(String review_team_id) {
        this.review_team_id = review_team_id;
    }

    public String getReview_count() {
        return review_count;
    }

    public void setReview_count(String review_count) {
        this.review_count = review_count;
    }

    public String getSearch_date() {
        return search_date;
    }

    public void setSearch_date(String search_date) {
        this.search_date = search_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getReview_count_type() {
        return review_count_type;
    }

    public void setReview_count_type(String review_count_type) {
        this.review_count_type = review_count_type;
    }

    public String getError_count_type() {
        return error_count_type;
    }

    public void setError_count_type(String error_count_type) {
        this.error_count_type = error_count_type;
    }
}
