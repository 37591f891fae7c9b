/*
 * Maps a paged diary reply. The envelope's DataDTO holds a PageDataDTO of paging numbers and a
 * list of ListDTO entries, each with an id, the perception text and its creation time. Both nested
 * classes sit inside DataDTO, so outside code names them as
 * GetPublishDiaryListResponseEntity.DataDTO.ListDTO. Object links stay null and ints 0 until set.
 */
package com.brivanix.learner.entity.home;

import java.util.List;

/**
 * One page of the user's diary entries.
 */
public class GetPublishDiaryListResponseEntity {
    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Named pageData here, while two other list replies call it page, so shared code cannot
         * read both through one getter name.
         */
        private PageDataDTO pageData;
        private List<ListDTO> list;

        public PageDataDTO getPageData() {
            return pageData;
        }

        public void setPageData(PageDataDTO pageData) {
            this.pageData = pageData;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Paging info; the ints are 0 when absent.
         */
        public static class PageDataDTO {
            /**
             * The same four paging ints as the other list replies, but in a class of its own, so
             * the types are not interchangeable.
             */
            private int count;
            private int page;
            private int page_size;
            private int total_page;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getPage_size() {
                return page_size;
            }

            public void setPage_size(int page_size) {
                this.page_size = page_size;
            }

            public int getTotal_page() {
                return total_page;
            }

            public void setTotal_page(int total_page) {
                this.total_page = total_page;
            }
        }

        public static class ListDTO {
            /**
             * Id of the diary entry; an int, so 0 when absent.
             */
            private int progress_diary_id;
            private String perception;
            /**
             * The creation time is kept as a String. Nothing here parses it, so sorting or date
             * display needs its own parsing.
             */
            private String created_at;

            public int getProgress_diary_id() {
                return progress_diary_id;
            }

            public void setProgress_diary_id(int progress_diary_id) {
                this.progress_diary_id = progress_diary_id;
            }

            public String getPerception() {
                return perception;
            }

            public void setPerception(String perception) {
                this.perception = perception;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
