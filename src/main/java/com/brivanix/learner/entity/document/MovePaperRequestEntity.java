/*
 * Holds a move-paper request as two public strings, test_paper_ids and archive_id, stored exactly
 * as set with no parsing or checks.
 */
package com.brivanix.learner.entity.document;

public class MovePaperRequestEntity {

    public String test_paper_ids;
    public String archive_id;

    public String getTest_paper_ids() {
        return test_paper_ids;
    }

    public void setTest_paper_ids(String test_paper_ids) {
        this.test_paper_ids = test_paper_ids;
    }

    public String getArchive_id() {
        return archive_id;
    }

    public void setArchive_id(String archive_id) {
        this.archive_id = archive_id;
    }
}
