/*
 * Wraps an Android Dialog that shows a spinner and a text label, with the window sized from the
 * screen width. The constructor inflates the layout, keeps the label and spinner views, sizes the
 * window and then sets the content. Show and dismiss act only when they would change the showing
 * state.
 */
package me.goldze.mvvmhabit.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;

import me.goldze.mvvmhabit.R;

public class LoadingDialog {
    private Dialog mDialog;
    private SpinKitView spinKitView;
    private TextView tvLoading;

    public LoadingDialog(Context context) {
        mDialog = new Dialog(context, R.style.translucent_no_title);
        View mView = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, null);
        tvLoading = (TextView) mView.findViewById(R.id.tvLoading);
        spinKitView = (SpinKitView) mView.findViewById(R.id.spin_kit);

        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Height and width both come from the screen width. For example, a 1080-pixel-wide screen
        // gives 410 by 810 pixels, since the cast truncates 410.4.
        layoutParams.height = (int) (dm.widthPixels * 0.38);
        layoutParams.width = (int) (dm.widthPixels * 0.75);
        dialogWindow.setAttributes(layoutParams);
        mDialog.setContentView(mView);
    }


    /**
     * 设置Loading文字
     */
    public void setLoadingText(CharSequence v) {
        tvLoading.setText(v);
    }

    /**
     * 点击外部是否可取消
     */
    public void setCancelOnTouchOutside(boolean isCanceled) {
        mDialog.setCanceledOnTouchOutside(isCanceled);
    }

    public void show() {
        // Repeated show calls are no-ops while the dialog is already visible.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        // Dismissing a hidden dialog does nothing.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }


}
