/*
 * Models the reply to a question list request: a code and message, then a data block holding an
 * optional node marker, one page of question rows and the paging counters. Each row in ListDTO is
 * Serializable and also carries an isCheck selection flag that only setCheck changes. Several row
 * getters return display text instead of the raw field: the test paper name falls back to a fixed
 * label when empty, the number comes back as a string, and review status maps -1 to a label.
 * Within this file only ListDTO is Serializable.
 */
package com.brivanix.learner.entity.question;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 题目列表返回实体
 */
public class GetQuestionListResponseEntity {

    /**
     * Status code of the reply; 0 when never set.
     */
    private int code;
    private String message;
    private DataDTO data;

    /**
     * data is printed through DataDTO.toString, which in turn calls toString on each row and on
     * the page; a null data prints as null.
     */
    @Override
    public String toString() {
        return "GetQuestionListResponseEntity{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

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

    /**
     * Payload of one list page; question_node, list and page are each null when absent.
     */
    public static class DataDTO {
        /**
         * Marker for a question and its teams; it has accessors but is left out of toString below.
         */
        private QuestionNode question_node;
        private List<ListDTO> list;
        private PageDTO page;

        /**
         * Covers list and page only; question_node never appears in this output.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "list=" + list +
                    ", page=" + page +
                    '}';
        }

        /**
         * Returns the stored list itself, so edits made through it, such as setCheck on a row,
         * stay on this object.
         */
        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public PageDTO getPage() {
            return page;
        }

        public void setPage(PageDTO page) {
            this.page = page;
        }

        public QuestionNode getQuestion_node() {
            return question_node;
        }

        public void setQuestion_node(QuestionNode question_node) {
            this.question_node = question_node;
        }

        /**
         * Static holder for the node data; last_time stays a string with no parsing.
         */
        public static class QuestionNode {
            private String last_time;
            private int question_id;
            private int is_node;//是否是节点，0 不是，1是
            /**
             * Team ids use boxed Integer, so the list can hold null entries, and unboxing one of
             * those into an int would throw NullPointerException.
             */
            private List<Integer> question_team_ids;

            public String getLast_time() {
                return last_time;
            }

            public void setLast_time(String last_time) {
                this.last_time = last_time;
            }

            public int getIs_node() {
                return is_node;
            }

            public void setIs_node(int is_node) {
                this.is_node = is_node;
            }

            public int getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(int question_id) {
                this.question_id = question_id;
            }

            public List<Integer> getQuestion_team_ids() {
                return question_team_ids;
            }

            public void setQuestion_team_ids(List<Integer> question_team_ids) {
                this.question_team_ids = question_team_ids;
            }
        }

        /**
         * One question row; Serializable so a row can be passed where Java serialization is
         * needed, and all its fields, isCheck included, go along with it.
         */
        public static class ListDTO implements Serializable {
            private int app_question_id;
            private int app_user_id;
            private String course_name;
            private String grade_name;
            private String test_paper_name;
            private String created_date;
            /**
             * Day count used by getCreateTimeAndInputDay; stored as received, not computed from
             * created_date.
             */
            private int days;
            private String question_img;
            private int number;
            private int familiarity;
            private int is_remember;
            private int is_doubt;
            private int is_collect;

            //是否选中
            private boolean isCheck;
            //消化状态，-1 表示消化中
            private int review_status;
            //这道题目已经消化的次数
            private int review_count;
            //这道题目一共需要消化的次数
            private int total_review_count;
            //是否被安排在了今天消化
            private int is_review;

            /**
             * Length of a sound recording as a long, with the recording itself as a string; they
             * default to 0 and null and are not printed by toString.
             */
            private long record_sound_length;
            private String record_sound;


            /**
             * Prints only the base fields; the review fields, isCheck, the sound fields and
             * test_paper_id are all left out.
             */
            @Override
            public String toString() {
                return "ListDTO{" +
                        "app_question_id=" + app_question_id +
                        ", app_user_id=" + app_user_id +
                        ", course_name='" + course_name + '\'' +
                        ", grade_name='" + grade_name + '\'' +
                        ", test_paper_name='" + test_paper_name + '\'' +
                        ", created_date='" + created_date + '\'' +
                        ", days=" + days +
                        ", question_img='" + question_img + '\'' +
                        ", number=" + number +
                        ", familiarity=" + familiarity +
                        ", is_remember=" + is_remember +
                        ", is_doubt=" + is_doubt +
                        ", is_collect=" + is_collect +
                        '}';
            }


            /**
             * True once review_count reaches total_review_count: 2 of 3 gives false, 3 of 3 or 4
             * of 3 gives true, and two unset zeros also give true.
             */
            public boolean getReviewFinishStatus() {
                //比较该问题已经消化次数和全部消化次数
                return total_review_count <= review_count;
            }

            public String getReviewStatus() {
                // Only the exact value -1 produces the label; any other value, such as 0 or 1,
                // gets a single space.
                if (review_status == -1) {
                    return "消化中";
                } else {
                    return " ";
                }
            }

            public String getRecord_sound() {
                return record_sound;
            }

            public void setRecord_sound(String record_sound) {
                this.record_sound = record_sound;
            }

            public long getRecord_sound_length() {
                return record_sound_length;
            }

            public void setRecord_sound_length(long record_sound_length) {
                this.record_sound_length = record_sound_length;
            }

            public int getTest_paper_id() {
                return test_paper_id;
            }

            public void setTest_paper_id(int test_paper_id) {
                this.test_paper_id = test_paper_id;
            }

            public int getReview_status() {
                return review_status;
            }

            public void setReview_status(int review_status) {
                this.review_status = review_status;
            }

            public int getTotal_review_count() {
                return total_review_count;
            }

            public void setTotal_review_count(int total_review_count) {
                this.total_review_count = total_review_count;
            }

            public int getReview_count() {
                return review_count;
            }

            public void setReview_count(int review_count) {
                this.review_count = review_count;
            }

            /**
             * Declared here rather than with the other fields; its position does not change how it
             * behaves.
             */
            private int test_paper_id;

            public int getIs_review() {
                return is_review;
            }

            public void setIs_review(int is_review) {
                this.is_review = is_review;
            }

            public int getApp_question_id() {
                return app_question_id;
            }

            public void setApp_question_id(int app_question_id) {
                this.app_question_id = app_question_id;
            }

            public int getApp_user_id() {
                return app_user_id;
            }

            public void setApp_user_id(int app_user_id) {
                this.app_user_id = app_user_id;
            }

            public String getCourse_name() {
                return course_name;
            }
            /**
             * Joins the date, a run of spaces and the days text; with days 5 the result ends in
             * 已录入5天, and a null created_date prints as null at the front.
             */
            public String getCreateTimeAndInputDay(){
                return created_date+"       已录入"+days+"天";
            }
            public void setCourse_name(String course_name) {
                this.course_name = course_name;
            }

            public String getGrade_name() {
                return grade_name;
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }

            public String getTest_paper_name() {
                // TextUtils.isEmpty is true for null and for a zero-length string, so both get the
                // fixed fallback label.
                if (TextUtils.isEmpty(test_paper_name)) {
                    return "未知";
                }
                // Appending an empty string leaves the text unchanged; a name made only of spaces
                // is not empty and is returned as is.
                return test_paper_name + "";
            }

            public void setTest_paper_name(String test_paper_name) {
                this.test_paper_name = test_paper_name;
            }

            public String getCreated_date() {
                return created_date;
            }

            public void setCreated_date(String created_date) {
                this.created_date = created_date;
            }

            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public String getQuestion_img() {
                return question_img;
            }

            public void setQuestion_img(String question_img) {
                this.question_img = question_img;
            }

            /**
             * Returns the int as text, e.g. 7 becomes "7" and the default 0 becomes "0"; the
             * setter below still takes an int.
             */
            public String getNumber() {
                return number + "";
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public int getFamiliarity() {
                return familiarity;
            }

            public void setFamiliarity(int familiarity) {
                this.familiarity = familiarity;
            }

            public int getIs_remember() {
                return is_remember;
            }

            public void setIs_remember(int is_remember) {
                this.is_remember = is_remember;
            }

            public int getIs_doubt() {
                return is_doubt;
            }

            public void setIs_doubt(int is_doubt) {
                this.is_doubt = is_doubt;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            /**
             * Selection flag; it starts false and changes only through setCheck.
             */
            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }
        }

        /**
         * Paging counters for the reply; all four are ints and read 0 when never set.
         */
        public static class PageDTO {

            /**
             * count, page, page_size and total_page are stored as given; nothing here checks that
             * total_page matches count divided by page_size.
             */
            private int count;
            private int page;
            private int page_size;
            private int total_page;

            @Override
            public String toString() {
                return "PageDTO{" +
                        "count=" + count +
                        ", page=" + page +
                        ", page_size=" + page_size +
                        ", total_page=" + total_page +
                        '}';
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getPage_size() {
                return page_size;
            }

            public void setPage_size(int page_size) {
                this.page_size = page_size;
            }

            public int getTotal_page() {
                return total_page;
            }

            public void setTotal_page(int total_page) {
                this.total_page = total_page;
            }
        }
    }
}
