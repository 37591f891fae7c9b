package com.brivanix.learner.entity.group;

import java.io.Serializable;

/**
 * A digestion group and its question count. isCheck is the row's selection on screen,
 * not sent by the server.
 */
public class QuestionGroupEntity implements Serializable {
    private int id;
    private String name;
    private int review_team_question_count;
    private boolean isCheck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getReview_team_question_count() {
        return review_team_question_count;
    }

    public void setReview_team_question_count(int review_team_question_count) {
        this.review_team_question_count = review_team_question_count;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
