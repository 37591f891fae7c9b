/*
 * Shows one paper image in one of two modes, chosen by the type argument. With type 0 the URL is
 * shown as a center-cropped, rounded thumbnail in ivImg, and a tap is forwarded to the parent
 * fragment's onClickReviewAnswer. With any other type the image is loaded as a bitmap into the
 * view model's photoField; setNewAnswer replaces that bitmap and getCurrentResource reads it. The
 * arguments set by newInstance are read only in initData.
 */
package com.brivanix.learner.ui.export;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivanix.learner.R;
import com.brivanix.learner.application.AppViewModelFactory;
import com.brivanix.learner.application.LearnerApplication;
import com.brivanix.learner.databinding.FragmentPaperPhotoBinding;
import com.brivanix.learner.ui.input.question.InputQuestionFragment;
import com.brivanix.learner.ui.question.PendingQuestionInfoFragment;
import com.brivanix.learner.ui.review.ReviewQuestionFragment;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;

public class PaperPhotoFragment extends BaseFragment<FragmentPaperPhotoBinding, PaperPhotoViewModel> {

    /**
     * The arguments are kept in a Bundle so they are still there when the system recreates the
     * fragment.
     */
    public static PaperPhotoFragment newInstance(String paperImg,int type) {
        Bundle args = new Bundle();
        args.putString("paperImg", paperImg);
        args.putInt("type",type);
        PaperPhotoFragment fragment = new PaperPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_paper_photo;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PaperPhotoViewModel initViewModel() {
        AppViewModelFactory viewModelFactory = AppViewModelFactory.getInstance(LearnerApplication.instance);
        // The view model is scoped to this fragment through the app factory, which supplies the
        // repository.
        return ViewModelProviders.of(this, viewModelFactory).get(PaperPhotoViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Does nothing while viewModel is still null; otherwise the new bitmap replaces photoField
     * once Glide finishes loading it.
     */
    public void setNewAnswer(String img) {
        if (viewModel != null) {
            Glide.with(AppManager.getAppManager().currentActivity()).asBitmap().load(img).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    viewModel.photoField.set(resource);
                }
            });
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            String url = getArguments().getString("paperImg");
            int type = getArguments().getInt("type");
            if (type == 0) {
                // CenterCrop runs first, and RoundedCorners with a radius of 10 pixels then rounds
                // the cropped bitmap rather than the original.
                RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),new RoundedCorners(10)));
                Glide.with(this).load(url).apply(options).placeholder(R.mipmap.icon_galary).into(binding.ivImg);
                binding.ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each parent type is checked in turn; a parent of any other type makes
                        // the tap do nothing.
                        if (getParentFragment() instanceof ReviewQuestionFragment)
                            ((ReviewQuestionFragment) getParentFragment()).onClickReviewAnswer();
                        if (getParentFragment() instanceof InputQuestionFragment)
                            ((InputQuestionFragment) getParentFragment()).onClickReviewAnswer();
                        if (getParentFragment() instanceof PendingQuestionInfoFragment)
                            ((PendingQuestionInfoFragment) getParentFragment()).onClickReviewAnswer();
                    }
                });
            } else {
                // This load is tied to the current activity rather than to the fragment, so its
                // lifetime follows that activity.
                Glide.with(AppManager.getAppManager().currentActivity()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        viewModel.photoField.set(resource);
                    }
                });
            }

        }
    }

    /**
     * Returns null until Glide has delivered a bitmap, and in type 0 mode initData never sets
     * photoField at all.
     */
    public Bitmap getCurrentResource() {
        return viewModel.photoField.get();
    }

}
