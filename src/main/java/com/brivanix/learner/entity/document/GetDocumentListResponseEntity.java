/*
 * Models a list response: an int code, a message and a list of DirBean rows. DirBean implements
 * the adapter library's MultiItemEntity, and its getItemType returns the type field, so a
 * multi-type list adapter picks each row's layout from that value. One DirBean carries fields for
 * archive entries and for paper entries, plus a selectFilter boolean that none of the other fields
 * depend on.
 */
package com.brivanix.learner.entity.document;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GetDocumentListResponseEntity {

    /**
     * code and message are stored as received; this class does not interpret code, so deciding
     * success is left to the caller.
     */
    private int code;
    private String message;
    /**
     * getData returns null if data was never set, so callers check it before iterating.
     */
    private List<DirBean> data;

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

    public List<DirBean> getData() {
        return data;
    }

    public void setData(List<DirBean> data) {
        this.data = data;
    }

    /**
     * Fields are declared in scattered order between their accessors; that order has no effect on
     * the getters, setters or item type.
     */
    public static class DirBean implements MultiItemEntity {

        private int archive_id;
        private int app_user_id;
        /**
         * p_id is an int here, while the request entities carry p_id as a String, so values are
         * converted when passed between them.
         */
        private int p_id;
        private String archive_name;
        /**
         * status is a bare int with no checks or default other than 0.
         */
        private int status;
        private String created_at;
        /**
         * selectFilter reads false until setSelectFilter is called; no other member reads or
         * changes it.
         */
        private boolean selectFilter;

        public boolean isSelectFilter() {
            return selectFilter;
        }

        public void setSelectFilter(boolean selectFilter) {
            this.selectFilter = selectFilter;
        }

        private String course_name;//	string	科目名称
        private int course_id;//	int	科目id
        private int is_collect;//	int	是否收藏，0-否，1-是

        /**
         * user_archive_id is kept separately from archive_id; each getter returns only its own
         * field.
         */
        public int getUser_archive_id() {
            return user_archive_id;
        }

        public void setUser_archive_id(int user_archive_id) {
            this.user_archive_id = user_archive_id;
        }

        private int user_archive_id;

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public int getGrade_id() {
            return grade_id;
        }

        public void setGrade_id(int grade_id) {
            this.grade_id = grade_id;
        }

        private String grade_name;//	string	年级名称
        private int grade_id;

        public int getTest_paper_id() {
            return test_paper_id;
        }

        public void setTest_paper_id(int test_paper_id) {
            this.test_paper_id = test_paper_id;
        }

        private int test_paper_id;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getPaper_name() {
            return paper_name;
        }

        public void setPaper_name(String paper_name) {
            this.paper_name = paper_name;
        }

        public int getIs_success() {
            return is_success;
        }

        public void setIs_success(int is_success) {
            this.is_success = is_success;
        }

        /**
         * type is the value getItemType returns, so changing it changes which view type an adapter
         * assigns to this row; it reads 0 until set.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        private int type;
        private String paper_name;
        private int is_success;

        public int getArchive_id() {
            return archive_id;
        }

        public void setArchive_id(int archive_id) {
            this.archive_id = archive_id;
        }

        public int getApp_user_id() {
            return app_user_id;
        }

        public void setApp_user_id(int app_user_id) {
            this.app_user_id = app_user_id;
        }


        public String getArchive_name() {
            return archive_name;
        }

        public void setArchive_name(String archive_name) {
            this.archive_name = archive_name;
        }

        private int question_count;//试卷问题数量
        private int study_log_count;//试卷错题数量

        public int getQuestion_count() {
            return question_count;
        }

        public void setQuestion_count(int question_count) {
            this.question_count = question_count;
        }

        /**
         * created_date is a separate field from created_at; setting one never fills the other.
         */
        public String getCreated_date() {
            return created_date;
        }

        public int getStudy_log_count() {
            return study_log_count;
        }

        public void setStudy_log_count(int study_log_count) {
            this.study_log_count = study_log_count;
        }

        public void setCreated_date(String created_date) {
            this.created_date = created_date;
        }


        private String created_date;//日期


        public int getP_id() {
            return p_id;
        }

        public void setP_id(int p_id) {
            this.p_id = p_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }


        /**
         * is_custom reads 0 until set, like the other int flags in this row.
         */
        public int getIs_custom() {
            return is_custom;
        }

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
        }

        private int is_custom;

        /**
         * Returns type unchanged to satisfy MultiItemEntity; a list adapter built on that
         * interface uses this value to choose the row layout.
         */
        @Override
        public int getItemType() {
            return type;
        }
    }
}
