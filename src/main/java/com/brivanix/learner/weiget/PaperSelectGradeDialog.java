/*
 * Shows a centred dialog at 80% of the screen width with a wheel of full-score labels, and a tap
 * outside it closes it. The positive button passes the label at the wheel's current position to
 * the listener, if one is set, and then closes the dialog. The negative button only closes it. The
 * listener is read at click time, so it can be set any time before confirm.
 */
package com.brivanix.learner.weiget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.brivanix.learner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择试卷满分. A wheel of full scores from 10 to 300 in steps of 10, written as "N分"; confirm
 * hands the chosen text to the listener and closes.
 */
public class PaperSelectGradeDialog extends Dialog {

    private static final int MIN_SCORE = 10;
    private static final int MAX_SCORE = 300;
    private static final int STEP = 10;
    private static final int DEFAULT_SCORE = 100;

    private OnClickBottomListener listener;
    private WheelPicker wheelPicker;
    private List<String> scoreList = new ArrayList<>();

    public PaperSelectGradeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_paper_select_grade);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is a fraction of the screen width in pixels, so a 1080 px screen gives 864.
        // The height follows the content.
        p.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);

        // This gives 30 labels, 10分 through 300分, where index i holds (i + 1) * 10.
        for (int score = MIN_SCORE; score <= MAX_SCORE; score += STEP) {
            scoreList.add(score + "分");
        }
        wheelPicker = findViewById(R.id.wp_grade);
        wheelPicker.setData(scoreList);
        wheelPicker.setIndicator(true);
        wheelPicker.setIndicatorColor(Color.TRANSPARENT);
        wheelPicker.setIndicatorSize(0);
        wheelPicker.setAtmospheric(true);
        wheelPicker.setCurved(true);
        wheelPicker.setSelectedItemTextColor(0xFF5E65F9);
        wheelPicker.setItemTextColor(0xFFA8ACFB);
        // The index of 100分 is (100 - 10) / 10 = 9, so the wheel opens on the tenth label. This
        // formula holds only while DEFAULT_SCORE lies on the MIN_SCORE + k * STEP grid.
        wheelPicker.setSelectedItemPosition((DEFAULT_SCORE - MIN_SCORE) / STEP);

        findViewById(R.id.dialog_normal_tv_nagative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_normal_tv_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The wheel was given scoreList as its data, so its current position indexes
                    // this list. The listener gets the label text with 分, not a number.
                    listener.onPositiveClick(scoreList.get(wheelPicker.getCurrentItemPosition()));
                }
                dismiss();
            }
        });
    }

    public interface OnClickBottomListener {
        void onPositiveClick(String msg);
    }
}
