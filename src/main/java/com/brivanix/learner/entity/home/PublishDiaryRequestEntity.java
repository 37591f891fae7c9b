/*
 * Holds one public perception string for a diary post. It starts null and can be set directly or
 * through the setter.
 */
package com.brivanix.learner.entity.home;

/**
 * @Description: 我的日记-发表日记api
 */
public class PublishDiaryRequestEntity {

    public PublishDiaryRequestEntity() {
    }

    public String perception;//日记内容
    @Override
    public String toString() {
        // Shows the text in quotes, so an unset value prints as
        // PublishDiaryRequestEntity{perception='null'}.
        return "PublishDiaryRequestEntity{" +
                "perception='" + perception + '\'' +
                '}';
    }

    public String getPerception() {
        return perception;
    }

    public void setPerception(String perception) {
        this.perception = perception;
    }
}
