/*
 * Groups three static nested types that describe a paper: PaperContent for its grade, course and
 * folder ids, PaperImg for a photo together with the questions boxed on it, and Question for one
 * of those questions. PaperInfo itself has no fields or methods and acts only as a namespace, so
 * the types are named as PaperInfo.PaperContent, PaperInfo.PaperImg and PaperInfo.Question.
 * PaperImg and Question implement Serializable while PaperContent does not.
 */
package com.brivanix.learner.entity.paper;

import java.io.Serializable;
import java.util.List;

/**
 * Parts of a paper as the paper screen reads them.
 */
public class PaperInfo {
    /**
     * The paper itself: its folder, grade and course.
     */
    public static class PaperContent {
        /**
         * Ids are ints, so an unset id reads as 0 rather than null; the name fields are Strings
         * and start null.
         */
        private int user_archive_id;
        private int grade_id;
        private String grade_name;
        private int course_id;
        private String course_name;

        public int getUser_archive_id() {
            return user_archive_id;
        }

        public void setUser_archive_id(int user_archive_id) {
            this.user_archive_id = user_archive_id;
        }

        public int getGrade_id() {
            return grade_id;
        }

        public void setGrade_id(int grade_id) {
            this.grade_id = grade_id;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }
    }

    /**
     * One photo of the paper. image_type 2 means a cleaned print copy is in
     * test_paper_image_print.
     */
    public static class PaperImg implements Serializable {
        /**
         * Neither PaperImg nor Question declares a serialVersionUID, so the JVM derives one from
         * the class shape; adding, removing or retyping a field changes it and stops earlier
         * serialized copies from being read back.
         */
        private int id;
        private int test_paper_id;
        private int image_id;
        /**
         * A plain int with no check on its value; test_paper_image_print is not filled or cleared
         * based on it.
         */
        private int image_type;
        private String test_paper_image;
        private String test_paper_image_print;
        /**
         * Serializing a PaperImg writes this list too, so the list instance itself must be
         * serializable, as ArrayList is; a null list is written as null.
         */
        private List<Question> question;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTest_paper_id() {
            return test_paper_id;
        }

        public void setTest_paper_id(int test_paper_id) {
            this.test_paper_id = test_paper_id;
        }

        public int getImage_id() {
            return image_id;
        }

        public void setImage_id(int image_id) {
            this.image_id = image_id;
        }

        public int getImage_type() {
            return image_type;
        }

        public void setImage_type(int image_type) {
            this.image_type = image_type;
        }

        public String getTest_paper_image() {
            return test_paper_image;
        }

        public void setTest_paper_image(String test_paper_image) {
            this.test_paper_image = test_paper_image;
        }

        public String getTest_paper_image_print() {
            return test_paper_image_print;
        }

        public void setTest_paper_image_print(String test_paper_image_print) {
            this.test_paper_image_print = test_paper_image_print;
        }

        public List<Question> getQuestion() {
            return question;
        }

        public void setQuestion(List<Question> question) {
            this.question = question;
        }
    }

    /**
     * A question boxed on a photo; image_path_info holds the box points.
     */
    public static class Question implements Serializable {
        private int question_id;
        /**
         * A single String; nothing here parses the points it holds, so its format is fixed by
         * whatever sets it.
         */
        private String image_path_info;
        private String reference_answer;
        /**
         * reference_answer and reference_answer_img may both be set, one of them, or neither; this
         * class requires none of them.
         */
        private String reference_answer_img;
        /**
         * Plain int with no bounds check, defaulting to 0.
         */
        private int familiarity;

        public int getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }

        public String getImage_path_info() {
            return image_path_info;
        }

        public void setImage_path_info(String image_path_info) {
            this.image_path_info = image_path_info;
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

        public int getFamiliarity() {
            return familiarity;
        }

        public void setFamiliarity(int familiarity) {
            this.familiarity = familiarity;
        }
    }
}
