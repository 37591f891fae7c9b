/*
 * Wraps one string, test_paper_image_ids, for an image sort request; any order it encodes is kept
 * as given.
 */
package com.brivanix.learner.entity.document;

public class PaperImageSortRequest {

    private String test_paper_image_ids;

    public String getTest_paper_image_ids() {
        return test_paper_image_ids;
    }

    public void setTest_paper_image_ids(String test_paper_image_ids) {
        this.test_paper_image_ids = test_paper_image_ids;
    }
}
