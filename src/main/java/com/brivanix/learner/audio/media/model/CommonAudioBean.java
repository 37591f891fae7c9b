/*
 * Serializable record of one audio item: question id, sound path, display name, total time and
 * length. Two getters fill in missing values lazily and cache them: getName derives the name from
 * the sound path, and getTotalTime formats the stored length. Because the result is written back
 * into the field, later calls to setRecord_sound or setRecord_sound_length don't refresh a name or
 * time already computed.
 */
package com.brivanix.learner.audio.media.model;

import android.text.TextUtils;

import com.brivanix.learner.utils.TimeUtils;

import java.io.Serializable;

public class CommonAudioBean implements Serializable {

    private String question_id;
    private String record_sound;
    private String name;
    private String totalTime;

    private long record_sound_length;

    public CommonAudioBean() {
    }


    public CommonAudioBean(String question_id, String record_sound, String name,String totalTime) {
        this.question_id = question_id;
        this.record_sound = record_sound;
        this.name = name;
        this.totalTime = totalTime;
    }

    public long getRecord_sound_length() {
        return record_sound_length;
    }

    public void setRecord_sound_length(long record_sound_length) {
        this.record_sound_length = record_sound_length;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getRecord_sound() {
        return record_sound;
    }

    public void setRecord_sound(String record_sound) {
        this.record_sound = record_sound;
    }

    public String getName() {
        if(TextUtils.isEmpty(name) && !TextUtils.isEmpty(record_sound)){
            // Keeps the text after the last slash, e.g. "a/b.mp3" gives "b.mp3"; with no slash
            // lastIndexOf returns -1, so the whole path is kept.
            name = record_sound.substring(record_sound.lastIndexOf("/")+1);
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotalTime() {
        if(TextUtils.isEmpty(totalTime)){
            // Formatted from record_sound_length, which stays 0 unless its setter was called.
            totalTime = TimeUtils.dateLongToStringMS(record_sound_length);
        }
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}
