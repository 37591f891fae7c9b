/*
 * Carries one experience id string for a request; the field is public, so callers may set it
 * directly or through the setter.
 */
package com.brivanix.learner.entity.question;

/**
 * 删除解题经验请求实体
 */
public class DeleteQuestionExperienceRequestEntity {
    public String question_experience_id;

    public String getQuestion_experience_id() {
        return question_experience_id;
    }

    public void setQuestion_experience_id(String question_experience_id) {
        this.question_experience_id = question_experience_id;
    }
}
