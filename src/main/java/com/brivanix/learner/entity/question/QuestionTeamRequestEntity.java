/*
 * Declares an empty class; instances hold no data and have no behavior.
 */
package com.brivanix.learner.entity.question;

public class QuestionTeamRequestEntity {
}
