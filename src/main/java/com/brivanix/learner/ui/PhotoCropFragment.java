/*
 * Shows one bitmap from its arguments in the crop view, with the crop first set to the whole
 * image, and writes the crop back to the DocumentBitmapUtils singleton when saveBitmap is called.
 * newInstance packs the bitmap, its position and a source type into a Bundle, and initData reads
 * them back. initData must run before saveBitmap, since saveBitmap relies on index, fromType and
 * the crop view state that initData sets up. A save whose crop points still match the full-image
 * points writes nothing.
 */
package com.brivanix.learner.ui;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentPhotoCropBinding;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.utils.BitmapUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 单张图片编辑
 */
public class PhotoCropFragment extends BaseFragment<FragmentPhotoCropBinding, PhotoCropViewModel> {
    private int index;

    private int fromType = 0;

    /**
     * The Bundle keys written here ("url", "index", "fromType") must match the ones initData
     * reads; if one side changes alone, getInt returns its default of 0 for index and fromType.
     */
    public static PhotoCropFragment newInstance(Bitmap bitmap, int position,int type) {
        Bundle args = new Bundle();
        args.putParcelable("url", bitmap);
        args.putInt("index", position);
        args.putInt("fromType", type);
        PhotoCropFragment fragment = new PhotoCropFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载布局,Fragment的DataBinding这样初始化
        return R.layout.fragment_photo_crop;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PhotoCropViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(PhotoCropFragment.this, factory).get(PhotoCropViewModel.class);
    }

    @Override
    public void initData()
    {
        super.initData();

        if (getArguments() != null) {
            index = getArguments().getInt("index");
            Bitmap bitmap = getArguments().getParcelable("url");
            fromType = getArguments().getInt("fromType");
            binding.cropPhoto.setImageBitmap(bitmap);
            // Starting from a full-image crop is what makes the no-change check in saveBitmap
            // work: an untouched crop gives the same points from getCropPoints and
            // getFullImgCropPoints.
            binding.cropPhoto.setFullImgCrop();
        }
    }

    @Override
    public void initViewObservable()
    {
        super.initViewObservable();


    }


    public void saveBitmap() {
        // saveBitmap does nothing unless the fragment is attached to an activity.
        if (this.isAdded()) {
            Point[] src = binding.cropPhoto.getCropPoints();
            Point[] dest = binding.cropPhoto.getFullImgCropPoints();
            KLog.e(BitmapUtils.getPointToString(src) + " 处理 " + BitmapUtils.getPointToString(dest));
            // Points are compared by their string form, and equal strings mean the whole image is
            // still selected, so no crop runs and the stored bitmap is kept.
            if (TextUtils.equals(BitmapUtils.getPointToString(src), BitmapUtils.getPointToString(dest))) {
                return;
            }

            final Bitmap bitmap = binding.cropPhoto.crop();
            // Type 2 replaces the single answer bitmap; every other type, 0 included, crops the
            // entry at index in the original list and passes the type along.
            if(fromType == 2)
            {
                DocumentBitmapUtils.getInstance().updateAnswerBitmap(bitmap);
            }else {
                DocumentBitmapUtils.getInstance().cropOriginalBitmap(index, bitmap,fromType);
            }
        }
    }

}
