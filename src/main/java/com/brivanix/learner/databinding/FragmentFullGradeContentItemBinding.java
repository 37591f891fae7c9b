/*
 * Declares the view references and the view-model slot for the full-grade content item layout,
 * along with static helpers that either inflate that layout or wrap an existing view of it. A
 * concrete subclass supplies setViewModel and the binding logic. The inflate and bind helpers pass
 * the layout id to ViewDataBinding, which builds that subclass and fills these fields from the
 * views it finds.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.document.PaperFullGradContentItemViewModel;
import com.brivanix.learner.weiget.SpannableFoldTextView;

public abstract class FragmentFullGradeContentItemBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivGradeFive;

    @NonNull
    public final ShapeableImageView ivGradeFour;

    @NonNull
    public final ShapeableImageView ivGradeOne;

    @NonNull
    public final ShapeableImageView ivGradeThree;

    @NonNull
    public final ShapeableImageView ivGradeTwo;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final Space sapce;

    @NonNull
    public final TextView tvAddGrade;

    @NonNull
    public final TextView tvAddGradeTime;

    @NonNull
    public final ImageView tvLevel;

    @NonNull
    public final SpannableFoldTextView tvPaperExercise;

    /**
     * getViewModel returns this field unchanged, so it stays null until a view model is set.
     */
    @Bindable
    protected PaperFullGradContentItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the views arrive
     * already located in the layout and are only stored here.
     */
    protected FragmentFullGradeContentItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeableImageView ivGradeFive, ShapeableImageView ivGradeFour,
        ShapeableImageView ivGradeOne, ShapeableImageView ivGradeThree,
        ShapeableImageView ivGradeTwo, ImageView ivLine, Space sapce, TextView tvAddGrade,
        TextView tvAddGradeTime, ImageView tvLevel, SpannableFoldTextView tvPaperExercise) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGradeFive = ivGradeFive;
        this.ivGradeFour = ivGradeFour;
        this.ivGradeOne = ivGradeOne;
        this.ivGradeThree = ivGradeThree;
        this.ivGradeTwo = ivGradeTwo;
        this.ivLine = ivLine;
        this.sapce = sapce;
        this.tvAddGrade = tvAddGrade;
        this.tvAddGradeTime = tvAddGradeTime;
        this.tvLevel = tvLevel;
        this.tvPaperExercise = tvPaperExercise;
    }

    public abstract void setViewModel(
            @Nullable PaperFullGradContentItemViewModel viewModel);

    @Nullable
    public PaperFullGradContentItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentFullGradeContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullGradeContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFullGradeContentItemBinding>inflateInternal(inflater, R.layout.fragment_full_grade_content_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFullGradeContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullGradeContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root view gets no layout parameters from a container and is
        // not attached.
        return ViewDataBinding.<FragmentFullGradeContentItemBinding>inflateInternal(inflater, R.layout.fragment_full_grade_content_item, null, false, component);
    }

    public static FragmentFullGradeContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFullGradeContentItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so the view must come from the
        // fragment_full_grade_content_item layout.
        return (FragmentFullGradeContentItemBinding)bind(component, view, R.layout.fragment_full_grade_content_item);
    }
}
