package com.brivanix.learner.entity;

/**
 * One tool button of the graffiti screen: a shape, a colour or a stroke width, told
 * apart by actionType. actionCode is the shape mode, the ARGB colour or the width in px.
 */
public class PhotoGraffitiEntity {
    private int actionType;
    private int actionCode;
    private String actionName;
    private int actionRes;
    private boolean selectAction;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getActionCode() {
        return actionCode;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getActionRes() {
        return actionRes;
    }

    public void setActionRes(int actionRes) {
        this.actionRes = actionRes;
    }

    public boolean isSelectAction() {
        return selectAction;
    }

    public void setSelectAction(boolean selectAction) {
        this.selectAction = selectAction;
    }
}
