/*
 * Builds a centred confirm dialog, 80% of the screen wide, whose texts and buttons come from
 * fields set by chained setters. onCreate inflates the layout, looks up the views, fills them
 * through refreshView and then wires the buttons. show runs refreshView again, so values set
 * between shows appear. Clicks only forward to the OnClickBottomListener, so closing the dialog is
 * the listener's job, and a touch outside never closes it.
 */
package com.brivanix.learner.weiget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivanix.learner.R;

/**
 * Confirm dialog with a title, an optional message and one or two buttons. Setters return this
 * for chaining and take effect through refreshView. Neither button dismisses the dialog; the
 * listener does.
 */
public class NormalDialog extends Dialog {
    /**
     * When refreshView runs, a null or empty message or title hides the matching text view.
     */
    private String message;
    private String title;
    /**
     * A null or empty button label falls back to the built-in default label in refreshView.
     */
    private String positive;
    private String negtive;
    /**
     * When true, refreshView hides the negative button and the divider line next to it.
     */
    private boolean isSingle = false;
    /**
     * Public, so it can be set directly as well as through the setter; while it is null, both
     * buttons do nothing.
     */
    public OnClickBottomListener onClickBottomListener;

    private TextView titleTv;
    private TextView messageTv;
    private TextView negtiveBn;
    private TextView positiveBn;
    private View lineView;

    public NormalDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal);
        // This blocks only touches outside the dialog; setCancelable is left unchanged, so the
        // back key still cancels it.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The width is 80% of the display width, truncated to an int, so a 1080-pixel display
        // gives 864 pixels; the height follows the content.
        p.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);
        // The order matters: refreshView and initEvent use the views that initView looks up, and
        // would hit null fields if they ran first.
        initView();
        refreshView();
        initEvent();
    }

    private void initView() {
        titleTv = findViewById(R.id.dialog_normal_tv_title);
        messageTv = findViewById(R.id.dialog_normal_tv_message);
        negtiveBn = findViewById(R.id.dialog_normal_tv_nagative);
        positiveBn = findViewById(R.id.dialog_normal_tv_positive);
        lineView = findViewById(R.id.dialog_normal_line);
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    /**
     * Reads only the fields, so it can run again at any time after onCreate; before onCreate the
     * views are still null.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
            messageTv.setVisibility(View.VISIBLE);
        } else {
            messageTv.setVisibility(View.GONE);
        }
        positiveBn.setText(TextUtils.isEmpty(positive) ? "确定" : positive);
        negtiveBn.setText(TextUtils.isEmpty(negtive) ? "取消" : negtive);
        // Single mode leaves only the positive button.
        negtiveBn.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        lineView.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        // On the first call, super.show creates the dialog and runs onCreate, so refreshView must
        // come after it to find the views.
        super.show();
        refreshView();
    }

    /**
     * The setters only store values; calling one while the dialog is showing changes nothing on
     * screen until the next show.
     */
    public NormalDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public NormalDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NormalDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public NormalDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public NormalDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public NormalDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
