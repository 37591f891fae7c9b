/*
 * Pairs a question id with the experience text, both public strings with accessors, as one request
 * body; toString quotes both values, so an unset field prints as 'null'.
 */
package com.brivanix.learner.entity.question;

/**
 * 发布解题经验实体
 */
public class PublishQuestionExperienceRequestEntity {
    public String question_id;
    public String experience;//解题经验


    /**
     * Prints the two fields in declaration order, question_id first, then experience.
     */
    @Override
    public String toString() {
        return "PublishQuestionExperienceRequestEntity{" +
                "question_id='" + question_id + '\'' +
                ", experience='" + experience + '\'' +
                '}';
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
