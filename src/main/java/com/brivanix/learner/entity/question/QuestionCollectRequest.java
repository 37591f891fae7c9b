/*
 * Pairs a question id with a collect flag, both strings, for a request; the flag is text here,
 * while the list and detail entities hold is_collect as an int.
 */
package com.brivanix.learner.entity.question;

/**
 * 收藏题目请求实体
 */
public class QuestionCollectRequest {

    private String question_id;
    private String is_collect;

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
