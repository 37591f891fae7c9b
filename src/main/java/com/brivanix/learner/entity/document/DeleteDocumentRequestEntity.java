/*
 * Wraps one string, archive_ids, for a delete-document request; it is stored as given, so how
 * several ids are joined inside it is up to the caller.
 */
package com.brivanix.learner.entity.document;

public class DeleteDocumentRequestEntity {

    public String archive_ids;

    @Override
    public String toString() {
        return "DeleteDocumentRequestEntity{" +
                "archive_ids='" + archive_ids + '\'' +
                '}';
    }

    public String getArchive_ids() {
        return archive_ids;
    }

    public void setArchive_ids(String archive_ids) {
        this.archive_ids = archive_ids;
    }
}
