/*
 * Describes one selectable filter option: a display name, an int code, and a selected flag that
 * starts false and changes only through setSelect.
 */
package com.brivanix.learner.entity.question;

public class QuestionFilterAction {
    private String filterName;
    private int code;
    /**
     * 当前是否被选中
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * The only constructor; isSelect is not a parameter, so every new instance starts unselected.
     */
    public QuestionFilterAction(String filterName, int code) {
        this.filterName = filterName;
        this.code = code;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
