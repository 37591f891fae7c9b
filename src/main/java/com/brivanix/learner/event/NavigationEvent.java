package com.brivanix.learner.event;

/**
 * Posted when a crumb of the folder path is tapped; index is its position.
 */
public class NavigationEvent {
    private int index;

    public NavigationEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
