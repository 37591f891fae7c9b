/*
 * Holds no fields at all; it has only a public no-argument constructor.
 */
package com.brivanix.learner.entity.home;

/**
 * @Description: 学习日历数据
 */
public class LearnerCalendarRequestEntity {

    public LearnerCalendarRequestEntity() {
    }
}
