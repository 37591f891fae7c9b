/*
 * Holds the details of one question together with its experience notes and review records, as
 * three nested data types under one container. InfoEntity carries the question's ids, names, image
 * and answer fields, flags, counters and recording. It also has four getters that compute display
 * text or a status instead of returning a stored field. ExperienceListEntity and ReviewRecordList
 * are plain holders with one getter and setter per field. No method of one type reads another, so
 * the container shares no state beyond the references it stores.
 */
package com.brivanix.learner.entity.question;

import java.io.Serializable;
import java.util.List;

/**
 * Each of the three fields starts null until its setter runs, and the getters hand back the stored
 * references unchanged, so callers must check for null before iterating either list.
 */
public class QuestionInfoEntity {

    private InfoEntity info;
    private List<ExperienceListEntity> experience_list;
    private List<ReviewRecordList> review_record_list;

    public InfoEntity getInfo() {
        return info;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    public List<ExperienceListEntity> getExperience_list() {
        return experience_list;
    }

    public void setExperience_list(List<ExperienceListEntity> experience_list) {
        this.experience_list = experience_list;
    }

    public List<ReviewRecordList> getReview_record_list() {
        return review_record_list;
    }

    public void setReview_record_list(List<ReviewRecordList> review_record_list) {
        this.review_record_list = review_record_list;
    }

    /**
     * One past review record: the date as stored text, an int duration and free text; the date is
     * kept as a String and is not parsed here.
     */
    public static class ReviewRecordList {
        private String exam_date;
        private int duration;
        private String text;

        public String getExam_date() {
            return exam_date;
        }

        public void setExam_date(String exam_date) {
            this.exam_date = exam_date;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Only this nested type implements Serializable, and all its fields are primitives or Strings,
     * so Java serialization of an InfoEntity needs nothing else to be Serializable;
     * ExperienceListEntity, ReviewRecordList and the container do not implement it.
     */
    public static class InfoEntity implements Serializable {

        private int question_id;
        private int app_user_id;
        private int course_id;
        private String course_name;
        private int grade_id;
        private String grade_name;
        private int test_paper_id;
        private String test_paper_name;
        private int number;
        private String question_img;
        private int familiarity;
        private String reference_answer;
        private String reference_answer_img;
        /**
         * is_remember, is_doubt and is_collect are stored as int, not boolean, and this class
         * reads no meaning into their values.
         */
        private int is_remember;
        private int is_doubt;
        private int is_collect;
        private String created_date;
        private String created_at;
        private String updated_at;
        private int create_day;
        /**
         * getReviewFinishStatus compares total_review_count with review_count; no computed getter
         * reads today_review_count.
         */
        private int total_review_count;
        private int review_count;
        private int is_review;
        private int today_review_count;
        private int test_paper_image_id;
        private String test_paper_image_url;
        private String image_path_info;
        /**
         * review_status feeds getReviewStatus, where only the value -1 is treated specially.
         */
        private int review_status;
        private String record_sound;
        /**
         * record_sound_length is a long while every other counter here is an int.
         */
        private long record_sound_length;

        public long getRecord_sound_length() {
            return record_sound_length;
        }

        public void setRecord_sound_length(long record_sound_length) {
            this.record_sound_length = record_sound_length;
        }

        public String getRecord_sound() {
            return record_sound;
        }

        public void setRecord_sound(String record_sound) {
            this.record_sound = record_sound;
        }

        public String getTest_paper_image_url() {
            return test_paper_image_url;
        }

        public void setTest_paper_image_url(String test_paper_image_url) {
            this.test_paper_image_url = test_paper_image_url;
        }

        public int getTest_paper_image_id() {
            return test_paper_image_id;
        }

        public void setTest_paper_image_id(int test_paper_image_id) {
            this.test_paper_image_id = test_paper_image_id;
        }

        public String getImage_path_info() {
            return image_path_info;
        }

        public void setImage_path_info(String image_path_info) {
            this.image_path_info = image_path_info;
        }

        public int getReview_status() {
            return review_status;
        }

        public void setReview_status(int review_status) {
            this.review_status = review_status;
        }

        /**
         * Derives label text from review_status with no field of its own: -1 gives 消化中, while any
         * other value, including the default 0, gives a single space rather than an empty string,
         * so the result is never empty.
         */
        public String getReviewStatus() {
            return review_status != -1 ? " " : "消化中";
        }

        /**
         * Finished means total_review_count is not above review_count: total 3 with count 3 or 4
         * gives true, and total 3 with count 2 gives false. With both fields still at the default
         * 0 the result is true, so a freshly built entity reads as finished.
         */
        public boolean getReviewFinishStatus() {
            return total_review_count <= review_count ? true : false;
        }

        public int getIs_review() {
            return is_review;
        }

        public void setIs_review(int is_review) {
            this.is_review = is_review;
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

        public int getToday_review_count() {
            return today_review_count;
        }

        public void setToday_review_count(int today_review_count) {
            this.today_review_count = today_review_count;
        }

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

        /**
         * Returns the question number with the 题号： label prepended, so it is a String although
         * setNumber takes an int: number 12 yields 题号：12. No plain int getter for number exists,
         * so the raw value can only be had by parsing this text.
         */
        public String getNumber() {
            return "题号：" + number;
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

        /**
         * Prefixes 学科： to the stored name on each call: course_name 数学 yields 学科：数学, and an unset
         * name yields 学科：null through string concatenation. Passing this result back to
         * setCourse_name would store the label too, and the next call would prefix it a second
         * time.
         */
        public String getCourse_name() {
            return "学科：" + course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        /**
         * Unlike getCourse_name, this returns the stored name with no label.
         */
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
     * One experience note linked to a question by app_question_id, with its text and an update
     * time kept as a String.
     */
    public static class ExperienceListEntity {

        private int question_experience_id;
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
