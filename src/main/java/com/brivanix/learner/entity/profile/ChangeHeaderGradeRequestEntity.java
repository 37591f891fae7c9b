/*
 * Holds a single integer grade id for a request, read and written through one getter and setter.
 */
package com.brivanix.learner.entity.profile;

/**
 * 修改年级请求实体
 */
public class ChangeHeaderGradeRequestEntity {
    private int grade_id;

    public int getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(int grade_id) {
        this.grade_id = grade_id;
    }
}
