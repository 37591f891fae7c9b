/*
 * An empty class, so an instance carries only its type as information.
 */
package com.brivanix.learner.audio.media.event;

public class AudioStartEvent {
    // 恢复播放/开始播放的事件.
}
