/*
 * Holds four integer counters, two for solved problems and two for input problems, and is
 * Serializable so it can be passed where Java serialization is used. The two-argument constructor
 * fills only the solve counts, and the input counts keep their default of 0 until their setters
 * run.
 */
package com.brivanix.learner.entity.question;

import java.io.Serializable;

/**
 * 完成任务通知实体
 */
public class FinishQuestionTaskEntity implements Serializable {
    private int solve_problem_count;
    private int solve_task_problem_count;
    private int input_problem_count;
    private int input_task_problem_count;

    /**
     * Input counts stay at 0 here; set them separately with their setters when they are needed.
     */
    public FinishQuestionTaskEntity(int solve_problem_count, int solve_task_problem_count) {
        this.solve_problem_count = solve_problem_count;
        this.solve_task_problem_count = solve_task_problem_count;
    }

    /**
     * Leaves all four counts at 0; every value must then come through the setters.
     */
    public FinishQuestionTaskEntity() {
    }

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

    public int getInput_problem_count() {
        return input_problem_count;
    }

    public void setInput_problem_count(int input_problem_count) {
        this.input_problem_count = input_problem_count;
    }

    public int getInput_task_problem_count() {
        return input_task_problem_count;
    }

    public void setInput_task_problem_count(int input_task_problem_count) {
        this.input_task_problem_count = input_task_problem_count;
    }
}
