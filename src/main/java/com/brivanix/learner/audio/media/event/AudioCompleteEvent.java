/*
 * An empty class, so an instance carries only its type as information.
 */
package com.brivanix.learner.audio.media.event;

public class AudioCompleteEvent {
    // 当前音频播放完成的事件.
}
