/*
 * Describes a single study-record row with an int type, an image path, text content and a creation
 * time kept as an unparsed string.
 */
package com.brivanix.learner.entity.home;

/**
 * One line of the study record; rows of type 2 show the picture at image_path.
 */
public class StudyLogEntity {
    /**
     * Defaults to 0 when unset; the class itself does not tie image_path to any particular type
     * value.
     */
    private int type;
    private String image_path;
    private String content;
    private String created_at;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
