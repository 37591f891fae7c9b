/*
 * Shows a centred dialog with a title, optional description lines and one text field, and passes
 * the typed text and a validity flag to a listener when confirm is pressed. Callers configure it
 * through chained setters that only store values. refreshView copies those values into the views,
 * once from onCreate and again after every show, so values set before a later show also take
 * effect. The buttons never dismiss the dialog themselves; that is left to the listener.
 */
package com.brivanix.learner.weiget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivanix.learner.R;

public class SingleInputDialog extends Dialog {
    private String message;
    private String title;
    private String desc;
    private String titleDesc;
    private String positive;
    private String negtive;
    private String content;
    private String hint;
    private int imageResId = -1;
    public OnClickBottomListener onClickBottomListener;

    private TextView negtiveBn;
    private TextView positiveBn;
    private TextView titleTv;
    private TextView contentDesc;
    private TextInputEditText dialog_single_input_edittext;
    private TextInputLayout dialog_single_input_til;
    private TextView tv_question_team_desc;
    /**
     * Upper limit on input length, used both for the counter on the text layout and for the
     * validity flag.
     */
    private int maxLength = 15;
    /**
     * When true, the cancel button is hidden and only confirm remains.
     */
    private boolean isSingle = false;

    public SingleInputDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_input);
        // A tap outside cancels the dialog directly, without calling onNegtiveClick.
        this.setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); //获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        // For example, a display 1080 px wide gives a dialog 864 px wide.
        p.width = (int) (d.getWidth() * 0.8); //宽度设置为屏幕的0.8
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);
        // initView must run first, because refreshView and initEvent both use the view fields it
        // fills.
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click does nothing, and the dialog stays open.
                if (onClickBottomListener != null) {
                    String result = dialog_single_input_edittext.getText().toString();
                    // Text is invalid when empty or longer than maxLength. With the default 15, an
                    // empty field or a 16-character entry sends false, while 1 to 15 characters
                    // send true. The text is passed either way.
                    if (result.length() > maxLength || result.length() == 0) {
                        onClickBottomListener.onPositiveClick(result, false);
                    } else {
                        onClickBottomListener.onPositiveClick(result, true);
                    }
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

    private void refreshView() {
        // A null or empty label falls back to the default text given here, for both buttons.
        if (TextUtils.isEmpty(positive)) {
            positiveBn.setText("确定");
        } else {
            positiveBn.setText(positive);
        }
        if (TextUtils.isEmpty(negtive)) {
            negtiveBn.setText("取消");
        } else {
            negtiveBn.setText(negtive);
        }
        // Title and both description lines are written only when non-empty. An empty value leaves
        // the view as the layout or an earlier refresh left it, so a description line that was
        // shown stays visible.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(desc)) {
            contentDesc.setVisibility(View.VISIBLE);
            contentDesc.setText(desc);
        }
        if (!TextUtils.isEmpty(titleDesc)) {
            tv_question_team_desc.setVisibility(View.VISIBLE);
            tv_question_team_desc.setText(titleDesc);
        }
        // A maxLength of 0 or below leaves the counter limit unchanged. The confirm check still
        // compares against it, so every non-empty entry is then flagged false.
        if (maxLength > 0) {
            dialog_single_input_til.setCounterMaxLength(maxLength);
        }
        // Fills in the preset text and puts the cursor at its end. Because show calls this again,
        // each show resets the field to the preset whenever one is set.
        if (!TextUtils.isEmpty(content)) {
            dialog_single_input_edittext.setText(content);
            dialog_single_input_edittext.setSelection(content.length());
        }
        if (!TextUtils.isEmpty(hint)) {
            dialog_single_input_edittext.setHint(hint);
        }
        if (isSingle) {
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first call, so refreshView runs twice then. On later
        // shows it applies any setter changes made since.
        super.show();
        refreshView();
    }

    private void initView() {
        negtiveBn = (TextView) findViewById(R.id.dialog_normal_tv_nagative);
        positiveBn = (TextView) findViewById(R.id.dialog_normal_tv_positive);
        titleTv = (TextView) findViewById(R.id.dialog_single_input_title);
        contentDesc = (TextView) findViewById(R.id.dialog_single_input_desc);
        dialog_single_input_edittext = (TextInputEditText) findViewById(R.id.dialog_single_input_edittext);
        dialog_single_input_til = (TextInputLayout) findViewById(R.id.dialog_single_input_til);
        tv_question_team_desc = (TextView) findViewById(R.id.tv_question_team_desc);
    }

    /**
     * Setters return this so calls can be chained before show.
     */
    public SingleInputDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public SingleInputDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SingleInputDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    public SingleInputDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public SingleInputDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public SingleInputDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public SingleInputDialog setInputText(String content) {
        this.content = content;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public SingleInputDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public SingleInputDialog setTitleLeftDesc(String titleDesc) {
        this.titleDesc = titleDesc;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public SingleInputDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public SingleInputDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public SingleInputDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public interface OnClickBottomListener {
        /**
         * isFlag is false when the text is empty or longer than maxLength, and true otherwise.
         */
        void onPositiveClick(String result, boolean isFlag);

        void onNegtiveClick();
    }
}
