package com.brivanix.learner.event;

/**
 * Selects (or clears) every loaded question of the list.
 */
public class SelectAllQuestionEvent {
    private boolean select;

    public SelectAllQuestionEvent(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }
}
