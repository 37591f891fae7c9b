/*
 * Shows one stored document image for hand-drawn editing and writes the edited result back to the
 * same shared store. The image is chosen by the "index" argument, looked up in the
 * DocumentBitmapUtils map and handed to the custom edit view. The view model only signals clicks;
 * this fragment reacts by undoing the last stroke, or by saving the view's current bitmap and
 * leaving.
 */
package com.brivanix.learner.ui.input.document;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentEditImgBinding;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

public class EditImageFragment extends BaseFragment<FragmentEditImgBinding, EditImageViewModel> {

    private int index;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_edit_img;
    }

    @Override
    public int initVariableId() {
        // Tells the base class which data-binding variable id receives the view model.
        return 1;
    }

    @Override
    public EditImageViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(EditImageViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true).fitsSystemWindows(true).init();
        binding.header.headerTvTitle.setText("清除笔迹");
        if (getArguments() != null) {
            // getInt yields 0 when the key is absent, and index also stays 0 without arguments, so
            // a save then stores under 0.
            index = getArguments().getInt("index");
            Bitmap bitmap = DocumentBitmapUtils.getInstance().getStringBitmapHashMap().get(index);
            // With no bitmap under this index the edit view is left without an image.
            if (bitmap != null) {
                binding.activityMainEditImage.setImage(bitmap);
                binding.activityMainEditImage.drawLine();
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.changeObservable.onWithdrawClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // After an undo the view is redrawn with drawLine, as after loading.
                binding.activityMainEditImage.withDraw();
                binding.activityMainEditImage.drawLine();
            }
        });
        viewModel.changeObservable.savePageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Bitmap nowBitmap = binding.activityMainEditImage.getNowBitmap();
                // Stored before navigating back, so the edit is in the shared store by the time
                // this screen closes.
                DocumentBitmapUtils.getInstance().setClearNoteBitmap(index, nowBitmap);
                getActivity().onBackPressed();
            }
        });
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

}
