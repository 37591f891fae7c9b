/*
 * Review round returned by the server, kept Serializable so it can be passed whole between
 * screens. It holds the log id of the round, whether it has ended, a resume position and time, and
 * the ordered list of question ids with their familiarity.
 */
package com.brivanix.learner.entity.question;

import java.io.Serializable;
import java.util.List;

/**
 * A review round: its question ids in order, where the last round stopped (location,
 * last_time) and whether the round is over.
 */
public class ReviewTeamQuestionEntity implements Serializable {
    /**
     * Id of this round's review log.
     */
    private int review_log_id;
    private boolean end;
    /**
     * Stored resume point of the last round, as the server sends it; nothing here checks it
     * against the list size.
     */
    private int location;
    private String last_time;
    private List<QuestionIndexInfo> list;

    public int getReview_log_id() {
        return review_log_id;
    }

    public void setReview_log_id(int review_log_id) {
        this.review_log_id = review_log_id;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public List<QuestionIndexInfo> getList() {
        return list;
    }

    public void setList(List<QuestionIndexInfo> list) {
        this.list = list;
    }

    /**
     * Must itself be Serializable: serializing the outer object writes every list element, and a
     * non-serializable element would throw NotSerializableException.
     */
    public static class QuestionIndexInfo implements Serializable {
        private int id;
        /**
         * Familiarity level stored as an int; no range is checked here.
         */
        private int familiarity;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFamiliarity() {
            return familiarity;
        }

        public void setFamiliarity(int familiarity) {
            this.familiarity = familiarity;
        }
    }
}
