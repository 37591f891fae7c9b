/*
 * Shows a full-screen dialog that compares the solved count and the entered-question count with
 * their targets. onCreate picks one of four layouts: solve-only when there is no input target,
 * input-only when nothing was solved, a combined progress view while either target is unmet, or a
 * completion view when both are met. Each layout sets the title, content and negative-button text
 * and stores the codes actionBtn and closeAction, which the click handlers later pass to
 * OnButtonListener. When a target is met, a nonzero result swaps in the success images, and an
 * exact hit also plays a short animation.
 */
package com.brivanix.learner.weiget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivanix.learner.R;

import java.text.MessageFormat;

public class InputAnswerSuccessDialog extends Dialog {
    private OnButtonListener onButtonListener;
    private int solve_problem_count;
    private int solve_task_problem_count;
    private int input_problem_count;
    private int input_task_problem_count;
    private boolean isShowClose;
    /**
     * Code passed to onLeftButtonListener when the close icon is tapped: 1 after the input target
     * is met, 2 after the solve target is met, and 0 (the field default) in every other layout.
     */
    private int closeAction;
    /**
     * Code passed to onLeftButtonListener from the negative button, set by whichever layout
     * onCreate chooses; for example solve 5/5 with no input target gives 3, and input 4/4 with
     * nothing solved gives 2.
     */
    private int actionBtn;

    /**
     * The handlers read this field at click time, so the listener may be set before or after show
     * as long as it is set before a tap; with none set, clicks only dismiss.
     */
    public void setOnButtonListener(OnButtonListener onButtonListener) {
        this.onButtonListener = onButtonListener;
    }

    /**
     * Only stores the counts; all view work waits for onCreate, because the helpers below need the
     * inflated layout.
     */
    public InputAnswerSuccessDialog(Context context, int solve_problem_count, int solve_task_problem_count, int input_problem_count, int input_task_problem_count, boolean isShowClose) {
        super(context, R.style.CustomDialog);
        this.solve_problem_count = solve_problem_count;
        this.solve_task_problem_count = solve_task_problem_count;
        this.input_problem_count = input_problem_count;
        this.input_task_problem_count = input_task_problem_count;
        this.isShowClose = isShowClose;
    }

    /**
     * Fills the views for the case with no input target and returns 0 if solve_problem_count is
     * below its target, 1 if it equals it and 2 if it exceeds it; onCreate uses that value to
     * choose images. It calls findViewById, so it is valid only after setContentView.
     */
    private int onlySolveTaskAlert() {
        int res = 0;
        if (solve_problem_count >= solve_task_problem_count) {
            // The equal and over-target cases differ only in title color, title text and return
            // value; the rest of the met branch is shared below.
            if (solve_problem_count == solve_task_problem_count) {
                ((TextView) findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#F38730"));
                ((TextView) findViewById(R.id.tv_title)).setText("今日解答任务已完成!");
                res = 1;
            } else {
                ((TextView) findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#0AB91C"));
                ((TextView) findViewById(R.id.tv_title)).setText("超额完成解答任务!");
                res = 2;
            }

            // The close icon is made visible only in the met branches; other layouts leave it as
            // the layout file defines it.
            findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_content)).setText("成功解答" + solve_problem_count + "/" + solve_task_problem_count + "个问题");
            ((TextView) findViewById(R.id.dialog_normal_tv_nagative)).setText("开始消化");
            // Met solve target: the negative button reports 3 and the close icon reports 2.
            actionBtn = 3;
            closeAction = 2;
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText("解答第" + solve_problem_count + "/" + solve_task_problem_count + "个问题");
            ((TextView) findViewById(R.id.tv_content)).setText("本题已加入消化组，请及时消化!");
            ((TextView) findViewById(R.id.dialog_normal_tv_nagative)).setText("继续解答");
            // Below target, e.g. solve 3/5: the title shows 3/5, the button reports 2, closeAction
            // stays 0 and res stays 0, so the images are left unchanged.
            actionBtn = 2;
        }
        return res;
    }


