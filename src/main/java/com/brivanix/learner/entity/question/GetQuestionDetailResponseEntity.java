/*
 * Models the reply to a question detail request in three levels: a top-level code and message, a
 * data block, and inside it one info record, a list of experience entries and a list of review
 * records. Every member is private with a plain getter and setter, and no method does more than
 * read or write its field. Any value never filled stays 0 for ints and null for strings, objects
 * and lists, so callers reaching into info or the lists should check each level for null first.
 */
package com.brivanix.learner.entity.question;

import java.util.List;

/**
 * 题目解析返回实体
 */
public class GetQuestionDetailResponseEntity {

    /**
     * Status code of the reply; as an int it reads 0 when never set, which cannot be told apart
     * from a real 0.
     */
    private int code;
    private String message;
    /**
     * Holds the payload; stays null if none was set, so getData() may return null even when code
     * has a value.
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

    /**
     * Payload container; static, so it can be built without an instance of the outer class.
     */
    public static class DataDTO {

        /**
         * Single record describing the question itself; null when absent.
         */
        private InfoDTO info;
        /**
         * Entries shaped by ExperienceListDTO; the getter returns the stored list itself, so
         * changes a caller makes to it show up on this object.
         */
        private List<ExperienceListDTO> experience_list;
        /**
         * The element type is a wildcard, so callers can read items only as Object and cannot add
         * anything to the list except null.
         */
        private List<?> review_record_list;

        public InfoDTO getInfo() {
            return info;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public List<ExperienceListDTO> getExperience_list() {
            return experience_list;
        }

        public void setExperience_list(List<ExperienceListDTO> experience_list) {
            this.experience_list = experience_list;
        }

        public List<?> getReview_record_list() {
            return review_record_list;
        }

        public void setReview_record_list(List<?> review_record_list) {
            this.review_record_list = review_record_list;
        }

        /**
         * Question details; ids, flags and familiarity are ints here while the request entities
         * carry the same ids as strings, so values must be converted between the two.
         */
        public static class InfoDTO {
            private int question_id;
            private int app_user_id;
            /**
             * course_id and grade_id arrive as ids; the matching names come separately in
             * course_name and grade_name below, and neither is derived from the other here.
             */
            private int course_id;
            private int grade_id;
            private int test_paper_id;
            private int number;
            /**
             * The question image and the reference answer image are plain strings kept as
             * received; nothing here checks or loads them.
             */
            private String question_img;
            /**
             * Familiarity as an int; QuestionFamiliarityRequest sends the same value as a string.
             */
            private int familiarity;
            private String reference_answer;
            private String reference_answer_img;
            /**
             * Each is_ field is an int, not a boolean, so any value, not only 0 or 1, is stored
             * and returned unchanged.
             */
            private int is_remember;
            private int is_doubt;
            private int is_collect;
            /**
             * Dates and times are kept as strings; nothing here parses them, so their format is
             * whatever the sender used.
             */
            private String created_date;
            private String created_at;
            private String updated_at;
            //创建至今天数
            private int create_day;
            //科目
            private String course_name;
            //年级
            private String grade_name;
            //试卷
            private String test_paper_name;

            public int getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(int question_id) {
                this.question_id = question_id;
            }

            public int getApp_user_id() {
                return app_user_id;
            }

            public void setApp_user_id(int app_user_id) {
                this.app_user_id = app_user_id;
            }

            public int getCourse_id() {
                return course_id;
            }

            public void setCourse_id(int course_id) {
                this.course_id = course_id;
            }

            public int getGrade_id() {
                return grade_id;
            }

            public void setGrade_id(int grade_id) {
                this.grade_id = grade_id;
            }

            public int getTest_paper_id() {
                return test_paper_id;
            }

            public void setTest_paper_id(int test_paper_id) {
                this.test_paper_id = test_paper_id;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getQuestion_img() {
                return question_img;
            }

            public void setQuestion_img(String question_img) {
                this.question_img = question_img;
            }

            public int getFamiliarity() {
                return familiarity;
            }

            public void setFamiliarity(int familiarity) {
                this.familiarity = familiarity;
            }

            public String getReference_answer() {
                return reference_answer;
            }

            public void setReference_answer(String reference_answer) {
                this.reference_answer = reference_answer;
            }

            public String getReference_answer_img() {
                return reference_answer_img;
            }

            public void setReference_answer_img(String reference_answer_img) {
                this.reference_answer_img = reference_answer_img;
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

            public String getCreated_date() {
                return created_date;
            }

            public void setCreated_date(String created_date) {
                this.created_date = created_date;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public int getCreate_day() {
                return create_day;
            }

            public void setCreate_day(int create_day) {
                this.create_day = create_day;
            }

            public String getCourse_name() {
                return course_name;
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
                return test_paper_name;
            }

            public void setTest_paper_name(String test_paper_name) {
                this.test_paper_name = test_paper_name;
            }
        }

        /**
         * One solution experience entry; its id is an int here, while the edit and delete request
         * entities take question_experience_id as a string.
         */
        public static class ExperienceListDTO {
            private int question_experience_id;
            /**
             * Links the entry back to a question by its int id.
             */
            private int app_question_id;
            private String experience;
            private String updated_at;

            public int getQuestion_experience_id() {
                return question_experience_id;
            }

            public void setQuestion_experience_id(int question_experience_id) {
                this.question_experience_id = question_experience_id;
            }

            public int getApp_question_id() {
                return app_question_id;
            }

            public void setApp_question_id(int app_question_id) {
                this.app_question_id = app_question_id;
            }

            public String getExperience() {
                return experience;
            }

            public void setExperience(String experience) {
                this.experience = experience;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
        }
    }
}
