/*
 * Declares the typed binding for the fragment_question_filter_item layout. It exposes a clear icon
 * and a text view plus a bindable QuestionFilterItemViewModel. The concrete subclass supplies
 * setViewModel, and getViewModel returns whatever was last stored. Static inflate and bind
 * factories create a binding for this layout or attach one to an existing view.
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
import com.brivanix.learner.ui.question.QuestionFilterItemViewModel;

public abstract class FragmentQuestionFilterItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final TextView tvFilterContent;
    @Bindable
    protected QuestionFilterItemViewModel mViewModel;

    protected FragmentQuestionFilterItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivClear, TextView tvFilterContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClear = ivClear;
        this.tvFilterContent = tvFilterContent;
    }

    /**
     * In FragmentQuestionFilterItemBindingImpl this stores the model and schedules a rebind rather
     * than updating the views at once.
     */
    public abstract void setViewModel(@Nullable QuestionFilterItemViewModel viewModel);

    @Nullable
    public QuestionFilterItemViewModel getViewModel() {
        // Null until a view model is set, or after null is set.
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentQuestionFilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionFilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuestionFilterItemBinding>inflateInternal(inflater, R.layout.fragment_question_filter_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuestionFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionFilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentQuestionFilterItemBinding>inflateInternal(inflater, R.layout.fragment_question_filter_item, null, false, component);
    }

    /**
     * The view must be the root of a hierarchy inflated from this layout.
     */
    public static FragmentQuestionFilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuestionFilterItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentQuestionFilterItemBinding)bind(component, view, R.layout.fragment_question_filter_item);
    }
}
