/*
 * Reply to saving a follow-up note on a question: a status code and message plus a nested DataBean
 * with the saved record. The record gives its own id, the id of the question it belongs to, the
 * note text and its creation time.
 */
package com.brivanix.learner.entity.question;

/**
 * The follow-up note as saved.
 */
public class PublishQuestionExperienceResponseEntity {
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
     * The saved note record; getData() is null when the reply carries no data object.
     */
    public static class DataBean {
        private int id;
        /**
         * Id of the question the note was attached to, distinct from the note's own id above.
         */
        private int app_question_id;
        private String experience;
        /**
         * Creation time kept as the text sent in the reply; nothing here parses it into a date.
         */
        private String created_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getApp_question_id() {
            return app_question_id;
        }

        public void setApp_question_id(int app_question_id) {
            this.app_question_id = app_question_id;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
