/*
 * Holds one question id as a String, so an id such as "42" is carried as text; it starts null.
 */
package com.brivanix.learner.entity.question;

/**
 * Deletes a question's recording.
 */
public class DelQuestionsWithRecordSoundRequest {
    private String question_id;

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
