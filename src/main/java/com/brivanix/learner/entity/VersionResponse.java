/*
 * Pairs a status code and message with an AppVersionInfoBean payload. data stays null until
 * setData is called, so getData() gives null for a reply read without a payload.
 */
package com.brivanix.learner.entity;

/**
 * Current and newest app version.
 */
public class VersionResponse {
    private int code;
    private String message;
    private AppVersionInfoBean data;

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

    public AppVersionInfoBean getData() {
        return data;
    }

    public void setData(AppVersionInfoBean data) {
        this.data = data;
    }
}
