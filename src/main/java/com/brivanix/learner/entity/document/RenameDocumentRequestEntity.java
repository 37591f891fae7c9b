/*
 * Holds a rename request as two public strings, archive_id and archive_name, set directly or
 * through setters.
 */
package com.brivanix.learner.entity.document;

public class RenameDocumentRequestEntity {

    public String archive_id;
    public String archive_name;

    @Override
    public String toString() {
        // Each value is wrapped in quotes, so a null field appears as 'null'.
        return "RenameDocumentRequestEntity{" +
                "archive_id='" + archive_id + '\'' +
                ", archive_name='" + archive_name + '\'' +
                '}';
    }

    public String getArchive_id() {
        return archive_id;
    }

    public void setArchive_id(String archive_id) {
        this.archive_id = archive_id;
    }

    public String getArchive_name() {
        return archive_name;
    }

    public void setArchive_name(String archive_name) {
        this.archive_name = archive_name;
    }
}
