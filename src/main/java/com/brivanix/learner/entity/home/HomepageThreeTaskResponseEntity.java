/*
 * Maps the task reply. The envelope's DataDTO holds two TaskDTO blocks for review and input, a
 * SolveDTO for solving, and a separate answer count. Each block pairs a status with finished and
 * total counts, and SolveDTO adds a waiting count. Blocks stay null until set, so each must be
 * checked before its counts are read.
 */
package com.brivanix.learner.entity.home;

/**
 * Today's three tasks (review, input, solve); status 1 means the task is set.
 */
public class HomepageThreeTaskResponseEntity {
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
        private TaskDTO review;
        private TaskDTO input;
        /**
         * SolveDTO has the same three fields as TaskDTO plus wait_solve, but it does not extend
         * TaskDTO, so code written for TaskDTO cannot take the solve block.
         */
        private SolveDTO solve;
        /**
         * Sits beside the three blocks, not inside any of them; an int, so 0 when absent.
         */
        private int answer_count;

        public TaskDTO getReview() {
            return review;
        }

        public void setReview(TaskDTO review) {
            this.review = review;
        }

        public TaskDTO getInput() {
            return input;
        }

        public void setInput(TaskDTO input) {
            this.input = input;
        }

        public SolveDTO getSolve() {
            return solve;
        }

        public void setSolve(SolveDTO solve) {
            this.solve = solve;
        }

        public int getAnswer_count() {
            return answer_count;
        }

        public void setAnswer_count(int answer_count) {
            this.answer_count = answer_count;
        }

        public static class TaskDTO {
            private int status;
            /**
             * finished_count and total give progress as a pair. For example, 3 of 5 is 60 percent,
             * computed as finished_count * 100 / total. That integer division throws
             * ArithmeticException when total is 0, so total must be checked first.
             */
            private int finished_count;
            private int total;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getFinished_count() {
                return finished_count;
            }

            public void setFinished_count(int finished_count) {
                this.finished_count = finished_count;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        public static class SolveDTO {
            private int status;
            private int finished_count;
            private int total;
            /**
             * An extra count that only the solve block has; an int, so 0 when absent.
             */
            private int wait_solve;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getFinished_count() {
                return finished_count;
            }

            public void setFinished_count(int finished_count) {
                this.finished_count = finished_count;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getWait_solve() {
                return wait_solve;
            }

            public void setWait_solve(int wait_solve) {
                this.wait_solve = wait_solve;
            }
        }
    }
}
