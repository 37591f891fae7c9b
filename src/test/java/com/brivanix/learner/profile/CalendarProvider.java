/*
 * Keeps calendars, events and reminders in an in-memory SQLite database, so that tests can use the
 * platform calendar through a ContentResolver. onCreate must run before any other call, because it
 * opens the database and creates all three tables. Each call takes its table from the Uri's first
 * path segment. When a second segment is present, the statement is narrowed to the row with that
 * _id. Deleting one event by its Uri also removes that event's reminders.
 */
package com.brivanix.learner.profile;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

/** The platform's calendar provider for the tests (Robolectric registers none for com.android.calendar). */
public class CalendarProvider extends ContentProvider {
    /**
     * SQLiteDatabase.create(null) opens an in-memory database, so the rows last only as long as
     * this provider instance.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // Only _id and the link columns get a declared type, so SQLite stores each other value
        // with whatever type the ContentValues entry carries.
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + Calendars.NAME + ", "
                + Calendars.ACCOUNT_NAME + ", " + Calendars.ACCOUNT_TYPE + ", " + Calendars.CALENDAR_DISPLAY_NAME + ", "
                + Calendars.VISIBLE + ", " + Calendars.CALENDAR_COLOR + ", " + Calendars.CALENDAR_ACCESS_LEVEL + ", "
                + Calendars.SYNC_EVENTS + ", " + Calendars.CALENDAR_TIME_ZONE + ", " + Calendars.OWNER_ACCOUNT + ", "
                + Calendars.CAN_ORGANIZER_RESPOND + ")");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + Events.CALENDAR_ID + " INTEGER, "
                + Events.TITLE + ", " + Events.DESCRIPTION + ", " + Events.EVENT_LOCATION + ", " + Events.EVENT_TIMEZONE + ", "
                + Events.HAS_ALARM + ", " + Events.DTSTART + ", " + Events.DTEND + ", " + Events.RRULE + ", "
                + Events.DURATION + ")");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + Reminders.EVENT_ID + " INTEGER, "
                + Reminders.MINUTES + ", " + Reminders.METHOD + ")");
        return true;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    /** The selection, narrowed to the row whose id ends the Uri. */
    private static String where(Uri uri, String selection) {
        // A Uri with only the table segment passes the caller's selection through unchanged, and a
        // null selection matches every row.
        if (uri.getPathSegments().size() < 2) {
            return selection;
        }
        // For .../events/7 with the selection "title = ?", the result is "(title = ?) AND _id =
        // 7". The parentheses keep an OR in the caller's selection from escaping the id test.
        String id = "_id = " + ContentUris.parseId(uri);
        return selection == null ? id : "(" + selection + ") AND " + id;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri), projection, where(uri, selection), args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(table(uri), null, values);
        // The new row id is appended to the Uri with its query string removed, so events?x=1
        // inserted as row 3 comes back as events/3.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Reminders go first, and only for a single-event Uri. An events delete by selection alone
        // leaves reminders in place.
        if ("events".equals(table(uri)) && uri.getPathSegments().size() > 1) {
            db.delete("reminders", Reminders.EVENT_ID + " = ?", new String[]{String.valueOf(ContentUris.parseId(uri))});
        }
        return db.delete(table(uri), where(uri, selection), args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, where(uri, selection), args);
    }

    @Override
    public String getType(Uri uri) {
        // Returns null for every Uri.
        return null;
    }
}
