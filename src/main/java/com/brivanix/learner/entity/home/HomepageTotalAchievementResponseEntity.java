/*
 * Response shape for a cumulative achievement summary: an int code, a message and a DataDTO
 * payload, which itself nests a UserDaysDTO with two day counts. Every field is private and
 * reached through a getter and setter. Nested objects stay null until set, while the int counts
 * default to 0. Of the three classes, only DataDTO defines toString, so the outer object and
 * UserDaysDTO print in Object's default form.
 */
package com.brivanix.learner.entity.home;

/**
 * @Description: 首页-累计成就
 */
public class HomepageTotalAchievementResponseEntity {

    private int code;
    private DataDTO data;
    private String message;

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

    /**
     * Static payload holding two int counts and a nested day record, so it can be created without
     * an outer instance.
     */
    public static class DataDTO {

        private int question_count;
        private int review_count;
        private UserDaysDTO user_days;

        @Override
        public String toString() {
            // Concatenates user_days, so a fresh instance prints DataDTO{user_days=null,
            // question_count=0, review_count=0}. Once user_days is set, its default identity text
            // appears in that slot instead.
            return "DataDTO{" +
                    "user_days=" + user_days +
                    ", question_count=" + question_count +
                    ", review_count=" + review_count +
                    '}';
        }

        public UserDaysDTO getUser_days() {
            return user_days;
        }

        public void setUser_days(UserDaysDTO user_days) {
            this.user_days = user_days;
        }

        public int getQuestion_count() {
            return question_count;
        }

        public void setQuestion_count(int question_count) {
            this.question_count = question_count;
        }

        public int getReview_count() {
            return review_count;
        }

        public void setReview_count(int review_count) {
            this.review_count = review_count;
        }

        /**
         * Static nested pair of int day counters, access_day and use_day, both 0 until set.
         */
        public static class UserDaysDTO {

            private int access_day;
            private int use_day;

            public int getAccess_day() {
                return access_day;
            }

            public void setAccess_day(int access_day) {
                this.access_day = access_day;
            }

            public int getUse_day() {
                return use_day;
            }

            public void setUse_day(int use_day) {
                this.use_day = use_day;
            }
        }
    }


}
