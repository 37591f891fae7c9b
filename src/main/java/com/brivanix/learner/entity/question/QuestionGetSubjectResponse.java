/*
 * Reply listing the courses, plus a static helper that turns such a list into course names for a
 * picker.
 */
package com.brivanix.learner.entity.question;

import java.util.ArrayList;
import java.util.List;

/**
 * All courses.
 */
public class QuestionGetSubjectResponse {
    private int code;
    private String message;
    private List<QuestionGetSubject> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<QuestionGetSubject> getData() {
        return data;
    }

    public void setData(List<QuestionGetSubject> data) {
        this.data = data;
    }

    /**
     * The course_name of each item, in order, for a picker.
     */
    public static List<String> getIAlltemName(List<QuestionGetSubject> list) {
        // Same order as the input, so the chosen picker index selects list.get(index) and its id;
        // an empty list yields no names and a null list throws NullPointerException.
        List<String> names = new ArrayList<>();
        for (QuestionGetSubject item : list) {
            names.add(item.getCourse_name());
        }
        return names;
    }
}
