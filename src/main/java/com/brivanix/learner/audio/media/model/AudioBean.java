/*
 * One queue entry: the id that addAudio matches on, the address handed to MediaPlayer, and the
 * name and duration text shown by the player.
 */
package com.brivanix.learner.audio.media.model;

import java.io.Serializable;

/**
 * 播放队列中的一条音频
 */
public class AudioBean implements Serializable {
    /**
     * 唯一标识（题目id），用来在队列中找到同一条音频
     */
    public String id;
    /**
     * 音频地址
     */
    public String mUrl;
    public String name;
    public String totalTime;

    public AudioBean(String id, String url, String name, String totalTime) {
        this.id = id;
        this.mUrl = url;
        this.name = name;
        this.totalTime = totalTime;
    }

    public String getTotalTime() {
        return totalTime;
    }
}
