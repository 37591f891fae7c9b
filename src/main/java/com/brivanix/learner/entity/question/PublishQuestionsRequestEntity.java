/*
 * Collects what is needed to publish a question: the question image, course, grade, paper,
 * familiarity and a reference answer as text and as an image, all as strings. Private fields add
 * user_archive_id, the test paper image id, image path info and two positions. index and boxIndex
 * are ints that default to 0 when never set, so 0 cannot be told apart from unset.
 */
package com.brivanix.learner.entity.question;

/**
 * 发布题目请求实体
 */
public class PublishQuestionsRequestEntity {
    public String question_img;
    /**
     * Ids are strings here, while the detail response gives course_id and grade_id as ints, so
     * they must be converted when copied across.
     */
    public String course_id;
    public String grade_id;
    public String test_paper_id;
    /**
     * Familiarity as a string, the same form QuestionFamiliarityRequest uses.
     */
    public String familiarity;
    public String reference_answer;
    public String reference_answer_img;
    /**
     * The fields from here on are private and reached only through accessors, unlike the public
     * ones above.
     */
    private String user_archive_id;
    //用来获取识别出来的试卷
    private String test_paper_image_id;
    private String image_path_info;//已经识别的图片，被切割了多少题
    private int index;//第几题
    private int boxIndex;//第几题区域


    /**
     * Lists only the seven public fields; user_archive_id, test_paper_image_id, image_path_info,
     * index and boxIndex never appear in this output.
     */
    @Override
    public String toString() {
        return "PublishQuestionsRequestEntity{" +
                "question_img='" + question_img + '\'' +
                ", course_id='" + course_id + '\'' +
                ", grade_id='" + grade_id + '\'' +
                ", test_paper_id='" + test_paper_id + '\'' +
                ", familiarity='" + familiarity + '\'' +
                ", reference_answer='" + reference_answer + '\'' +
                ", reference_answer_img='" + reference_answer_img + '\'' +
                '}';
    }

    public String getQuestion_img() {
        return question_img;
    }

    public void setQuestion_img(String question_img) {
        this.question_img = question_img;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public String getTest_paper_id() {
        return test_paper_id;
    }

    public void setTest_paper_id(String test_paper_id) {
        this.test_paper_id = test_paper_id;
    }

    public String getFamiliarity() {
        return familiarity;
    }

    public void setFamiliarity(String familiarity) {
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

    public String getUser_archive_id() {
        return user_archive_id;
    }

    public void setUser_archive_id(String user_archive_id) {
        this.user_archive_id = user_archive_id;
    }

    public String getTest_paper_image_id() {
        return test_paper_image_id;
    }

    public void setTest_paper_image_id(String test_paper_image_id) {
        this.test_paper_image_id = test_paper_image_id;
    }

    public String getImage_path_info() {
        return image_path_info;
    }

    public void setImage_path_info(String image_path_info) {
        this.image_path_info = image_path_info;
    }

    public int getIndex() {
        return index;
    }

    /**
     * No range check: any int, including a negative one, is stored.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public int getBoxIndex() {
        return boxIndex;
    }

    /**
     * Same as setIndex, stored without a range check.
     */
    public void setBoxIndex(int boxIndex) {
        this.boxIndex = boxIndex;
    }
}
