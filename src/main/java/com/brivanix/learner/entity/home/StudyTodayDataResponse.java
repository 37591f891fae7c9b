/*
 * Pairs the code and message envelope with a StudyTodayDataEntity; that type resolves from this
 * same package because no import is declared for it.
 */
package com.brivanix.learner.entity.home;

/**
 * Today's study figures.
 */
public class StudyTodayDataResponse {
    private int code;
    private String message;
    /**
     * Null until setData is called.
     */
    private StudyTodayDataEntity data;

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

    public StudyTodayDataEntity getData() {
        return data;
    }

    public void setData(StudyTodayDataEntity data) {
        this.data = data;
    }
}
