/*
 * Shows a full-screen summary built once in onCreate from a statistics bean and a start time. It
 * fills the elapsed time, the total, correct and error counts and the correct rate, then picks the
 * top image and title from the error count and from solve_finished_count against solve_total,
 * playing a short animation when those two are equal. Both buttons dismiss the dialog and then
 * report 1 or 0 to the optional listener.
 */
package com.brivanix.learner.weiget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivanix.learner.R;
import com.brivanix.learner.entity.question.QuestionRecordDuration;
import com.brivanix.learner.utils.TimeUtils;

import java.text.MessageFormat;

public class LearnerSuccessDialog extends Dialog {
    private QuestionRecordDuration.StatisticsBean statisticsBean;
    private TextView tv_total_count;
    private TextView tv_correct_count;
    private TextView tv_correct_rate;
    private TextView tv_error_count;
    private long startRecordTime;
    /**
     * Optional replacement text for the negative button; it is read only in onCreate, so it must
     * be set before the dialog is first shown, and null or empty keeps the layout's text.
     */
    private String rightText;

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public interface OnLearnerButtonClickListener {
        void onClickListener(int button);
    }

    private OnLearnerButtonClickListener listener;

    /**
     * Read at click time; without a listener the buttons only dismiss.
     */
    public void setListener(OnLearnerButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * startRecordTime is subtracted from System.currentTimeMillis in onCreate, so it must be an
     * epoch time in milliseconds, and the elapsed time is fixed when the dialog is created.
     */
    public LearnerSuccessDialog(Context context, QuestionRecordDuration.StatisticsBean statisticsBean, long startRecordTime) {
        super(context, R.style.CustomDialog);
        this.statisticsBean = statisticsBean;
        this.startRecordTime = startRecordTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_learner_success);
        setCanceledOnTouchOutside(false);

        Window dialogWindow = this.getWindow();
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;   //高度
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);
        if (!TextUtils.isEmpty(rightText)) {
            ((TextView) findViewById(R.id.dialog_normal_tv_nagative)).setText(rightText);
        }
        ((TextView) findViewById(R.id.tv_review_time)).setText("本次消化用时" + TimeUtils.dateLongToStringMS(System.currentTimeMillis() - startRecordTime));

        ((TextView) findViewById(R.id.tv_total_count)).setText(String.valueOf(statisticsBean.getCount()));
        ((TextView) findViewById(R.id.tv_correct_count)).setText(String.valueOf(statisticsBean.getCorrect_count()));
        ((TextView) findViewById(R.id.tv_error_count)).setText(String.valueOf(statisticsBean.getError_count()));
        ((TextView) findViewById(R.id.tv_correct_rate)).setText((int) statisticsBean.getCorrect_rate() + "%");

        // With no errors, one top image is set. The block below runs afterwards and can replace
        // that image, so this order decides which image wins.
        if (statisticsBean.getError_count() == 0) {
            ((ImageView) findViewById(R.id.iv_top_tips)).setImageResource(R.mipmap.icon_input_answer_diaog_finish_top);
            ((TextView) findViewById(R.id.tv_correct_rate)).setTextColor(Color.parseColor("#0AB91C"));
        }

        // A met or exceeded finished count sets the success images, overriding the error-free
        // image above. For example, 3 finished of 3 gives the exact-hit title and animation, 4 of
        // 3 gives the over-target title, and 2 of 3 goes to the else branch with a progress title
        // and tv_desc left as the layout sets it.
        if (statisticsBean.getSolve_finished_count() >= statisticsBean.getSolve_total()) {
            ((ImageView) findViewById(R.id.iv_head_bg)).setImageResource(R.mipmap.icon_dialog_answer_right);
            ((ImageView) findViewById(R.id.iv_top_tips)).setImageResource(R.mipmap.icon_input_answer_diaog_top);
            // Only an exact match gets the orange title and the animation; a larger count gets the
            // green title instead.
            if (statisticsBean.getSolve_finished_count() == statisticsBean.getSolve_total()) {
                ((TextView) findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#F38730"));
                ((TextView) findViewById(R.id.tv_title)).setText("今日消化任务已完成!");
                // Same timed animation as in the other dialog: started now, then stopped and
                // hidden 1400 ms later if the dialog is still showing.
                ImageView ivProgress = findViewById(R.id.iv_progress);
                AnimationDrawable rocketAnimation = (AnimationDrawable) ivProgress.getDrawable();
                rocketAnimation.start();
                ivProgress.setVisibility(View.VISIBLE);
                ivProgress.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowing()) {
                            rocketAnimation.stop();
                            ivProgress.setVisibility(View.INVISIBLE);
                        }
                    }
                }, 1400);
            } else {
                ((TextView) findViewById(R.id.tv_title)).setTextColor(Color.parseColor("#0AB91C"));
                ((TextView) findViewById(R.id.tv_title)).setText("超额完成消化任务!");
            }
            ((TextView) findViewById(R.id.tv_desc)).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_desc)).setText(MessageFormat.format("完成{0}/{1}轮消化", statisticsBean.getSolve_finished_count(), statisticsBean.getSolve_total()));

        } else {
            ((TextView) findViewById(R.id.tv_title)).setText(MessageFormat.format("恭喜完成{0}/{1}轮消化", statisticsBean.getSolve_finished_count(), statisticsBean.getSolve_total()));
        }
        // Dismisses before notifying, so the listener runs with the dialog already closing; the
        // positive button reports 1.
        findViewById(R.id.dialog_normal_tv_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onClickListener(1);
            }
        });
        // The negative button, whose label rightText may replace, reports 0.
        findViewById(R.id.dialog_normal_tv_nagative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onClickListener(0);
            }
        });
    }

}
