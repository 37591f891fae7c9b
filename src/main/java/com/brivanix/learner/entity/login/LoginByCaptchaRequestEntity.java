/*
 * Holds a phone number and a one-time code as two strings; nothing here checks their format and
 * both start null.
 */
package com.brivanix.learner.entity.login;

/**
 * Login with an SMS code.
 */
public class LoginByCaptchaRequestEntity {
    private String telephone;
    /**
     * Kept as a String, so a value such as "0123" keeps its leading zero.
     */
    private String code;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
