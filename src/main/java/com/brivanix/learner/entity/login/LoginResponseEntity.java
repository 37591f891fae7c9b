/*
 * Wraps the login result as an envelope plus a DataBean holding the numeric user id, the token,
 * the username and the picture string; each getter returns exactly what its setter stored.
 */
package com.brivanix.learner.entity.login;

/**
 * The logged-in user and the session token.
 */
public class LoginResponseEntity {
    private int code;
    private String message;
    /**
     * Null when never set, so code that reads getData().getToken() needs this object present
     * first.
     */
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, so an unset id reads as 0 rather than null.
         */
        private int id;
        /**
         * Held as given; this class neither persists nor expires it.
         */
        private String token;
        private String username;
        private String pic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
