/*
 * Holds one AudioBean reference in a public field, stored exactly as passed, null included.
 */
package com.brivanix.learner.audio.media.event;

import com.brivanix.learner.audio.media.model.AudioBean;

public class AudioLoadEvent {
    public AudioBean mAudioBean;

    public AudioLoadEvent(AudioBean audioBean) {
        mAudioBean = audioBean;
    }
}
