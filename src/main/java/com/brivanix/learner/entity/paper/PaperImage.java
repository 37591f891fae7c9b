/*
 * Describes one paper image: two image strings, an int image_type, and a list of
 * PublishQuestionsRequestEntity items attached to that image. Each image can therefore carry whole
 * question request objects inside it. The list is stored by reference as given and may be null.
 */
package com.brivanix.learner.entity.paper;

import com.brivanix.learner.entity.question.PublishQuestionsRequestEntity;

import java.util.List;

public class PaperImage {

    private String test_paper_image;
    private String test_paper_image_print;
    private List<PublishQuestionsRequestEntity> questionList;
    /**
     * Defaults to 0 when never set; its accepted values are not defined in this class.
     */
    private int image_type;

    public List<PublishQuestionsRequestEntity> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<PublishQuestionsRequestEntity> questionList) {
        this.questionList = questionList;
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

    public int getImage_type() {
        return image_type;
    }

    public void setImage_type(int image_type) {
        this.image_type = image_type;
    }
}
