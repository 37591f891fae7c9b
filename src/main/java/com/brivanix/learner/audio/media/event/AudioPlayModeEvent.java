/*
 * Carries one AudioController.PlayMode value; MusicBottomDialog copies it into its cached play
 * mode when received.
 */
package com.brivanix.learner.audio.media.event;

import com.brivanix.learner.audio.media.core.AudioController;

public class AudioPlayModeEvent {
    public AudioController.PlayMode mPlayMode;

    public AudioPlayModeEvent (AudioController.PlayMode playMode) {
        mPlayMode = playMode;
    }
}
