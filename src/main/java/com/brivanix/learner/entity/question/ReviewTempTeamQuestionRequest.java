/*
 * Carries several question ids as one String, which this class neither splits nor checks.
 */
package com.brivanix.learner.entity.question;

public class ReviewTempTeamQuestionRequest {

    private String app_question_ids;

    public String getApp_question_ids() {
        return app_question_ids;
    }

    public void setApp_question_ids(String app_question_ids) {
        this.app_question_ids = app_question_ids;
    }
}
