/*
 * Shows a centred dialog built from its own layout, with a title, one text field and two buttons,
 * and passes the typed text and a length check to a listener. Chained setters only store values.
 * refreshView writes them into the views from onCreate and again after each show, so changes made
 * between shows appear on the next one. Neither button dismisses the dialog by itself.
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

public class SingleMaxInputDialog extends Dialog {
    private String message;
    private String title;
    private String positive;
    private String negtive;
    private String content;
    private String hint;
    private int imageResId = -1;
    public OnClickBottomListener onClickBottomListener;

    private TextView negtiveBn;
    private TextView positiveBn;
    private TextView titleTv;
    private TextInputEditText dialog_single_input_edittext;
    private TextInputLayout dialog_single_input_til;
    /**
     * Upper limit on input length, used for the counter on the text layout and for the flag sent
     * on confirm.
     */
    private int maxLength = 15;
    /**
     * When true, the cancel button is hidden.
     */
    private boolean isSingle = false;

    public SingleMaxInputDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_max_single_input);
        // Tapping outside cancels without reaching onNegtiveClick.
        this.setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); //获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        // For example, a 1080 px display gives an 864 px dialog.
        p.width = (int) (d.getWidth() * 0.8); //宽度设置为屏幕的0.8
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);
        // The view fields must be filled before refreshView and initEvent use them.
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm does nothing and the dialog stays open.
                if (onClickBottomListener != null) {
                    String result = dialog_single_input_edittext.getText().toString();
                    // Empty text, or text longer than maxLength, is reported with false. With the
                    // default 15, "abc" sends true and a 16-character entry sends false. The text
                    // is passed either way.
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
        // Null or empty labels fall back to the default texts given here.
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
        // An empty title leaves whatever text the layout or an earlier refresh set.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        // A limit of 0 or below leaves the counter unchanged, but the confirm check still uses it,
        // so any non-empty text is then flagged false.
        if (maxLength > 0) {
            dialog_single_input_til.setCounterMaxLength(maxLength);
        }
        // Writes the preset and places the cursor at its end. Since show calls this again, each
        // show restores the preset over anything typed before.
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
        // On the first call super.show triggers onCreate, so refreshView runs twice. Later calls
        // pick up setter changes.
        super.show();
        refreshView();
    }

    private void initView() {
        negtiveBn = (TextView) findViewById(R.id.dialog_normal_tv_nagative);
        positiveBn = (TextView) findViewById(R.id.dialog_normal_tv_positive);
        titleTv = (TextView) findViewById(R.id.dialog_single_input_title);
        dialog_single_input_edittext = (TextInputEditText) findViewById(R.id.dialog_single_input_edittext);
        dialog_single_input_til = (TextInputLayout) findViewById(R.id.dialog_single_input_til);
    }

    /**
     * Returns this for chaining. The listener decides whether to dismiss.
     */
    public SingleMaxInputDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public SingleMaxInputDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SingleMaxInputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SingleMaxInputDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public SingleMaxInputDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public SingleMaxInputDialog setInputText(String content) {
        this.content = content;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public SingleMaxInputDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public SingleMaxInputDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public SingleMaxInputDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public SingleMaxInputDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public interface OnClickBottomListener {
        /**
         * isFlag reports whether the text length is between 1 and maxLength.
         */
        void onPositiveClick(String result, boolean isFlag);

        void onNegtiveClick();
    }

}
