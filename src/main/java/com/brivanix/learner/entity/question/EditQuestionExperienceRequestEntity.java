/*
 * Carries an experience id and the new experience text as public strings with accessors, sent
 * together as one request body.
 */
package com.brivanix.learner.entity.question;

/**
 * 修改解题经验请求体
 */
public class EditQuestionExperienceRequestEntity {
    public String question_experience_id;
    public String experience;


    /**
     * Both values are quoted, so a null field prints as 'null' and looks the same as the literal
     * text null.
     */
    @Override
    public String toString() {
        return "EditQuestionExperienceRequestEntity{" +
                "question_experience_id='" + question_experience_id + '\'' +
                ", experience='" + experience + '\'' +
                '}';
    }

    public String getQuestion_experience_id() {
        return question_experience_id;
    }

    public void setQuestion_experience_id(String question_experience_id) {
        this.question_experience_id = question_experience_id;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }
}
