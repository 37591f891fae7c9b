/*
 * Reply for a review round built from chosen questions: status code, message and a DataBean with
 * the round's log id and its questions. The questions reuse
 * ReviewTeamQuestionEntity.QuestionIndexInfo, so both round types share one id-and-familiarity
 * shape.
 */
package com.brivanix.learner.entity.question;

import java.util.List;

/**
 * A review round over chosen questions; data.id is its review log id.
 */
public class ReviewTempTeamQuestionResponse {
    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike ReviewTeamQuestionEntity, it has no end flag or resume point, only the id and the
     * questions.
     */
    public static class DataBean {
        private int id;
        /**
         * Ordered question ids with familiarity, the same item type as a regular round uses.
         */
        private List<ReviewTeamQuestionEntity.QuestionIndexInfo> question_ids;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<ReviewTeamQuestionEntity.QuestionIndexInfo> getQuestion_ids() {
            return question_ids;
        }

        public void setQuestion_ids(List<ReviewTeamQuestionEntity.QuestionIndexInfo> question_ids) {
            this.question_ids = question_ids;
        }
    }
}
