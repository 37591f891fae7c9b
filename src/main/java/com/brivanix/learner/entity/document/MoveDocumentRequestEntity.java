/*
 * Holds a move-document request as two public strings, archive_ids and p_id, set directly or
 * through setters; toString quotes both values.
 */
package com.brivanix.learner.entity.document;

public class MoveDocumentRequestEntity {

    /**
     * archive_ids is a single string, so how several ids are joined in it is up to the caller.
     */
    public String archive_ids;
    public String p_id;

    @Override
    public String toString() {
        return "MoveDocumentRequestEntity{" +
                "archive_ids='" + archive_ids + '\'' +
                ", p_id='" + p_id + '\'' +
                '}';
    }

    public String getArchive_ids() {
        return archive_ids;
    }

    public void setArchive_ids(String archive_ids) {
        this.archive_ids = archive_ids;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }
}
