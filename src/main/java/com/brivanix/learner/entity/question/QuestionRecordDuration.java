/*
 * Pairs one answer-time record with a block of summary counts. InfoBean holds a single record's
 * ids, duration, familiarity, exam date and correctness, and StatisticsBean holds totals and a
 * rate. The outer class only stores one of each, reached through getInfo and getStatistics, and
 * both stay null until set. Neither nested bean reads the other, and no value is computed here;
 * the counts and rate are stored exactly as given.
 */
package com.brivanix.learner.entity.question;

public class QuestionRecordDuration {
    /*  答题时长和时间查询  */
    public static class InfoBean {
        private int id;    //ID
        private int app_user_id;
        private String app_question_id;
        private String duration;
        private int familiarity;
        private String exam_date;    //考试日期
        private int is_correct;
        private int review_log_id;
        private String updated_at;    //最近一次更新时间
        private String created_at;    //创建时间

        public int getApp_user_id() {
            return app_user_id;
        }

        public void setApp_user_id(int app_user_id) {
            this.app_user_id = app_user_id;
        }

        public String getApp_question_id() {
            return app_question_id;
        }

        public void setApp_question_id(String app_question_id) {
            this.app_question_id = app_question_id;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getFamiliarity() {
            return familiarity;
        }

        public void setFamiliarity(int familiarity) {
            this.familiarity = familiarity;
        }

        public String getExam_date() {
            return exam_date;
        }

        public void setExam_date(String exam_date) {
            this.exam_date = exam_date;
        }

        public int getIs_correct() {
            return is_correct;
        }

        public void setIs_correct(int is_correct) {
            this.is_correct = is_correct;
        }

        public int getReview_log_id() {
            return review_log_id;
        }

        public void setReview_log_id(int review_log_id) {
            this.review_log_id = review_log_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


    }

    /**
     * Each figure is stored independently. correct_rate is not derived from correct_count and
     * count, and nothing here keeps it in step with them, so a caller that changes a count must
     * set the rate itself. The rate is a float whose scale is whatever value the setter receives.
     */
    public static class StatisticsBean {
        private int solve_finished_count; //已完成
        private int solve_total; //总消化
        private int count;  // 总计数
        private int error_count; //总错误数
        private int correct_count; //总正确数
        private float correct_rate; //准确率

        public int getSolve_finished_count() {
            return solve_finished_count;
        }

        public void setSolve_finished_count(int solve_finished_count) {
            this.solve_finished_count = solve_finished_count;
        }

        public int getSolve_total() {
            return solve_total;
        }

        public void setSolve_total(int solve_total) {
            this.solve_total = solve_total;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getError_count() {
            return error_count;
        }

        public void setError_count(int error_count) {
            this.error_count = error_count;
        }

        public int getCorrect_count() {
            return correct_count;
        }

        public void setCorrect_count(int correct_count) {
            this.correct_count = correct_count;
        }

        public float getCorrect_rate() {
            return correct_rate;
        }

        public void setCorrect_rate(float correct_rate) {
            this.correct_rate = correct_rate;
        }
    }

    /**
     * info stays null until setInfo runs; getInfo returns the stored reference.
     */
    private QuestionRecordDuration.InfoBean info;

    public QuestionRecordDuration.InfoBean getInfo() {
        return info;
    }

    public void setInfo(QuestionRecordDuration.InfoBean info) {
        this.info = info;
    }

    /**
     * statistics likewise starts null. Because the two are set independently, an instance can hold
     * statistics without info, or the reverse.
     */
    private StatisticsBean statistics;

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public void setStatistics(StatisticsBean statistics) {
        this.statistics = statistics;
    }
}
