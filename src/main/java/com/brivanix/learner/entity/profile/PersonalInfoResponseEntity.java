/*
 * Wraps a profile in the envelope: DataBean holds username, picture and QR image strings plus a
 * GradeBean, which in turn holds only the grade name. Reading the grade name takes
 * getData().getGrade().getGrade_name(), and either data or grade may be null.
 */
package com.brivanix.learner.entity.profile;

/**
 * The user's profile.
 */
public class PersonalInfoResponseEntity {
    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String username;
        private String pic;
        private String qr_code_img;
        /**
         * Null until setGrade runs, so a profile without grade data yields null here rather than
         * an empty GradeBean.
         */
        private GradeBean grade;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getQr_code_img() {
            return qr_code_img;
        }

        public void setQr_code_img(String qr_code_img) {
            this.qr_code_img = qr_code_img;
        }

        public GradeBean getGrade() {
            return grade;
        }

        public void setGrade(GradeBean grade) {
            this.grade = grade;
        }

        /**
         * Static nested, so a GradeBean can be built on its own and handed to setGrade.
         */
        public static class GradeBean {
            private String grade_name;

            public String getGrade_name() {
                return grade_name;
            }

            public void setGrade_name(String grade_name) {
                this.grade_name = grade_name;
            }
        }
    }
}
