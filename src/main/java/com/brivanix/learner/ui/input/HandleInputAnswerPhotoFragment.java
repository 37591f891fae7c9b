/*
 * Connects the view model's one-shot button events to edits of the answer bitmap shared through
 * DocumentBitmapUtils. initData registers this fragment as the bitmap's change listener and shows
 * the current bitmap. Rotation replaces the bitmap directly on the singleton, while crop and
 * doodle open other screens, and cropping reports back through changeNotify. onDestroy unregisters
 * the listener so the singleton stops calling into this fragment.
 */
package com.brivanix.learner.ui.input;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentHandleAnswerInputPhotoBinding;
import com.brivanix.learner.ui.PhotoCropManageFragment;
import com.brivanix.learner.ui.PhotoGraffitiFragment;
import com.brivanix.learner.utils.BitmapUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Rotates, crops (PhotoCropManageFragment, type 2) or doodles on (PhotoGraffitiFragment, type 2)
 * the answer bitmap held in DocumentBitmapUtils. Saving leaves the bitmap there and closes this
 * screen and the answer camera below it, so the screen that asked for the answer picks it up in
 * onResume. Going back drops the bitmap, to take another photo.
 */
public class HandleInputAnswerPhotoFragment extends BaseFragment<FragmentHandleAnswerInputPhotoBinding, HandleInputAnswerPhotoViewModel>
        implements DocumentBitmapUtils.AnswerBitmapNotifyListener {

    /**
     * Time of the last rotation that was accepted. It starts at 0, so the first tap always passes
     * the 900 ms check.
     */
    private long startTime;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_handle_answer_input_photo;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public HandleInputAnswerPhotoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        return ViewModelProviders.of(this, factory).get(HandleInputAnswerPhotoViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white).init();
        binding.header.headerTvTitle.setText("");
        binding.header.headerTvCenterTitle.setText("编辑");
        binding.header.headerRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The listener has to be registered before crop or doodle is opened, so that their changes
        // reach changeNotify.
        DocumentBitmapUtils.getInstance().setListener(this);
        // If no answer bitmap is held, this sets null and the image view shows nothing.
        binding.ivCropView.setImageBitmap(DocumentBitmapUtils.getInstance().getAnswerBitmap());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //重拍
        viewModel.changeObservable.exitPageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Retake goes back the same way as the header's back arrow, which also passes
                // through isBackPressed.
                getActivity().onBackPressed();
            }
        });

        //旋转图片
        viewModel.changeObservable.rotatePageClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                long endTime = System.currentTimeMillis();
                // Rejected taps leave startTime unchanged. For example, after an accepted tap at
                // 1000 ms, a tap at 1500 ms is refused (500 < 900), and a tap at 1950 ms passes
                // (950).
                if ((endTime - startTime) < 900) {
                    ToastUtils.showShort("您点击过快");
                    return;
                }
                startTime = endTime;
                Bitmap bitmap = DocumentBitmapUtils.getInstance().getAnswerBitmap();
                if (bitmap != null) {
                    // Each accepted tap turns the stored bitmap by 90 degrees, and the question id
                    // from the singleton goes along with it.
                    DocumentBitmapUtils.getInstance().updateAnswerBitmap(BitmapUtils.rotateBitmap(bitmap, 90, DocumentBitmapUtils.getInstance().getQuestionId()));
                }
            }
        });

        //裁剪
        viewModel.changeObservable.onTailorEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Bundle bundle = new Bundle();
                // The crop screen takes its type under the PhotoCropManageFragment.FROM_TYPE key,
                // while the doodle screen below is given the literal key "fromType".
                bundle.putInt(PhotoCropManageFragment.FROM_TYPE, 2);
                startContainerActivity(PhotoCropManageFragment.class.getCanonicalName(), bundle);
            }
        });

        //涂鸦
        viewModel.changeObservable.onGraffitiEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Bundle bundle = new Bundle();
                bundle.putInt("fromType", 2);
                startContainerActivity(PhotoGraffitiFragment.class.getCanonicalName(), bundle);
            }
        });

        //保存
        viewModel.changeObservable.savePageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // With no bitmap there is nothing to return, so the screens stay open and the
                // toast explains why.
                if (DocumentBitmapUtils.getInstance().getAnswerBitmap() == null) {
                    ToastUtils.showShort("当前没有需要保存的图片");
                    return;
                }
                // This screen, then the answer camera.
                AppManager.getAppManager().finishEndActivity();
                AppManager.getAppManager().finishEndActivity();
            }
        });
    }

    /**
     * Cropping calls this from its worker thread, so the image is set on the main thread.
     */
    @Override
    public void changeNotify() {
        // Posting to the image view moves the update onto the main thread.
        binding.ivCropView.post(new Runnable() {
            @Override
            public void run() {
                binding.ivCropView.setImageBitmap(DocumentBitmapUtils.getInstance().getAnswerBitmap());
            }
        });
    }

    @Override
    public boolean isBackPressed() {
        // The bitmap is cleared before the base handling, so every back path, retake included,
        // drops it.
        DocumentBitmapUtils.getInstance().clearAnswerBitmap();
        return super.isBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the listener removed, the singleton can no longer call changeNotify on this
        // fragment's released binding.
        DocumentBitmapUtils.getInstance().setListener(null);
    }
}
