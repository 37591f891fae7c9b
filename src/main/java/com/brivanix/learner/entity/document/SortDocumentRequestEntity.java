package com.brivanix.learner.entity.document;

import java.util.List;

/**
 * New order of the rows of a folder, folders and papers told apart by type.
 */
public class SortDocumentRequestEntity {
    private List<SortFile> sort_data;

    public List<SortFile> getSort_data() {
        return sort_data;
    }

    public void setSort_data(List<SortFile> sort_data) {
        this.sort_data = sort_data;
    }

    public static class SortFile {
        private int type;
        private int id;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
