/*
 * Holds one system calendar event as it is handed to the calendar provider helper and returned
 * from it. Title, description, location, start and end times, the reminder lead and the repeat
 * rule are fixed at construction. id and calID stay 0 unless they are set afterwards, which the
 * helper's query does for each event it reads back.
 */
package com.brivanix.learner.utils.calendar;

/**
 * 系统日历中的一条事件
 */
public class CalendarEvent {
    private long id;
    private long calID;
    private String title;
    private String description;
    private String eventLocation;
    private long start;
    private long end;
    /**
     * 提前多少分钟提醒
     */
    private int advanceTime;
    /**
     * 重复规则（RFC 5545 RRULE），例如 "FREQ=DAILY;INTERVAL=1"；为空表示不重复
     */
    private String rRule;

    /**
     * advanceTime becomes the reminder's minutes on insert. Events built from a query carry 0
     * here, because reminders are not read back.
     */
    public CalendarEvent(String title, String description, String eventLocation, long start, long end,
                         int advanceTime, String rRule) {
        this.title = title;
        this.description = description;
        this.eventLocation = eventLocation;
        this.start = start;
        this.end = end;
        this.advanceTime = advanceTime;
        this.rRule = rRule;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCalID() {
        return calID;
    }

    public void setCalID(long calID) {
        this.calID = calID;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public int getAdvanceTime() {
        return advanceTime;
    }

    public String getRRule() {
        return rRule;
    }
}
