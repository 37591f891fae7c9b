/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.brivanix.learner.audio.media.exception;

public class AudioQueueEmptyException extends RuntimeException {
    public AudioQueueEmptyException(String message) {
        super(message);
    }
}
