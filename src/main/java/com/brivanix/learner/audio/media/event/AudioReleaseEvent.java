/*
 * An empty class, so an instance carries only its type as information.
 */
package com.brivanix.learner.audio.media.event;

public class AudioReleaseEvent {
    // 音频释放的事件.
}
