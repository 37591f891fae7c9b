/*
 * Maps a score-list reply. The envelope's DataDTO holds a list of ListDTO records, each a full
 * score record with its id, owner, course, score, exam date, perception, ranking, grade and
 * remarks. Unlike the other list replies it has no paging block, so a caller gets only the rows.
 * Object links stay null and ints 0 until set.
 */
package com.brivanix.learner.entity.home;

import java.util.List;

/**
 * One page of the user's score records.
 */
public class GetScoreListResponseEntity {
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
         * The only content of DataDTO. With no page or count fields, the list size is the only
         * count a caller has.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Nested inside DataDTO, so its full name is GetScoreListResponseEntity.DataDTO.ListDTO.
         * GetPublishDiaryListResponseEntity has a ListDTO with the same simple name but different
         * fields, so the two must be told apart by their outer class.
         */
        public static class ListDTO {
            /**
             * The int key of the record. EditScoreListRequestEntity takes it as a String
             * achievement_id, so editing a row needs a conversion such as String.valueOf.
             */
            private int achievement_id;
            private int app_user_id;
            private String course_name;
            /**
             * score, exam_date and ranking are Strings, so this class neither validates nor orders
             * them. Sorting by date or score needs parsing elsewhere.
             */
            private String score;
            private String exam_date;
            private String perception;
            private String ranking;
            private String grade_name;
            private String remarks;

            public int getAchievement_id() {
                return achievement_id;
            }

            public void setAchievement_id(int achievement_id) {
                this.achievement_id = achievement_id;
            }

            public int getApp_user_id() {
                return app_user_id;
            }

            public void setApp_user_id(int app_user_id) {
                this.app_user_id = app_user_id;
            }

            public String getCourse_name() {
                return course_name;
            }

            public void setCourse_name(String course_name) {
                this.course_name = course_name;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getExam_date() {
                return exam_date;
            }

            public void setExam_date(String exam_date) {
                this.exam_date = exam_date;
            }

            public String getPerception() {
                return perception;
            }

            public void setPerception(String perception) {
                this.perception = perception;
            }

            public String getRanking() {
                return ranking;
            }

            public void setRanking(String ranking) {
                this.ranking = ranking;
            }

            public String getGrade_name() {
                return grade_name;
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }
        }
    }
}
