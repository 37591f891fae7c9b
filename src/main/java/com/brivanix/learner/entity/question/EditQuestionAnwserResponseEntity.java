/*
 * Wraps two solve counters in a DataBean under the usual code and message envelope; getData()
 * returns null until data is set.
 */
package com.brivanix.learner.entity.question;

/**
 * Solve counts after an answer was saved.
 */
public class EditQuestionAnwserResponseEntity {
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

    /**
     * Static nested, so it can be constructed without an outer instance.
     */
    public static class DataBean {
        /**
         * Both counters are plain ints defaulting to 0; the class does not relate the two or
         * reject negative values.
         */
        private int solve_problem_count;
        private int solve_task_problem_count;

        public int getSolve_problem_count() {
            return solve_problem_count;
        }

        public void setSolve_problem_count(int solve_problem_count) {
            this.solve_problem_count = solve_problem_count;
        }

        public int getSolve_task_problem_count() {
            return solve_task_problem_count;
        }

        public void setSolve_task_problem_count(int solve_task_problem_count) {
            this.solve_task_problem_count = solve_task_problem_count;
        }
    }
}
