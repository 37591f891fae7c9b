/*
 * Version-update prompt built as a DialogFragment. newInstance puts the AppVersionInfoBean in the
 * arguments. onViewCreated reads its new_version part to fill the title and notes and to wire the
 * two buttons. onStart centres the window at 80% of the screen width. Because the bean travels in
 * the arguments, a recreated fragment can rebuild its view.
 */
package com.brivanix.learner.weiget.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brivanix.learner.R;
import com.brivanix.learner.entity.AppVersionInfoBean;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Shows the new version's name and notes. Update opens its download address; "not now" stores a
 * true flag under the new version code, which MainViewModel reads to stop offering that version
 * at start-up.
 */
public class UpdateVersionShowDialog extends DialogFragment {

    /**
     * Set in onViewCreated and read later by both click handlers.
     */
    private AppVersionInfoBean.NewVersionEntity newVersion;

    public static UpdateVersionShowDialog newInstance(AppVersionInfoBean bean) {
        Bundle args = new Bundle();
        // Serializable arguments survive fragment recreation, unlike a value held only in a field.
        args.putSerializable("bean", bean);
        UpdateVersionShowDialog dialog = new UpdateVersionShowDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_update_version, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppVersionInfoBean bean = (AppVersionInfoBean) getArguments().getSerializable("bean");
        newVersion = bean.getNew_version();

        TextView titleTv = view.findViewById(R.id.dialog_update_tv_title);
        TextView contentTv = view.findViewById(R.id.dialog_update_tv_content);
        // The name falls back to the version code when it is empty; if both are empty, the title
        // keeps the text the layout gives it.
        String name = TextUtils.isEmpty(newVersion.getName()) ? newVersion.getVersion_code() : newVersion.getName();
        if (!TextUtils.isEmpty(name)) {
            titleTv.setText("发现新版本 " + name);
        }
        // Long notes scroll inside the text view, which is capped at 12 lines.
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentTv.setText(newVersion.getVersion_content());

        view.findViewById(R.id.dialog_update_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is the version code itself, so a release with a different code is not
                // covered by this flag.
                SPUtils.getInstance().put(newVersion.getVersion_code(), true);
                dismiss();
            }
        });
        view.findViewById(R.id.dialog_update_tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before ACTION_VIEW hands the download address to
                // whatever app opens it.
                dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newVersion.getVersion_path()));
                // NEW_TASK lets the start work whether or not the view's context is an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is 0.8 times the display width, truncated, so a 720-pixel display gives 576
        // pixels.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
