/*
 * Wraps one PaperLearningSituationEntity in the code and message envelope. getData() returns null
 * until setData runs, so callers check it for null before reading the summary.
 */
package com.brivanix.learner.entity.document;

/**
 * Study summary of one paper.
 */
public class PaperLearningSituationResponse {
    private int code;
    private String message;
    private PaperLearningSituationEntity data;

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

    public PaperLearningSituationEntity getData() {
        return data;
    }

    public void setData(PaperLearningSituationEntity data) {
        this.data = data;
    }
}
