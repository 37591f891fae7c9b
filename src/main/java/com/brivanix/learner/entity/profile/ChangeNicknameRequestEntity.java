/*
 * Carries one user name string for a request; the field is public with accessors too, and toString
 * wraps the value in single quotes, so an unset name prints as 'null'.
 */
package com.brivanix.learner.entity.profile;

/**
 * 修改昵称请求实体
 */
public class ChangeNicknameRequestEntity {
    public String user_name;

    @Override
    public String toString() {
        return "ChangeNicknameRequestEntity{" +
                "user_name='" + user_name + '\'' +
                '}';
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
