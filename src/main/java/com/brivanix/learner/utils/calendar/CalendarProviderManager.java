/*
 * Manages events in one local calendar belonging to this app, through the Android calendar
 * provider. addCalendarEvent checks permissions and resolves the calendar id with
 * obtainCalendarAccountID, which looks the calendar up by account name and local account type and
 * creates it as a sync adapter if it is missing. It then inserts the event and one alert reminder.
 * putTime is shared by insert and update, so single events get DTEND while repeating ones get
 * RRULE and DURATION. Provider errors are caught and printed, and failure comes back as -1, or as
 * null for queries.
 */
package com.brivanix.learner.utils.calendar;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 通过系统日历提供者（content://com.android.calendar）管理本应用的本地日历账户及其事件和提醒。
 * Needs READ_CALENDAR and WRITE_CALENDAR; callers request them first.
 */
public class CalendarProviderManager {
    /**
     * These names are static and shared. CALENDAR_ACCOUNT_NAME is the lookup key, so changing it
     * after a calendar exists makes the next lookup miss and creates another calendar under the
     * new name.
     */
    private static String CALENDAR_NAME = "Learner";
    private static String CALENDAR_ACCOUNT_NAME = "Learner";
    private static String CALENDAR_DISPLAY_NAME = "Learner";

    public static void setCalendarName(String calendarName) {
        CALENDAR_NAME = calendarName;
    }

    public static void setCalendarAccountName(String calendarAccountName) {
        CALENDAR_ACCOUNT_NAME = calendarAccountName;
    }

    public static void setCalendarDisplayName(String calendarDisplayName) {
        CALENDAR_DISPLAY_NAME = calendarDisplayName;
    }

    /**
     * 获取本应用日历账户的id，没有时创建一个本地账户；失败返回 -1
     */
    public static long obtainCalendarAccountID(Context context) {
        // checkCalendarAccount returns -1 both when nothing matches and when the query throws, and
        // either case leads to creation.
        long calID = checkCalendarAccount(context);
        if (calID >= 0) {
            return calID;
        }
        return createCalendarAccount(context);
    }

    private static long checkCalendarAccount(Context context) {
        // If several calendars match, the first row's _ID is used. The try-with-resources closes
        // the cursor on every path.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                new String[]{CALENDAR_ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            // A failing query, such as a SecurityException without READ_CALENDAR, is treated as
            // not found.
            e.printStackTrace();
        }
        return -1;
    }

    private static long createCalendarAccount(Context context) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        // VISIBLE and SYNC_EVENTS set to 1 make the calendar show up and keep its events on the
        // device.
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // Only a sync adapter may create a calendar.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        try {
            // The returned Uri ends with the new calendar's _ID, which parseId extracts. A null
            // Uri means the provider did not insert a row.
            Uri result = context.getContentResolver().insert(uri, values);
            return result == null ? -1 : ContentUris.parseId(result);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 添加日历事件及其提醒
     *
     * @return 新事件的id；-1 失败；-2 没有日历权限
     */
    public static long addCalendarEvent(Context context, CalendarEvent calendarEvent) {
        // Both grants are needed because the account lookup reads and the inserts write. Returning
        // -2 lets callers tell a missing permission apart from a provider failure (-1).
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return -2;
        }
        // A negative value means neither the lookup nor the creation produced a calendar.
        long calID = obtainCalendarAccountID(context);
        if (calID < 0) {
            return -1;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calID);
        event.put(CalendarContract.Events.TITLE, calendarEvent.getTitle());
        event.put(CalendarContract.Events.DESCRIPTION, calendarEvent.getDescription());
        event.put(CalendarContract.Events.EVENT_LOCATION, calendarEvent.getEventLocation());
        // The time zone is the device default at insert time, while DTSTART and DTEND are absolute
        // epoch milliseconds.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        putTime(event, calendarEvent.getStart(), calendarEvent.getEnd(), calendarEvent.getRRule());
        ContentResolver resolver = context.getContentResolver();
        try {
            // The event row and its reminder are separate inserts. If the reminder insert fails
            // after this one succeeds, the method returns -1 while the event row remains.
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return -1;
            }
            long eventID = ContentUris.parseId(eventUri);
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, eventID);
            // Minutes before DTSTART: 15 raises an alert 15 minutes before the event starts.
            reminder.put(CalendarContract.Reminders.MINUTES, calendarEvent.getAdvanceTime());
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            if (resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null) {
                return -1;
            }
            return eventID;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * A repeating event takes its length as DURATION, a single one as DTEND.
     */
    private static void putTime(ContentValues values, long start, long end, String rRule) {
        // DTSTART is always written. Only the end is stored in two different ways, depending on
        // the rule.
        values.put(CalendarContract.Events.DTSTART, start);
        // A null or empty rule means a one-off event with a plain end time.
        if (TextUtils.isEmpty(rRule)) {
            values.put(CalendarContract.Events.DTEND, end);
        } else {
            values.put(CalendarContract.Events.RRULE, rRule);
            // Length in whole seconds: start 09:00 and end 10:30 gives 5,400,000 ms / 1000 = 5400,
            // so "P5400S". An end before the start is clamped to "P0S".
            values.put(CalendarContract.Events.DURATION, "P" + Math.max(0, (end - start) / 1000) + "S");
            // DTEND is set to null explicitly so that, when an update turns a single event into a
            // repeating one, the old end does not remain next to DURATION.
            values.putNull(CalendarContract.Events.DTEND);
        }
    }

    /**
     * 查询日历账户下的所有事件；查询失败返回 null
     */
    public static List<CalendarEvent> queryAccountEvent(Context context, long calID) {
        // The loop below reads columns by index 0 to 7, so this order must not change.
        String[] projection = new String[]{
                CalendarContract.Events._ID,
                CalendarContract.Events.CALENDAR_ID,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.EVENT_LOCATION,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.RRULE,
        };
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, projection,
                CalendarContract.Events.CALENDAR_ID + " = ?", new String[]{String.valueOf(calID)}, null)) {
            if (cursor == null) {
                // A null cursor returns null, which is different from the empty list returned for
                // a calendar with no events.
                return null;
            }
            List<CalendarEvent> events = new ArrayList<>();
            while (cursor.moveToNext()) {
                // For repeating events the stored DTEND is null, since putTime writes DURATION
                // instead.
                CalendarEvent calendarEvent = new CalendarEvent(cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getLong(5), cursor.getLong(6), 0, cursor.getString(7));
                calendarEvent.setId(cursor.getLong(0));
                calendarEvent.setCalID(cursor.getLong(1));
                events.add(calendarEvent);
            }
            return events;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 删除日历事件（其提醒随之删除）
     *
     * @return 删除的行数；失败返回 -1
     */
    public static int deleteCalendarEvent(Context context, long eventID) {
        try {
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID);
            // Returns 0 when no event has that id.
            return context.getContentResolver().delete(uri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 更新日历事件的开始与结束时间
     *
     * @return 更新的行数；失败返回 -1
     */
    public static int updateCalendarEventTime(Context context, long eventID, long newBegin, long newEnd) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID);
        try {
            // The current RRULE is read first so that putTime chooses between DTEND and DURATION
            // the same way as on insert. If the event is not found, rRule stays null and the
            // update writes DTEND.
            String rRule = null;
            try (Cursor cursor = resolver.query(uri, new String[]{CalendarContract.Events.RRULE}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    rRule = cursor.getString(0);
                }
            }
            ContentValues values = new ContentValues();
            putTime(values, newBegin, newEnd, rRule);
            // Returns the number of rows changed, which is 0 if the id matches no event.
            return resolver.update(uri, values, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}
