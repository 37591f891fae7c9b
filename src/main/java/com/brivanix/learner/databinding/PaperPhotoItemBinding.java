/*
 * Declares the public face of the paper-page binding: a protected view model slot, an abstract
 * setter that subclasses use to store it and schedule a rebind, and static factories for
 * R.layout.paper_photo_item. Each non-deprecated factory passes DataBindingUtil's default
 * component to its deprecated twin. That twin inflates the layout, or binds an existing root, and
 * casts the result.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.PaperPhotoItemViewModel;

/**
 * Base binding for R.layout.paper_photo_item, one page thumbnail of a paper with its
 * "position/total" label. No view carries an id, so only the view model slot is exposed.
 */
public abstract class PaperPhotoItemBinding extends ViewDataBinding {
    /**
     * Set only through the subclass setter; it is null until then, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected PaperPhotoItemViewModel mViewModel;
    protected PaperPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable PaperPhotoItemViewModel viewModel);
    @Nullable
    public PaperPhotoItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PaperPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaperPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself.
        return (PaperPhotoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.paper_photo_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PaperPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaperPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PaperPhotoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.paper_photo_item, null, false, bindingComponent);
    }

    @NonNull
    public static PaperPhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaperPhotoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a paper_photo_item layout for the cast to hold.
        return (PaperPhotoItemBinding)bind(bindingComponent, view, R.layout.paper_photo_item);
    }
}
