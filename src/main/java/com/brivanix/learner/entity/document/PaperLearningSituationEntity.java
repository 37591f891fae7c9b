/*
 * Holds two summaries for a paper: a DigestBean with review and length figures and an average
 * familiarity, and a TestBean with a test count, average, highest and lowest scores and their
 * dates. Most values are strings, so numbers arrive and leave as text; only average_familiarity is
 * an int. TestBean adds two view getters that wrap a date in parentheses for display and return an
 * empty string when the date is missing.
 */
package com.brivanix.learner.entity.document;

import android.text.TextUtils;

public class PaperLearningSituationEntity {

    /**
     * digest and test are independent and each stays null until set, so callers read them
     * separately and check each for null.
     */
    private DigestBean digest;
    private TestBean test;

    public DigestBean getDigest() {
        return digest;
    }

    public void setDigest(DigestBean digest) {
        this.digest = digest;
    }

    public TestBean getTest() {
        return test;
    }

    public void setTest(TestBean test) {
        this.test = test;
    }

    /**
     * Each field is returned as stored; no totals or averages are computed here, so average_review
     * and average_length hold whatever value was set.
     */
    public static class DigestBean {

        private String review_count;
        private String average_review;
        private String digest_length;
        private String average_length;
        /**
         * average_familiarity is the only int in this class and reads 0 when never set.
         */
        private int average_familiarity;

        public String getReview_count() {
            return review_count;
        }

        public void setReview_count(String review_count) {
            this.review_count = review_count;
        }

        public String getAverage_review() {
            return average_review;
        }

        public void setAverage_review(String average_review) {
            this.average_review = average_review;
        }

        public String getDigest_length() {
            return digest_length;
        }

        public void setDigest_length(String digest_length) {
            this.digest_length = digest_length;
        }

        public String getAverage_length() {
            return average_length;
        }

        public void setAverage_length(String average_length) {
            this.average_length = average_length;
        }

        public int getAverage_familiarity() {
            return average_familiarity;
        }

        public void setAverage_familiarity(int average_familiarity) {
            this.average_familiarity = average_familiarity;
        }
    }

    /**
     * Scores and dates are strings; max_score goes with max_date and min_score with min_date,
     * though nothing here ties either pair together.
     */
    public static class TestBean {

        private String create_time;
        private String test_count;
        private String average_score;
        private String max_score;
        private String max_date;
        private String min_score;
        private String min_date;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getTest_count() {
            return test_count;
        }

        public void setTest_count(String test_count) {
            this.test_count = test_count;
        }

        public String getAverage_score() {
            return average_score;
        }

        public void setAverage_score(String average_score) {
            this.average_score = average_score;
        }

        public String getMax_score() {
            return max_score;
        }

        public void setMax_score(String max_score) {
            this.max_score = max_score;
        }

        public String getMax_date() {
            return max_date;
        }

        /**
         * Returns "" for a null or empty max_date, else the value in parentheses, so "abc" gives
         * "(abc)"; getMax_date still returns the raw value.
         */
        public String getMax_date_view() {
            if (TextUtils.isEmpty(max_date)) {
                return "";
            }
            return "(" + max_date + ")";
        }

        public void setMax_date(String max_date) {
            this.max_date = max_date;
        }

        public String getMin_score() {
            return min_score;
        }

        public void setMin_score(String min_score) {
            this.min_score = min_score;
        }

        public String getMin_date() {
            return min_date;
        }

        /**
         * Same rule as getMax_date_view, applied to min_date.
         */
        public String getMin_date_view() {
            if (TextUtils.isEmpty(min_date)) {
                return "";
            }
            return "(" + min_date + ")";
        }

        public void setMin_date(String min_date) {
            this.min_date = min_date;
        }
    }
}
