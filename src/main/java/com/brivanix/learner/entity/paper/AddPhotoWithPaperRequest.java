/*
 * Pairs a test_paper_id with a list of PaperImage entries. The list reference is kept exactly as
 * passed in, so the caller's later edits show through getImage.
 */
package com.brivanix.learner.entity.paper;

import java.util.List;

public class AddPhotoWithPaperRequest {
    private String test_paper_id;
    private List<PaperImage> image;

    public String getTest_paper_id() {
        return test_paper_id;
    }

    public void setTest_paper_id(String test_paper_id) {
        this.test_paper_id = test_paper_id;
    }

    public List<PaperImage> getImage() {
        return image;
    }

    public void setImage(List<PaperImage> image) {
        this.image = image;
    }
}
