package com.brivanix.learner.entity.question;

/**
 * The chosen questions (question_team_ids, comma separated) for a review round.
 */
public class SetQuestionTeamRequest {
    /**
     * Kind of round being set up, sent as text.
     */
    private String type;
    /**
     * One string holding all chosen ids joined by commas, for example "12,15,30"; the caller does
     * the joining.
     */
    private String question_team_ids;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestion_team_ids() {
        return question_team_ids;
    }

    public void setQuestion_team_ids(String question_team_ids) {
        this.question_team_ids = question_team_ids;
    }
}
