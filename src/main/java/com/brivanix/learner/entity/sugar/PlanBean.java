/*
 * Sugar ORM table row describing one plan's notification settings for a user. SugarRecord supplies
 * the row id and the save and query methods, and Serializable lets instances be written out as a
 * whole.
 */
package com.brivanix.learner.entity.sugar;

import com.orm.SugarRecord;
import com.orm.dsl.Table;
import com.orm.dsl.Unique;

import java.io.Serializable;

@Table
public class PlanBean extends SugarRecord implements Serializable {

    private String notifyTime;

    private long eventId;

    private boolean isNotify;

    private String userId;

    /**
     * Declared unique, so the table holds at most one row per plan index.
     */
    @Unique
    private int planIndex;

    public int getPlanIndex() {
        return planIndex;
    }

    public void setPlanIndex(int planIndex) {
        this.planIndex = planIndex;
    }

    public String getNotifyTime() {
        return notifyTime;
    }

    public void setNotifyTime(String notifyTime) {
        this.notifyTime = notifyTime;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    /**
     * The getter and setter drop the is prefix that the field name carries.
     */
    public boolean isNotify() {
        return isNotify;
    }

    public void setNotify(boolean notify) {
        isNotify = notify;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
