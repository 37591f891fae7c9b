/*
 * Reply to publishing a question: a status code and message plus a DataBean holding the new
 * question's id and a statistics object. The statistics reuse the FinishQuestionTaskEntity type,
 * so callers can read them the same way as a task-finish result.
 */
package com.brivanix.learner.entity.question;

/**
 * The new question's id and the task figures after it.
 */
public class PublishQuestionResponseEntity {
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

    public static class DataBean {
        /**
         * Id assigned to the newly published question.
         */
        private int id;
        /**
         * Task figures after publishing, in the same shape as a FinishQuestionTaskEntity.
         */
        private FinishQuestionTaskEntity statistics;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public FinishQuestionTaskEntity getStatistics() {
            return statistics;
        }

        public void setStatistics(FinishQuestionTaskEntity statistics) {
            this.statistics = statistics;
        }
    }
}
