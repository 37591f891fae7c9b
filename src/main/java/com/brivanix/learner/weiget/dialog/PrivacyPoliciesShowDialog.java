/*
 * Shows a modal privacy-consent dialog with three clickable, coloured links to agreement pages and
 * cancel and confirm buttons, all reporting to an OnDialogBtClickedListener. The constructor
 * inflates the layout, sizes the window and looks up the views. The text is set only when
 * setOnDialogBtClickedListener is called, because each link span keeps the listener it was created
 * with. Back presses are consumed and cancelling is off, so the user can close the dialog only
 * with its two buttons.
 */
package com.brivanix.learner.weiget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivanix.learner.R;

public class PrivacyPoliciesShowDialog extends Dialog
{


    TextView dialogInfoTv;
    TextView dialogCancelBt;
    TextView dialogConfirmBt;
    private OnDialogBtClickedListener onDialogBtClickedListener;

    /**
     * The link offsets in setTitleInfo are counted back from the end of this text, so changing the
     * linked names or anything after the first of them requires new offsets.
     */
    private String content = "请你务必审慎阅读、充分理解\"服务协议\"和\"隐私政策\"各条款，包括不限于:为你提供即时通信、内容分享等服务，我们需要收集你的设备信息，操作日志等个人信息。\n" +
            "你可以在\"设置\"中查看、变更、删除个人信息并管理你的授权。你可阅读《进步本用户协议》、《进步本用户隐私协议》和《进步本儿童隐私协议》了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务。";

    public PrivacyPoliciesShowDialog(Context context)
    {
        super(context, R.style.CustomDialog);
        // The layout is set in the constructor so initData can find the views before show.
        setContentView(R.layout.dialog_privacy_policies);
        initParam();
        initData();
        initViewObservable();
    }

    public void setOnDialogBtClickedListener(OnDialogBtClickedListener onDialogBtClickedListener)
    {
        this.onDialogBtClickedListener = onDialogBtClickedListener;
        // Rebuilds the text so its spans hold this listener. Spans made in an earlier call keep
        // the listener set at that time, and if that was null their taps do nothing.
        setTitleInfo(content);
    }

    public void initData()
    {
        dialogInfoTv = findViewById(R.id.dialog_info_tv);
        dialogCancelBt = findViewById(R.id.dialog_cancel_bt);
        dialogConfirmBt = findViewById(R.id.dialog_confirm_bt);
    }

    public void initViewObservable()
    {
        //取消按钮点击事件
        dialogCancelBt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (onDialogBtClickedListener != null)
                {
                    // On cancel the listener runs before the dialog closes, whereas confirm below
                    // closes first and then notifies.
                    onDialogBtClickedListener.onCancelButtonClicked();
                }
                dismiss();
            }
        });
        //确认按钮点击事件
        dialogConfirmBt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
                if (onDialogBtClickedListener != null)
                {
                    onDialogBtClickedListener.onConfirmButtonClicked();
                }
            }
        });
    }

    public void setTitleInfo(CharSequence info)
    {
        if (!TextUtils.isEmpty(info))
        {
            // Despite its name, start holds the full length, and every span offset is measured
            // back from it. Text shorter than 62 characters therefore makes setSpan throw an
            // IndexOutOfBoundsException.
            int start = info.length();
            // LinkMovementMethod routes taps on the text to the ClickableUrl spans.
            dialogInfoTv.setMovementMethod(LinkMovementMethod.getInstance());
            // 《进步本用户协议》、《进步本用户隐私协议》和《进步本儿童隐私协议》
            SpannableString spannableString = new SpannableString(info);
            // The type 1 link covers 9 characters, from 62 to 53 before the end.
            ClickableUrl clickableUrl1 = new ClickableUrl(onDialogBtClickedListener, 1);
            // 给部分字符串添加点击事件
            spannableString.setSpan(clickableUrl1, start - 62, start - 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 给部分字符串添加点击事件
            ClickableUrl clickableUrl2 = new ClickableUrl(onDialogBtClickedListener, 2);
            // The type 2 link covers 11 characters, from 52 to 41 before the end.
            spannableString.setSpan(clickableUrl2, start - 52, start - 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 给部分字符串添加点击事件
            ClickableUrl clickableUrl3 = new ClickableUrl(onDialogBtClickedListener, 3);
            // Range of 11 chars, ending 29 chars before the end.
            spannableString.setSpan(clickableUrl3, start - 40, start - 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            // 给部分字符串设置前景色
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_5e65f9));
            // Each colour span repeats the range of its clickable span, because
            // ClickableUrl.updateDrawState applies no link colour.
            spannableString.setSpan(colorSpan1, start - 62, start - 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_5e65f9));
            spannableString.setSpan(colorSpan2, start - 52, start - 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_5e65f9));
            spannableString.setSpan(colorSpan3, start - 40, start - 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dialogInfoTv.setText(spannableString);
        }
    }

    public void initParam()
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // 80% of the screen width in pixels, e.g. 1080 gives 864.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        //透明背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setCancelable(false);
        setOnKeyListener(new OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                // Consumes both down and up events of the back key so they never reach the
                // dialog's default handling; other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK)
                {
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Link span that forwards a tap to onStartPrivacyPage with its fixed type, using the listener
     * reference it was given at construction rather than the dialog's current one.
     */
    private class ClickableUrl extends ClickableSpan
    {
        private OnDialogBtClickedListener onDialogBtClickedListener;
        //1用户协议 2隐私协议 3儿童协议
        private int type;

        public ClickableUrl(OnDialogBtClickedListener onDialogBtClickedListener, int type)
        {
            this.onDialogBtClickedListener = onDialogBtClickedListener;
            this.type = type;
        }

        @Override
        public void onClick(View widget)
        {
            if (onDialogBtClickedListener != null)
            {
                onDialogBtClickedListener.onStartPrivacyPage(type);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds)
        {
            // Not calling super skips ClickableSpan's default link colour and underline, and the
            // underline is explicitly turned off here.
            ds.setUnderlineText(false);            //去掉下划线
        }
    }

    /**
     * Implemented by the caller. The button callbacks fire around dismiss, while
     * onStartPrivacyPage fires with the dialog still open.
     */
    public interface OnDialogBtClickedListener
    {
        void onCancelButtonClicked();

        void onConfirmButtonClicked();

        void onStartPrivacyPage(int type);
    }
}
