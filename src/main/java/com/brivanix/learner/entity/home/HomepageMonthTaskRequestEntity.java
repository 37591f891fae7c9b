/*
 * Holds a date string for a monthly task request. The field is public, starts null and is not
 * checked for any format.
 */
package com.brivanix.learner.entity.home;

/**
 * @Description: 月任务数据接口
 */
public class HomepageMonthTaskRequestEntity {

    public HomepageMonthTaskRequestEntity() {
    }
    public String  date;//请求日期
    @Override
    public String toString() {
        // Prints the date value inside single quotes after its label.
        return "HomepageMonthTaskRequestEntity{" +
                "data='" + date + '\'' +
                '}';
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
