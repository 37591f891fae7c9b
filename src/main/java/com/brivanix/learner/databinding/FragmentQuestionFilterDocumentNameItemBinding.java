/*
 * Declares the typed binding for the fragment_question_filter_document_name_item layout. It
 * exposes the folder icon and two text views as final fields set once by the constructor. Static
 * inflate and bind factories create a binding for that layout or attach one to an existing view.
 * It declares no variables, so a binding of this type only holds references to views.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

public abstract class FragmentQuestionFilterDocumentNameItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView fragmentDocumentItemIvFolder;
    @NonNull
    public final TextView fragmentDocumentItemTvFoldername;
    @NonNull
    public final TextView tvDocName;

    /**
     * _localFieldCount is the number of observable objects the concrete subclass tracks. The views
     * must already have been found by the caller.
     */
    protected FragmentQuestionFilterDocumentNameItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView fragmentDocumentItemIvFolder,
            TextView fragmentDocumentItemTvFoldername, TextView tvDocName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentDocumentItemIvFolder = fragmentDocumentItemIvFolder;
        this.fragmentDocumentItemTvFoldername = fragmentDocumentItemTvFoldername;
        this.tvDocName = tvDocName;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated view is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentQuestionFilterDocumentNameItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionFilterDocumentNameItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentQuestionFilterDocumentNameItemBinding>inflateInternal(inflater, R.layout.fragment_question_filter_document_name_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentQuestionFilterDocumentNameItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionFilterDocumentNameItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuestionFilterDocumentNameItemBinding>inflateInternal(inflater, R.layout.fragment_question_filter_document_name_item, null, false, component);
    }

    /**
     * The view must be the root of a hierarchy inflated from this layout, and the result is cast
     * to this type.
     */
    public static FragmentQuestionFilterDocumentNameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuestionFilterDocumentNameItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentQuestionFilterDocumentNameItemBinding)bind(component, view, R.layout.fragment_question_filter_document_name_item);
    }
}
