/*
 * Nests a paper record and a FinishQuestionTaskEntity under one DataBean inside the code and
 * message envelope; callers reach the paper through getData().getTest_paper_info() and the figures
 * through getData().getStatistics().
 */
package com.brivanix.learner.entity.paper;

import com.brivanix.learner.entity.question.FinishQuestionTaskEntity;

/**
 * The paper created or extended, and the task figures after it.
 */
public class AddPaperResponse {
    private int code;
    private String message;
    /**
     * Null until setData runs, and each nested reference inside it can be null on its own.
     */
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
        private TestPaperInfoEntity test_paper_info;
        /**
         * Typed by a class imported from the question package and stored by reference.
         */
        private FinishQuestionTaskEntity statistics;

        public TestPaperInfoEntity getTest_paper_info() {
            return test_paper_info;
        }

        public void setTest_paper_info(TestPaperInfoEntity test_paper_info) {
            this.test_paper_info = test_paper_info;
        }

        public FinishQuestionTaskEntity getStatistics() {
            return statistics;
        }

        public void setStatistics(FinishQuestionTaskEntity statistics) {
            this.statistics = statistics;
        }

        /**
         * Static nested, so it can be created without an AddPaperResponse or DataBean instance.
         */
        public static class TestPaperInfoEntity {
            /**
             * An int, so an unset id is 0; paper_name stays null until set.
             */
            private int id;
            private String paper_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPaper_name() {
                return paper_name;
            }

            public void setPaper_name(String paper_name) {
                this.paper_name = paper_name;
            }
        }
    }
}
