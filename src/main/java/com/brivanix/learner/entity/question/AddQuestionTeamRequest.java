/*
 * Holds one string field, app_question_ids, stored and returned exactly as given, with no
 * splitting or checking.
 */
package com.brivanix.learner.entity.question;

/**
 * 加入题组请求实体
 */
public class AddQuestionTeamRequest {
    private String app_question_ids;

    public String getApp_question_ids() {
        return app_question_ids;
    }

    public void setApp_question_ids(String app_question_ids) {
        this.app_question_ids = app_question_ids;
    }
}
