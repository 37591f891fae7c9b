/*
 * Holds the two string values of an add-document request, p_id and archive_name, as public fields
 * that can be set directly or through the setters.
 */
package com.brivanix.learner.entity.document;

public class AddDocumentRequestEntity {

    public String p_id;
    public String archive_name;

    @Override
    public String toString() {
        // Each value is wrapped in quotes, so a null field shows as 'null'.
        return "AddDocumentRequestEntity{" +
                "p_id='" + p_id + '\'' +
                ", archive_name='" + archive_name + '\'' +
                '}';
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getArchive_name() {
        return archive_name;
    }

    public void setArchive_name(String archive_name) {
        this.archive_name = archive_name;
    }
}
