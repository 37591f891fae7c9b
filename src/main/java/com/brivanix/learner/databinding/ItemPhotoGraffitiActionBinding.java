/*
 * Declares the public face of the graffiti-option binding: a protected view model slot, an
 * abstract setter that subclasses use to store it and schedule a rebind, and static factories.
 * Each non-deprecated factory delegates to its deprecated twin with DataBindingUtil's default
 * component. That twin then inflates R.layout.item_photo_graffiti_action, or binds an existing
 * view, and casts the result to this type.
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
import com.brivanix.learner.ui.PhotoGraffitiItemViewModel;

/**
 * Base binding for R.layout.item_photo_graffiti_action, one option (shape, colour or width) of the
 * graffiti bubble. No view carries an id, so only the view model slot is exposed.
 */
public abstract class ItemPhotoGraffitiActionBinding extends ViewDataBinding {
    /**
     * Holds whatever setViewModel last stored; getViewModel returns it as is, and it is null
     * before the first call.
     */
    @Bindable
    protected PhotoGraffitiItemViewModel mViewModel;
    protected ItemPhotoGraffitiActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable PhotoGraffitiItemViewModel viewModel);
    @Nullable
    public PhotoGraffitiItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPhotoGraffitiActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoGraffitiActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPhotoGraffitiActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_graffiti_action, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPhotoGraffitiActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoGraffitiActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (ItemPhotoGraffitiActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_graffiti_action, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPhotoGraffitiActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoGraffitiActionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout; the binding the library returns is cast to
        // this type.
        return (ItemPhotoGraffitiActionBinding)bind(bindingComponent, view, R.layout.item_photo_graffiti_action);
    }
}
