package com.brivanix.learner.entity.login;

/**
 * Asks for an SMS code; type tells what the code is for.
 */
public class SendCapchaRequestEntity {
    private String telephone;
    private int type;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
