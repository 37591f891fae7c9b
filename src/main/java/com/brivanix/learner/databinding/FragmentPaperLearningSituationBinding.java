/*
 * Holds the view references and the current view model for a learning-situation screen's binding,
 * and offers static ways to create it. A concrete subclass receives all views through the
 * constructor and implements setViewModel, which is where values get pushed into the views.
 * Callers either inflate the layout with one of the inflate overloads, all of which reach
 * ViewDataBinding.inflateInternal with the same layout resource, or wrap an already inflated view
 * with bind.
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

import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.PaperLearningSituationViewModel;

/**
 * Abstract because the binding logic and setViewModel live in a subclass; this type is what the
 * inflate and bind methods hand back to callers.
 */
public abstract class FragmentPaperLearningSituationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDigestionBox;

    @NonNull
    public final ImageView ivDigestionIcon;

    @NonNull
    public final ImageView ivSelfTest;

    @NonNull
    public final ImageView ivSelfTestIcon;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final TextView tvAverageDigestionFamiliarTitle;

    @NonNull
    public final TextView tvAverageDigestionFamiliarValue;

    @NonNull
    public final TextView tvAverageDigestionTimeTitle;

    @NonNull
    public final TextView tvAverageDigestionTimeValue;

    @NonNull
    public final TextView tvAverageDigestionTimesTitle;

    @NonNull
    public final TextView tvAverageDigestionTimesValue;

    @NonNull
    public final TextView tvAverageSelfTestResultsTitle;

    @NonNull
    public final TextView tvAverageSelfTestResultsValue;

    @NonNull
    public final TextView tvDigestionTitle;

    @NonNull
    public final TextView tvLowSelfTestResultsDate;

    @NonNull
    public final TextView tvLowSelfTestResultsTitle;

    @NonNull
    public final TextView tvLowSelfTestResultsValue;

    @NonNull
    public final TextView tvMaxSelfTestResultsDate;

    @NonNull
    public final TextView tvMaxSelfTestResultsTitle;

    @NonNull
    public final TextView tvMaxSelfTestResultsValue;

    @NonNull
    public final TextView tvPaperAddTime;

    @NonNull
    public final TextView tvSelfTestTitle;

    @NonNull
    public final TextView tvTotalDigestionTimeTitle;

    @NonNull
    public final TextView tvTotalDigestionTimeValue;

    @NonNull
    public final TextView tvTotalDigestionTimesTitle;

    @NonNull
    public final TextView tvTotalDigestionTimesValue;

    @NonNull
    public final TextView tvTotalSelfTestTimesTitle;

    @NonNull
    public final TextView tvTotalSelfTestTimesValue;

    /**
     * The subclass's setViewModel is expected to store the view model here. getViewModel returns
     * it, or null before any view model is stored.
     */
    @Bindable
    protected PaperLearningSituationViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class and sets how many observables the subclass can
     * register.
     */
    protected FragmentPaperLearningSituationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivDigestionBox, ImageView ivDigestionIcon,
        ImageView ivSelfTest, ImageView ivSelfTestIcon, Space spaceBottom, Space spaceTop,
        TextView tvAverageDigestionFamiliarTitle, TextView tvAverageDigestionFamiliarValue,
        TextView tvAverageDigestionTimeTitle, TextView tvAverageDigestionTimeValue,
        TextView tvAverageDigestionTimesTitle, TextView tvAverageDigestionTimesValue,
        TextView tvAverageSelfTestResultsTitle, TextView tvAverageSelfTestResultsValue,
        TextView tvDigestionTitle, TextView tvLowSelfTestResultsDate,
        TextView tvLowSelfTestResultsTitle, TextView tvLowSelfTestResultsValue,
        TextView tvMaxSelfTestResultsDate, TextView tvMaxSelfTestResultsTitle,
        TextView tvMaxSelfTestResultsValue, TextView tvPaperAddTime, TextView tvSelfTestTitle,
        TextView tvTotalDigestionTimeTitle, TextView tvTotalDigestionTimeValue,
        TextView tvTotalDigestionTimesTitle, TextView tvTotalDigestionTimesValue,
        TextView tvTotalSelfTestTimesTitle, TextView tvTotalSelfTestTimesValue) {
        // The base constructor runs first, so every view field is assigned before the constructor
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDigestionBox = ivDigestionBox;
        this.ivDigestionIcon = ivDigestionIcon;
        this.ivSelfTest = ivSelfTest;
        this.ivSelfTestIcon = ivSelfTestIcon;
        this.spaceBottom = spaceBottom;
        this.spaceTop = spaceTop;
        this.tvAverageDigestionFamiliarTitle = tvAverageDigestionFamiliarTitle;
        this.tvAverageDigestionFamiliarValue = tvAverageDigestionFamiliarValue;
        this.tvAverageDigestionTimeTitle = tvAverageDigestionTimeTitle;
        this.tvAverageDigestionTimeValue = tvAverageDigestionTimeValue;
        this.tvAverageDigestionTimesTitle = tvAverageDigestionTimesTitle;
        this.tvAverageDigestionTimesValue = tvAverageDigestionTimesValue;
        this.tvAverageSelfTestResultsTitle = tvAverageSelfTestResultsTitle;
        this.tvAverageSelfTestResultsValue = tvAverageSelfTestResultsValue;
        this.tvDigestionTitle = tvDigestionTitle;
        this.tvLowSelfTestResultsDate = tvLowSelfTestResultsDate;
        this.tvLowSelfTestResultsTitle = tvLowSelfTestResultsTitle;
        this.tvLowSelfTestResultsValue = tvLowSelfTestResultsValue;
        this.tvMaxSelfTestResultsDate = tvMaxSelfTestResultsDate;
        this.tvMaxSelfTestResultsTitle = tvMaxSelfTestResultsTitle;
        this.tvMaxSelfTestResultsValue = tvMaxSelfTestResultsValue;
        this.tvPaperAddTime = tvPaperAddTime;
        this.tvSelfTestTitle = tvSelfTestTitle;
        this.tvTotalDigestionTimeTitle = tvTotalDigestionTimeTitle;
        this.tvTotalDigestionTimeValue = tvTotalDigestionTimeValue;
        this.tvTotalDigestionTimesTitle = tvTotalDigestionTimesTitle;
        this.tvTotalDigestionTimesValue = tvTotalDigestionTimesValue;
        this.tvTotalSelfTestTimesTitle = tvTotalSelfTestTimesTitle;
        this.tvTotalSelfTestTimesValue = tvTotalSelfTestTimesValue;
    }

    /**
     * Implemented by the concrete binding, which is where a new view model is expected to schedule
     * a rebind.
     */
    public abstract void setViewModel(@Nullable PaperLearningSituationViewModel viewModel);

    @Nullable
    public PaperLearningSituationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPaperLearningSituationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's process-wide default component, so callers do not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaperLearningSituationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated overload takes the component explicitly. When root is given it acts as
        // the inflated view's parent, and attachToRoot decides whether the view is added to it.
        return ViewDataBinding.<FragmentPaperLearningSituationBinding>inflateInternal(inflater, R.layout.fragment_paper_learning_situation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaperLearningSituationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaperLearningSituationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is not attached to
        // anything.
        return ViewDataBinding.<FragmentPaperLearningSituationBinding>inflateInternal(inflater, R.layout.fragment_paper_learning_situation, null, false, component);
    }

    public static FragmentPaperLearningSituationBinding bind(@NonNull View view) {
        // The view is expected to come from fragment_paper_learning_situation, and the default
        // component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaperLearningSituationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind call is given this layout id, and the result is cast down to this binding
        // type.
        return (FragmentPaperLearningSituationBinding)bind(component, view, R.layout.fragment_paper_learning_situation);
    }
}
