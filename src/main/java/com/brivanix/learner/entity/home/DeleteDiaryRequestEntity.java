/*
 * Holds one progress_diary_id string for a diary deletion. The field is public, so it can be
 * assigned directly or through the setter.
 */
package com.brivanix.learner.entity.home;

/**
 * @Description: 我的日记-删除日记api
 */
public class DeleteDiaryRequestEntity {
    public String progress_diary_id;

    public DeleteDiaryRequestEntity() {
    }

    @Override
    public String toString() {
        // Wraps the id in single quotes, so an unset id prints as
        // DeleteDiaryRequestEntity{progress_diary_id='null'}.
        return "DeleteDiaryRequestEntity{" +
                "progress_diary_id='" + progress_diary_id + '\'' +
                '}';
    }

    public String getProgress_diary_id() {
        return progress_diary_id;
    }

    public void setProgress_diary_id(String progress_diary_id) {
        this.progress_diary_id = progress_diary_id;
    }
}
