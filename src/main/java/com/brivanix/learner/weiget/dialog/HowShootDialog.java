/*
 * Dialog fragment that shows the dialog_how_shoot layout, backed by a HowShootDialogViewModel from
 * the application's view-model factory. initParam first makes the window centered, match-parent
 * and transparent, with the CustomDialog animation. onResume runs later and resizes the window, so
 * in the end it is narrower than the screen and only as tall as its content.
 */
package com.brivanix.learner.weiget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.DialogHowShootBinding;

import me.goldze.mvvmhabit.base.BaseDialogFragment;

public class HowShootDialog extends BaseDialogFragment<DialogHowShootBinding, HowShootDialogViewModel> {


    /**
     * The fragment gets an empty argument bundle.
     */
    public static HowShootDialog newInstance() {
        Bundle bundle = new Bundle();
        HowShootDialog fragment = new HowShootDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public HowShootDialogViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        return ViewModelProviders.of(this, factory).get(HowShootDialogViewModel.class);

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_how_shoot;
    }

    @Override
    public void initParam() {
        super.initParam();
        //初始化界面参数
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;

        attributes.windowAnimations = R.style.CustomDialog;
        getDialog().getWindow().setAttributes(attributes);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public int initVariableId() {

        // Variable id the base class uses when it binds the view model into the layout.
        return 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        // Width is 85% of the screen width, for example 918px on a 1080px screen, and the height
        // follows the content.
        getDialog().getWindow().setLayout((int) (w * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
