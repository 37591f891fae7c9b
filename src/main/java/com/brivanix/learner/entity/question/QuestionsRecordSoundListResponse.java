/*
 * Reply with a status code, a message and a list of recordings, each held as the shared
 * CommonAudioBean type from the audio module.
 */
package com.brivanix.learner.entity.question;

import com.brivanix.learner.audio.media.model.CommonAudioBean;

import java.util.List;

/**
 * The recordings of the listed questions.
 */
public class QuestionsRecordSoundListResponse {
    private int code;
    private String message;
    /**
     * Recordings as CommonAudioBean items; null when the reply has no data array.
     */
    private List<CommonAudioBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CommonAudioBean> getData() {
        return data;
    }

    public void setData(List<CommonAudioBean> data) {
        this.data = data;
    }
}
