/*
 * Holds four String parameters for requesting a list of recorded sounds: a test paper id, a review
 * team id, a recording type and the question kind.
 */
package com.brivanix.learner.entity.question;

public class QuestionsRecordSoundListRequest {

    private String test_paper_id;
    private String review_team_id;
    /**
     * record_sound_type is free text; unlike type, no accepted values are listed, and no setter
     * checks them.
     */
    private String record_sound_type;
    private String type;//普通试题和专题试题的标识  1：普通试题  2：专题试题

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTest_paper_id() {
        return this.test_paper_id;
    }

    public void setTest_paper_id(String test_paper_id) {
        this.test_paper_id = test_paper_id;
    }
    public String getRecord_sound_type() {
        return this.record_sound_type;
    }

    public void setRecord_sound_type(String record_sound_type) {
        this.record_sound_type = record_sound_type;
    }
    public String getReview_team_id() {
        return this.review_team_id;
    }

    public void setReview_team_id(String review_team_id) {
        this.review_team_id = review_team_id;
    }
}
