/*
 * Event carrying one FinishQuestionTaskEntity, which its setter can replace, to whichever
 * subscriber receives it.
 */
package com.brivanix.learner.event;

import com.brivanix.learner.entity.question.FinishQuestionTaskEntity;

public class ShowQuestionTaskAlertEvent {
    private FinishQuestionTaskEntity entity;

    public ShowQuestionTaskAlertEvent(FinishQuestionTaskEntity entity) {
        this.entity = entity;
    }

    public FinishQuestionTaskEntity getEntity() {
        return entity;
    }

    public void setEntity(FinishQuestionTaskEntity entity) {
        this.entity = entity;
    }
}
