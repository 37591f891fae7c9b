package com.brivanix.learner.event;

/**
 * Asks the main screen to switch to the tab at tabIndex.
 */
public class SelectActionEvent {
    private int tabIndex;

    public SelectActionEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
