/*
 * Hosts the crop editor for one stored bitmap, which initData picks from DocumentBitmapUtils by
 * fromType and index: type 2 gives the answer bitmap, type 3 the self-test bitmap, and any other
 * value the original-bitmap list at index. The header's right button runs saveBitmap on a new
 * thread. It then posts back to the main thread to close the progress dialog and leave the screen.
 * saveBitmap writes the crop back to the same slot it was read from, and for type 3 it also
 * notifies the grade dialog's listener. Going back from type 3 clears the self-test bitmap.
 */
package com.brivanix.learner.ui;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentPhotoCropManagerBinding;
import com.brivanix.learner.ui.input.DocumentBitmapUtils;
import com.brivanix.learner.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 单张图片编辑管理器
 */
public class PhotoCropManageFragment extends BaseFragment<FragmentPhotoCropManagerBinding, PhotoCropManagerViewModel> {

    /**
     * Public argument key for the source type; initData reads it with getInt, so a missing value
     * counts as 0 and selects the original-bitmap branch.
     */
    public static String FROM_TYPE = "fromType";

    private List<Fragment> fragments;
    private int fromType = 0;
    private int index = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载布局,Fragment的DataBinding这样初始化
        return R.layout.fragment_photo_crop_manager;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PhotoCropManagerViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(PhotoCropManageFragment.this, factory).get(PhotoCropManagerViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .init();

        binding.header.headerTvTitle.setText("");
        binding.header.tvRight.setText("保存");
        binding.header.tvRight.setVisibility(View.VISIBLE);
        fragments = new ArrayList<>();
        if (getArguments() != null) {
            fromType = getArguments().getInt(FROM_TYPE);
            // A missing index defaults to 0, the first original bitmap.
            index = getArguments().getInt("index", 0);
        }
        Bitmap bitmap = null;
        if (fromType == 2) {
            bitmap = DocumentBitmapUtils.getInstance().getAnswerBitmap();
        } else if (fromType == 3) {
            bitmap = DocumentBitmapUtils.getInstance().getSelfTestBitmap();
        } else {
            // index must lie inside the original-bitmap list, since List.get throws
            // IndexOutOfBoundsException for a position outside it.
            bitmap = DocumentBitmapUtils.getInstance().getOriginalBitmap().get(index);
        }
        binding.cropPhoto.setImageBitmap(bitmap);
        // The full-image starting crop lets saveBitmap spot an untouched edit by comparing point
        // strings.
        binding.cropPhoto.setFullImgCrop();
        // The page counter is fixed at 1/1 because this screen edits a single image.
        binding.header.headerTvCenterTitle.setText(String.format("%d/%d", 1, 1));
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.header.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("处理中...");
                // Cropping runs off the main thread behind the progress dialog. The posted
                // Runnable brings dismissDialog and the navigation calls back onto the main
                // thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        saveBitmap();
                        binding.fragmentPhotoViewpager.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                                // Type 3 leaves by calling AppManager's finishEndActivity twice
                                // instead of onBackPressed, the route the header back button
                                // takes; all other types go back one step.
                                if (fromType == 3) {
                                    AppManager.getAppManager().finishEndActivity();
                                    AppManager.getAppManager().finishEndActivity();
                                } else {
                                    getActivity().onBackPressed();
                                }

                            }
                        });
                    }
                }).start();

            }
        });

        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });


    }

    @Override
    public boolean isBackPressed() {
        // For type 3, leaving by back clears the self-test bitmap in DocumentBitmapUtils before
        // the base class decides the result.
        if (fromType == 3)
            DocumentBitmapUtils.getInstance().setSelfTestBitmap(null);
        return super.isBackPressed();
    }

    public void saveBitmap() {
        Point[] src = binding.cropPhoto.getCropPoints();
        Point[] dest = binding.cropPhoto.getFullImgCropPoints();
        KLog.e(BitmapUtils.getPointToString(src) + " 处理 " + BitmapUtils.getPointToString(dest));
        // When the crop is unchanged nothing is written, but type 3 still notifies the listener,
        // so the grade dialog hears about the save whether or not a crop happened.
        if (TextUtils.equals(BitmapUtils.getPointToString(src), BitmapUtils.getPointToString(dest))) {
            if (fromType == 3) {
                // The listener may be absent; both notify sites check it for null before calling
                // changeNotify.
                if (DocumentBitmapUtils.getInstance().getAddGradeDialogBitmapNotifyListener() != null) {
                    DocumentBitmapUtils.getInstance().getAddGradeDialogBitmapNotifyListener().changeNotify();
                }
            }
            return;
        }

        // The cropped region is sent back to the slot initData read from, chosen by the same
        // fromType tests.
        final Bitmap bitmap = binding.cropPhoto.crop();
        if (fromType == 2) {
            DocumentBitmapUtils.getInstance().updateAnswerBitmap(bitmap);
        } else if (fromType == 3) {
            DocumentBitmapUtils.getInstance().setSelfTestBitmap(bitmap);
            if (DocumentBitmapUtils.getInstance().getAddGradeDialogBitmapNotifyListener() != null) {
                DocumentBitmapUtils.getInstance().getAddGradeDialogBitmapNotifyListener().changeNotify();
            }
        } else {
            // Every type other than 2 and 3 lands here, with fromType passed through unchanged.
            DocumentBitmapUtils.getInstance().cropOriginalBitmap(index, bitmap, fromType);
        }
    }
}
