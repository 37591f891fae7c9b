/*
 * Carries five string fields for sign-up, from phone and SMS code to password, its repeat and an
 * invitation code, with no validation.
 */
package com.brivanix.learner.entity.login;

/**
 * New account.
 */
public class RegisterRequestEntity {
    private String telephone;
    private String code;
    private String password;
    /**
     * Held separately from password; nothing in this class compares the two, so "abc" and "abd"
     * are both kept as given.
     */
    private String confirm_password;
    /**
     * Starts null when never set.
     */
    private String invitation_code;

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

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }
}
