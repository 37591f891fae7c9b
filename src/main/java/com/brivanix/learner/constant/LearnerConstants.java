/*
 * Holds shared string constants: a log tag, input keys, stored user-data key names, app
 * identifiers and Android calendar provider content URIs.
 */
package com.brivanix.learner.constant;

/**
 * 项目中常用常量
 *
 **/
public class LearnerConstants {

    //日志标签
    public static final String TAG = "LearnerLOG";

    public static final String INPUT_TYPE = "input_type";

    //资源存档id
    public static final String INPUT_ARCHIVE_ID = "input_archive_id";

    /**
     * Each of these key values is the text after the sp_ prefix, except the remember-password key.
     */
    public static final String sp_phone="phone";

    public static final String sp_password="password";

    public static final String sp_token="token";

    public static final String sp_userid="userid";

    public static final String sp_nick_name="nick_name";

    public static final String sp_user_pic="user_pic";

    public static final String sp_review_count="review_count";

    public static final String sp_task_count="task_count";

    public static final String sp_answer_count="answer_count";

    /**
     * The value drops the "is" and the underscore, so code must use this constant rather than
     * spelling out its name.
     */
    public static final String sp_isremember_password="rememberpassword";

    public static final String sp_voice="voice";

    public static final String SRC="YOUR_SRC_ID";

    public static final String UMENG_KEY="YOUR_UMENG_APP_KEY";

    /**
     * Content URIs for the Android calendar provider's calendars, events and reminders; being
     * private, they are reachable only inside this class.
     */
    private static final String CALENDER_URL = "content://com.android.calendar/calendars";

    private static final String CALENDER_EVENT_URL = "content://com.android.calendar/events";

    private static final String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";

}