    /**
     * Same pattern as onlySolveTaskAlert for the input counts, returning 0 below target, 1 on
     * target and 2 above; onCreate uses it when nothing has been solved.
     */
    private int onlyInputTaskAlert() {
        int res = 0;
        if (input_problem_count >= input_task_problem_count) {
            if (input_problem_count == input_task_problem_count) {
                ((TextView) findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#F38730"));
                ((TextView) findViewById(R.id.tv_title)).setText("今日录题任务已完成!");
                res = 1;
            } else {
                ((TextView) findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#0AB91C"));
                ((TextView) findViewById(R.id.tv_title)).setText("超额完成录题任务!");
                res = 2;
            }
            findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_content)).setText("成功录入" + input_problem_count + "/" + input_task_problem_count + "个问题");
            ((TextView) findViewById(R.id.dialog_normal_tv_nagative)).setText("开始解答");
            // Met input target: the negative button reports 2 and the close icon reports 1.
            actionBtn = 2;
            closeAction = 1;
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText("录入第" + input_problem_count + "/" + input_task_problem_count + "个问题");
            ((TextView) findViewById(R.id.tv_content)).setText("如有未解问题，请及时解答!");
            ((TextView) findViewById(R.id.dialog_normal_tv_nagative)).setText("继续录入");
            // Below target, e.g. input 1/3: the button reports 1 and the result stays 0.
            actionBtn = 1;
        }
        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_answer_success);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = this.getWindow();
        WindowManager m = dialogWindow.getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);

        int imgRes = 0;
        // Branch order matters: the solve-only test runs first, so input 0/0 with solve 2/5 goes
        // to onlySolveTaskAlert even though the solve target is unmet. Solve 0/0 with input 0/0
        // fails the first two tests, is below neither target, and ends in the completion view with
        // imgRes 1.
        if (input_task_problem_count == 0 && solve_problem_count > 0) {
            imgRes = onlySolveTaskAlert();
        } else if (solve_problem_count == 0 && input_problem_count > 0) {
            imgRes = onlyInputTaskAlert();
        } else if (solve_problem_count < solve_task_problem_count || input_problem_count < input_task_problem_count) {
            ((TextView) findViewById(R.id.tv_content)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_title)).setText(MessageFormat.format("解答第{0}/{1}个问题\n录入第{2}/{3}个问题", solve_problem_count, solve_task_problem_count, input_problem_count, input_task_problem_count));
            ((TextView) findViewById(R.id.dialog_normal_tv_nagative)).setText("继续录入");
            actionBtn = 1;
        } else {
            // This branch is reached only when both counts have met their targets. imgRes is 2
            // only when both counts strictly exceed their targets, otherwise it is 1. For example,
            // solve 6/5 with input 3/3 gives 1.
            if (solve_problem_count > solve_task_problem_count && input_problem_count > input_task_problem_count) {
                ((TextView) findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#0AB91C"));
                ((TextView) findViewById(R.id.tv_title)).setText("超额完成录题任务与解答任务!");
                imgRes = 2;
            } else {
                ((TextView) findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#F38730"));
                ((TextView) findViewById(R.id.tv_title)).setText("今日录题任务与解答任务已完成!");
                imgRes = 1;
            }

            ((TextView) findViewById(R.id.dialog_normal_tv_nagative)).setText("开始消化");
            actionBtn = 3;
            ((TextView) findViewById(R.id.tv_content)).setText(MessageFormat.format("成功录入{0}/{1}个问题,成功解答{2}/{3}个问题", input_problem_count, input_task_problem_count, solve_problem_count, solve_task_problem_count));
        }

        // imgRes is 1 or 2 only when a target is met; 0 keeps the layout's default images.
        if (imgRes > 0) {
            ((ImageView) findViewById(R.id.iv_head_bg)).setImageResource(R.mipmap.icon_dialog_answer_right);
            ((ImageView) findViewById(R.id.iv_top_tips)).setImageResource(R.mipmap.icon_input_answer_diaog_top);
            // The animation plays only for an exact hit, not for over-target results.
            if (imgRes == 1) {
                ImageView ivProgress = findViewById(R.id.iv_progress);
                AnimationDrawable rocketAnimation = (AnimationDrawable) ivProgress.getDrawable();
                rocketAnimation.start();
                ivProgress.setVisibility(View.VISIBLE);
                // Stops the animation and hides the view 1400 ms later; the isShowing check skips
                // this if the dialog was dismissed first.
                ivProgress.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowing()) {
                            rocketAnimation.stop();
                            ivProgress.setVisibility(View.INVISIBLE);
                        }
                    }
                }, 1400);
            }
        }


        // Positive button: notifies the listener first, then dismisses.
        findViewById(R.id.dialog_normal_tv_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonListener != null) {
                    onButtonListener.onRightButtonListener();
                }
                dismiss();
            }
        });

        // Close icon reports closeAction, which is 0 unless a helper found a met target.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonListener != null) {
                    onButtonListener.onLeftButtonListener(closeAction);
                }
                dismiss();
            }
        });

        // Negative button reports actionBtn, whose value depends on which layout onCreate chose.
        findViewById(R.id.dialog_normal_tv_nagative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonListener != null) {
                    onButtonListener.onLeftButtonListener(actionBtn);
                }
                dismiss();
            }
        });
    }


    /**
     * Callback for the buttons: onRightButtonListener for the positive button,
     * onLeftButtonListener with actionBtn or closeAction for the others; onCancel is not called in
     * this class.
     */
    public interface OnButtonListener {
        void onRightButtonListener();

        void onLeftButtonListener(int index);

        void onCancel();
    }
}
