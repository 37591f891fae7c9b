package com.brivanix.learner.entity.document;

/**
 * One crumb of the folder path: folder id and name (id 0 is the root).
 */
public class DocNavigationEntity {
    private int id;
    private String name;

    public DocNavigationEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
