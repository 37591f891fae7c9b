/*
 * Groups an Android Bitmap with a question id, a test paper image id and two image strings, each
 * with a plain getter and setter and no checks.
 */
package com.brivanix.learner.entity.question;

import android.graphics.Bitmap;

public class UpdateQuestionInfoRequest {
    /**
     * The setter stores the Bitmap reference as given, so the caller and this object share one
     * bitmap, and recycling it elsewhere affects what this request holds.
     */
    private Bitmap bitmap;
    private int question_id;
    private int test_paper_image_id;
    private String image_path_info;
    private String question_img;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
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

    public String getQuestion_img() {
        return question_img;
    }

    public void setQuestion_img(String question_img) {
        this.question_img = question_img;
    }
}
