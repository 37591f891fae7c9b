/*
 * Carries phone, SMS code, new password and its repeat as four plain strings; no field is checked
 * or compared here.
 */
package com.brivanix.learner.entity.profile;

/**
 * New password, confirmed by an SMS code.
 */
public class ChangePswRequestEntity {
    private String telephone;
    private String code;
    private String password;
    /**
     * Stored apart from password; a mismatch such as "abc" against "abd" is kept as given by this
     * class.
     */
    private String confirm_password;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirm_password() {
        return confirm_password;
    }

    public void setConfirm_password(String confirm_password) {
        this.confirm_password = confirm_password;
    }
}
