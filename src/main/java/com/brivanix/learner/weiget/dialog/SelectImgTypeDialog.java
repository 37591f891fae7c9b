/*
 * Bottom sheet built as a DialogFragment. onCreate sets a title-less custom style, onCreateView
 * inflates the layout, onViewCreated wires the three buttons, and onStart pins the window to the
 * bottom edge at full width with a slide-in animation. Choices reach the caller only through the
 * listener passed to newInstance.
 */
package com.brivanix.learner.weiget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brivanix.learner.R;

/**
 * Bottom sheet with two choices and cancel. The callers use it to choose how to delete questions:
 * the top button deletes them, the centre one only removes them from the current group. Each
 * button dismisses the sheet before reporting.
 */
public class SelectImgTypeDialog extends DialogFragment {

    /**
     * When null, the top and centre buttons only close the sheet.
     */
    private OnClickBottomListener listener;

    /**
     * The listener is held only in a field, so a recreated instance has none.
     */
    public static SelectImgTypeDialog newInstance(OnClickBottomListener listener) {
        SelectImgTypeDialog dialog = new SelectImgTypeDialog();
        dialog.listener = listener;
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
        return inflater.inflate(R.layout.dialog_select_img_type, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.dialog_select_tv_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the sheet closes whatever the listener then does, even if
                // it throws.
                dismiss();
                if (listener != null) {
                    listener.onSelectTopBtnClick();
                }
            }
        });
        view.findViewById(R.id.dialog_select_tv_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onSelectCenterBtnClick();
                }
            }
        });
        view.findViewById(R.id.dialog_select_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports nothing, because the listener interface has no cancel callback.
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window settings are applied in onStart because the dialog and its window exist by
        // then; every start applies them again.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.BottomToTopAnim;
        dialogWindow.setAttributes(lp);
        // A transparent background lets only the inflated layout draw, with no window colour
        // around it.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnClickBottomListener {
        void onSelectTopBtnClick();

        void onSelectCenterBtnClick();
    }
}
