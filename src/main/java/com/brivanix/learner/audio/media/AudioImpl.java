/*
 * Turns a question list's recordings into AudioController's playback queue and keeps the list's
 * directory name, which the player screen shows as its title and passes to the queue dialog.
 */
package com.brivanix.learner.audio.media;

import com.brivanix.learner.audio.media.core.AudioController;
import com.brivanix.learner.audio.media.model.AudioBean;
import com.brivanix.learner.audio.media.model.CommonAudioBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目录音的播放入口：把题目音频列表交给AudioController作为播放队列，并记下列表所在目录的名称
 */
public class AudioImpl {
    /**
     * Created lazily on the first getInstance call; the directory name lives as long as this
     * object.
     */
    private static AudioImpl instance;

    private String mDirName;

    private AudioImpl() {
    }

    public static AudioImpl getInstance() {
        if (instance == null) {
            instance = new AudioImpl();
        }
        return instance;
    }

    /**
     * Each question's recording becomes one AudioBean, keyed by the question id.
     */
    public void setQueue(List<CommonAudioBean> list) {
        List<AudioBean> queue = new ArrayList<>();
        for (CommonAudioBean bean : list) {
            queue.add(new AudioBean(bean.getQuestion_id(), bean.getRecord_sound(), bean.getName(), bean.getTotalTime()));
        }
        // Handing over the queue replaces the controller's queue, releases any audio that is
        // playing and resets to the first item; an empty list leaves an empty queue.
        AudioController.getInstance().setQueue(queue);
    }

    public void setDirName(String dirName) {
        mDirName = dirName;
    }

    public String getDirName() {
        return mDirName;
    }
}
