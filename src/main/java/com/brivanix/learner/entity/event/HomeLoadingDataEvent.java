/*
 * Immutable event carrying one int type, set only by its constructor.
 */
package com.brivanix.learner.entity.event;

//首页加载事件总线
public class HomeLoadingDataEvent {

    private int type;
    public HomeLoadingDataEvent(int type) {

        this.type = type;
    }

    public int getType() {
        return type;
    }
}
