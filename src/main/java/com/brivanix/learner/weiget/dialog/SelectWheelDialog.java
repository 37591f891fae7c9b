/*
 * Shows a list of strings on a curved wheel picker in a dialog anchored to the bottom of the
 * screen, and reports the chosen index. newInstance puts the list into the fragment arguments and
 * keeps the listener in a field. initParam styles the window and reads the list back, and initData
 * fills the wheel and wires the two buttons. The positive button passes the wheel's current
 * position to the listener, then dismisses.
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
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.aigestudio.wheelpicker.WheelPicker;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.DialogSelectWheelBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseDialogFragment;

public class SelectWheelDialog extends BaseDialogFragment<DialogSelectWheelBinding, SelectWheelDialogViewModel> {

    private WheelPicker taskWheel;
    private BackClickListener listener;

    private List<String> data;

    public void setListener(BackClickListener listener) {
        this.listener = listener;
    }

    /**
     * The cast requires callers to pass an ArrayList; any other List implementation throws
     * ClassCastException here.
     */
    public static SelectWheelDialog newInstance(List<String> data, BackClickListener listener) {

        Bundle args = new Bundle();
        args.putStringArrayList("data", (ArrayList<String>) data);
        SelectWheelDialog securityDialog = new SelectWheelDialog();
        securityDialog.setListener(listener);
        securityDialog.setArguments(args);
        return securityDialog;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Anchors the dialog to the bottom at full width and content height, with a slide
        // animation and a transparent window background so the layout's own shape shows.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //在底部
        lp.gravity = Gravity.BOTTOM;
        //宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置动画
        lp.windowAnimations = R.style.BottomToTopAnim;
        dialogWindow.setAttributes(lp);
        //设置背景色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // initData passes this field to the wheel, so the list must be read from the arguments
        // here.
        data = getArguments().getStringArrayList("data");
    }

    @Override
    public void initData() {
        super.initData();
        // Indicator lines, atmospheric fading and the curve are visual only; the data order
        // decides the index returned.
        taskWheel = binding.wpTask;
        taskWheel.setData(data);
        taskWheel.setIndicator(true);
        taskWheel.setIndicatorColor(0xFFEEEEEE);
        taskWheel.setIndicatorSize(3);
        taskWheel.setAtmospheric(true);
        taskWheel.setCurved(true);
        taskWheel.setSelectedItemTextColor(Color.BLACK);
        binding.dialogNormalTvNagative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.dialogNormalTvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position within the list passed to newInstance, so callers map it back with
                // data.get(index). The listener is optional and may be null.
                int index = taskWheel.getCurrentItemPosition();
                if (listener != null) {
                    listener.backSelectIndex(index);
                }
                dismiss();
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_select_wheel;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sets the width again on every resume to the display's pixel width, with height following
        // the content.
        getDialog().getWindow().setLayout(getActivity().getResources().getDisplayMetrics().widthPixels, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public SelectWheelDialogViewModel initViewModel() {
        // Gets the view model through the app's shared factory so it is built with the repository.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(SelectWheelDialogViewModel.class);
    }

    public interface BackClickListener {
        void backSelectIndex(int index);
    }

}
