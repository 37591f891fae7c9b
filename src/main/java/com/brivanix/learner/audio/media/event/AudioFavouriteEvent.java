/*
 * Wraps one public favourite flag, set by the constructor but still writable afterward.
 */
package com.brivanix.learner.audio.media.event;

public class AudioFavouriteEvent {
    public boolean isFavourite;

    public AudioFavouriteEvent(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }
}
