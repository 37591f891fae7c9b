/*
 * Feedback request body: the message text, an optional picture reference and two optional contact
 * fields, all plain strings.
 */
package com.brivanix.learner.entity.suggest;

/**
 * User feedback, with an optional picture and contact.
 */
public class SuggestRequest {
    private String propose;
    /**
     * Picture held as a string reference, not as image bytes.
     */
    private String propose_image;
    /**
     * Optional contacts; null or empty when the user gives none.
     */
    private String email;
    private String wechat_account;

    public String getPropose() {
        return propose;
    }

    public void setPropose(String propose) {
        this.propose = propose;
    }

    public String getPropose_image() {
        return propose_image;
    }

    public void setPropose_image(String propose_image) {
        this.propose_image = propose_image;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWechat_account() {
        return wechat_account;
    }

    public void setWechat_account(String wechat_account) {
        this.wechat_account = wechat_account;
    }
}
