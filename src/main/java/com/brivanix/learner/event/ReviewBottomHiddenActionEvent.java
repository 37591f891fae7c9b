/*
 * Reports the current selection count and whether everything is selected. MainActivity hides its
 * batch bar when the count is zero.
 */
package com.brivanix.learner.event;

public class ReviewBottomHiddenActionEvent {
    private int selectCount;
    private boolean isAllSelect;

    public ReviewBottomHiddenActionEvent(int selectCount, boolean isAllSelect) {
        this.selectCount = selectCount;
        this.isAllSelect = isAllSelect;
    }

    public boolean isAllSelect() {
        return isAllSelect;
    }

    public void setAllSelect(boolean allSelect) {
        isAllSelect = allSelect;
    }

    public int getSelectCount() {
        return selectCount;
    }
}
