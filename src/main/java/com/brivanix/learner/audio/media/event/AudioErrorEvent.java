package com.brivanix.learner.audio.media.event;

/**
 * An empty class, so an instance carries only its type as information.
 */
public class AudioErrorEvent {
    // 音频播放出错的事件.
}
