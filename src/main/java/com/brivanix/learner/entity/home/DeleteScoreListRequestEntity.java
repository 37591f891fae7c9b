/*
 * Holds one achievement_id string for an achievement deletion. The field is public, so it can be
 * set directly or through the setter.
 */
package com.brivanix.learner.entity.home;

/**
 * @Description: 我的成就-删除成就列表-接口
 */
public class DeleteScoreListRequestEntity {

    public DeleteScoreListRequestEntity() {
    }

    public String achievement_id;//成果id
    @Override
    public String toString() {
        // Quotes the id inside the braces, so an id of 7 prints as
        // DeleteScoreListRequestEntity{achievement_id='7'}.
        return "DeleteScoreListRequestEntity{" +
                "achievement_id='" + achievement_id + '\'' +
                '}';
    }

    public String getAchievement_id() {
        return achievement_id;
    }

    public void setAchievement_id(String achievement_id) {
        this.achievement_id = achievement_id;
    }
}
