/*
 * Centered message dialog with a single confirm button. onCreate inflates the layout, allows
 * cancelling by a tap outside, and sizes the window to 85% of the display width with height
 * following the content. Tapping the button dismisses first, then calls the optional finish
 * listener.
 */
package com.brivanix.learner.weiget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brivanix.learner.R;

public class SelfTestDialog extends Dialog {

    private OnFinishClickListener onFinishClickListener;

    /**
     * The listener is read at click time, so it can be set before or after the dialog is shown.
     */
    public void setOnFinishClickListener(OnFinishClickListener onFinishClickListener) {
        this.onFinishClickListener = onFinishClickListener;
    }

    public SelfTestDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_selft_test);
        setCanceledOnTouchOutside(true);
        //获取对话框所在的窗体
        Window dialogWindow = this.getWindow();
        //获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Display width is used for the 0.85 factor, e.g. 1080 px gives a 918 px wide dialog.
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        //宽度设置为屏幕的0.85
        lp.width = (int) (d.getWidth() * 0.85);
        //高度自适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置生效
        dialogWindow.setAttributes(lp);
        //设置居中
        dialogWindow.setGravity(Gravity.CENTER);
        findViewById(R.id.dialog_normal_tv_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already closed when the listener runs, and a missing listener
                // makes the button a plain close.
                dismiss();
                if (onFinishClickListener != null) {
                    onFinishClickListener.onFinishClick();
                }
            }
        });
    }

    public interface OnFinishClickListener {
        void onFinishClick();
    }
}
