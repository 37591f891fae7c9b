/*
 * Unlike the envelopes that wrap their payload in a data object, this reply puts its two counts at
 * the top level next to code and message.
 */
package com.brivanix.learner.entity.question;

/**
 * How many questions were added to the digestion group, and how many today.
 */
public class AddTeamQuestionResponseEntity {
    private int code;
    private String message;
    /**
     * Both counts are ints, so absent values read as 0; nothing here relates the two counts or
     * rejects negatives.
     */
    private int create_count;
    private int today_count;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCreate_count() {
        return create_count;
    }

    public void setCreate_count(int create_count) {
        this.create_count = create_count;
    }

    public int getToday_count() {
        return today_count;
    }

    public void setToday_count(int today_count) {
        this.today_count = today_count;
    }
}
