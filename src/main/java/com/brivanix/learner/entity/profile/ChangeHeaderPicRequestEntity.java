/*
 * Carries a single picture string for a request; the field is public yet also has accessors, and
 * toString prints it inside single quotes.
 */
package com.brivanix.learner.entity.profile;

/**
 * 修改头像请求实体
 */
public class ChangeHeaderPicRequestEntity {
    public String pic;

    @Override
    public String toString() {
        return "ChangeHeaderPicRequestEntity{" +
                "pic='" + pic + '\'' +
                '}';
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
