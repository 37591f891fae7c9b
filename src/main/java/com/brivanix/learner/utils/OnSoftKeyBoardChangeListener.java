package com.brivanix.learner.utils;

/**
 * 监测软键盘状态变化的接口
 */
public interface OnSoftKeyBoardChangeListener {
    /**
     * 软键盘显示时调用
     */
    void keyBoardShow();

    /**
     * 软键盘隐藏时调用
     */
    void keyBoardHide();
}
