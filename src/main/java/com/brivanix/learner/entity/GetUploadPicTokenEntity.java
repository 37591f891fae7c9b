/*
 * Holds a response's code, its message, and a nested data object carrying the upload token, all
 * through plain getters and setters.
 */
package com.brivanix.learner.entity;

/**
 * Upload token for the picture store, in data.token.
 */
public class GetUploadPicTokenEntity {
    private int code;
    private String message;
    private DataBean data;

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

    /**
     * data is null until setData is called, so reading the token needs a null check.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
