/*
 * Shows a dialog window pinned to the bottom of the screen for a list of photo strings passed in
 * through the arguments. newInstance stores the list under "photos" and initParam styles the
 * window: bottom gravity, transparent background, slide-up animation. initData passes the list to
 * the view model's createPhotoItem, but only when the view model's list is still empty. onResume
 * then sizes the window to the full screen width and 90% of the screen height.
 */
package com.brivanix.learner.ui.export;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentExportPaperPhotoBinding;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseDialogFragment;

/**
 * Bottom sheet listing a paper's page images (photos) to save to the gallery.
 */
public class ExportPaperPhotoFragment extends BaseDialogFragment<FragmentExportPaperPhotoBinding, ExportPaperPhotoViewModel> {

    /**
     * The list is stored under "photos", the same key initData reads it back from. If the list is
     * null, initData finds nothing and creates no items.
     */
    public static ExportPaperPhotoFragment newInstance(ArrayList<String> photos) {
        Bundle args = new Bundle();
        args.putStringArrayList("photos", photos);
        ExportPaperPhotoFragment fragment = new ExportPaperPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_export_paper_photo;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ExportPaperPhotoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(ExportPaperPhotoViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // These attributes depend on the dialog window already existing when initParam runs.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // This full-height setting only lasts until onResume, where setLayout replaces the height
        // with 90% of the screen.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.BottomToTopAnim;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void initData() {
        super.initData();
        // The view model keeps its items when the view is rebuilt, so they are created once.
        if (viewModel.observableList.isEmpty() && getArguments() != null) {
            ArrayList<String> photos = getArguments().getStringArrayList("photos");
            if (photos != null) {
                viewModel.createPhotoItem(photos);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, a 1080×2340 screen gives a 1080×2106 window, because 2340 × 0.9 is 2106 and
        // the int cast drops any fraction.
        getDialog().getWindow().setLayout(getActivity().getResources().getDisplayMetrics().widthPixels,
                (int) (getActivity().getResources().getDisplayMetrics().heightPixels * 0.9));
    }
}
