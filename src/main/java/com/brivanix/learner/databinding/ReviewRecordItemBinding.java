/*
 * Declares the binding for the review_record_item layout. It holds the two text views and the
 * current ReviewRecordListItemViewModel, leaves setViewModel to a subclass, and offers static
 * factories. Every inflate and bind overload ends in ViewDataBinding with the layout id
 * R.layout.review_record_item. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.review.ReviewRecordListItemViewModel;

public abstract class ReviewRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvExperienceContent;
    @NonNull
    public final TextView tvExperienceTime;
    /**
     * Read back through getViewModel; holds whatever setViewModel last stored, possibly null.
     */
    @Bindable
    protected ReviewRecordListItemViewModel mViewModel;
    /**
     * The local field count tells the base class how many observables the subclass will register.
     */
    protected ReviewRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvExperienceContent, TextView tvExperienceTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExperienceContent = tvExperienceContent;
        this.tvExperienceTime = tvExperienceTime;
    }
    public abstract void setViewModel(@Nullable ReviewRecordListItemViewModel viewModel);
    @Nullable
    public ReviewRecordListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReviewRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return  inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, which holds only when the binding made for the layout
        // extends this class.
        return (ReviewRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_record_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReviewRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (ReviewRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_record_item, null, false, bindingComponent);
    }

    @NonNull
    public static ReviewRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewRecordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast relies on that view coming from
        // review_record_item.
        return (ReviewRecordItemBinding)bind(bindingComponent, view, R.layout.review_record_item);
    }
}
