/*
 * Declares the public face of the review-note binding: the four views that have ids, held as final
 * fields, a protected view model slot with its abstract setter, and static factories for
 * R.layout.review_experience_item. Each non-deprecated factory passes DataBindingUtil's default
 * component to its deprecated twin. That twin inflates the layout, or binds an existing root, and
 * casts the result to this type.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.review.ReviewExperienceListItemViewModel;

/**
 * Base binding for R.layout.review_experience_item: the delete icon, the edit text and the
 * content and time texts of one note.
 */
public abstract class ReviewExperienceItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so callers can keep these references for
     * the binding's lifetime.
     */
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final TextView tvExperienceAgainEdit;
    @NonNull
    public final TextView tvExperienceContent;
    @NonNull
    public final TextView tvExperienceTime;
    @Bindable
    protected ReviewExperienceListItemViewModel mViewModel;
    /**
     * Subclasses pass the four views in this order: delete icon, edit text, content, time. A swap
     * would assign views to the wrong fields.
     */
    protected ReviewExperienceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDel, TextView tvExperienceAgainEdit, TextView tvExperienceContent, TextView tvExperienceTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDel = ivDel;
        this.tvExperienceAgainEdit = tvExperienceAgainEdit;
        this.tvExperienceContent = tvExperienceContent;
        this.tvExperienceTime = tvExperienceTime;
    }
    public abstract void setViewModel(@Nullable ReviewExperienceListItemViewModel viewModel);
    @Nullable
    public ReviewExperienceListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReviewExperienceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewExperienceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReviewExperienceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_experience_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReviewExperienceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewExperienceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root to its
        // container.
        return (ReviewExperienceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_experience_item, null, false, bindingComponent);
    }

    @NonNull
    public static ReviewExperienceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewExperienceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be this layout's root for the cast to succeed.
        return (ReviewExperienceItemBinding)bind(bindingComponent, view, R.layout.review_experience_item);
    }
}
