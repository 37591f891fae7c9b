/*
 * Holds a phone number and a password as plain strings with no checks; getPassword returns the
 * stored String unchanged.
 */
package com.brivanix.learner.entity.login;

/**
 * Login with a password.
 */
public class LoginByPswRequestEntity {
    private String telephone;
    private String password;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
