/*
 * Reply listing the grades, plus a static helper that turns such a list into display names for a
 * picker.
 */
package com.brivanix.learner.entity.question;

import java.util.ArrayList;
import java.util.List;

/**
 * All school grades.
 */
public class QuestionGetGradeResponse {
    private int code;
    private String message;
    private List<QuestionGetGrade> data;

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

    public List<QuestionGetGrade> getData() {
        return data;
    }

    public void setData(List<QuestionGetGrade> data) {
        this.data = data;
    }

    /**
     * The grade_name of each item, in order, for a picker.
     */
    public static List<String> getIAlltemName(List<QuestionGetGrade> list) {
        // Names keep the list's order, so picker index i maps back to list.get(i) and its id. An
        // empty list gives an empty result; a null list throws NullPointerException in the loop.
        List<String> names = new ArrayList<>();
        for (QuestionGetGrade item : list) {
            names.add(item.getGrade_name());
        }
        return names;
    }
}
