/*
 * An empty class, so an instance carries only its type as information.
 */
package com.brivanix.learner.audio.media.event;

public class AudioPauseEvent {
    // 停止播放事件.
}
