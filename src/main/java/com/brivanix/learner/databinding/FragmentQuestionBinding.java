/*
 * Gives typed access to the fragment_question layout: every view with an id, as a final field
 * fixed in the constructor, plus the bound QuestionViewModel. A concrete subclass supplies
 * setViewModel and the actual binding logic. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_question. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.QuestionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentFilterConfirm;

  @NonNull
  public final TextView fragmentFilterReset;

  @NonNull
  public final TextView fragmentQuestionEtSearch;

  @NonNull
  public final ImageView fragmentQuestionItemIvColect;

  @NonNull
  public final ImageView fragmentQuestionItemIvJieyi;

  @NonNull
  public final RecyclerView fragmentQuestionRc;

  @NonNull
  public final LinearLayout fragmentQuestionRlFilter;

  @NonNull
  public final TextView fragmentQuestionTvTips;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestionEtSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDateFilter;

  @NonNull
  public final TextView tvFamiliarityFilter;

  @NonNull
  public final TextView tvReviewNumFilter;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSourceFilter;

  @NonNull
  public final TextView tvStatusFilter;

  /**
   * This is the field a subclass's setViewModel stores into. It is null until a view model is set.
   */
  @Bindable
  protected QuestionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable ids the subclass tracks. The views arrive in the
   * order the subclass maps them, and each is stored once for the binding's lifetime.
   */
  protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentFilterConfirm, TextView fragmentFilterReset,
      TextView fragmentQuestionEtSearch, ImageView fragmentQuestionItemIvColect,
      ImageView fragmentQuestionItemIvJieyi, RecyclerView fragmentQuestionRc,
      LinearLayout fragmentQuestionRlFilter, TextView fragmentQuestionTvTips, ImageView ivBack,
      ImageView ivQuestionEtSearch, LinearLayout llTitle, SmartRefreshLayout refreshLayout,
      TextView tvDateFilter, TextView tvFamiliarityFilter, TextView tvReviewNumFilter,
      TextView tvSearch, TextView tvSourceFilter, TextView tvStatusFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFilterConfirm = fragmentFilterConfirm;
    this.fragmentFilterReset = fragmentFilterReset;
    this.fragmentQuestionEtSearch = fragmentQuestionEtSearch;
    this.fragmentQuestionItemIvColect = fragmentQuestionItemIvColect;
    this.fragmentQuestionItemIvJieyi = fragmentQuestionItemIvJieyi;
    this.fragmentQuestionRc = fragmentQuestionRc;
    this.fragmentQuestionRlFilter = fragmentQuestionRlFilter;
    this.fragmentQuestionTvTips = fragmentQuestionTvTips;
    this.ivBack = ivBack;
    this.ivQuestionEtSearch = ivQuestionEtSearch;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.tvDateFilter = tvDateFilter;
    this.tvFamiliarityFilter = tvFamiliarityFilter;
    this.tvReviewNumFilter = tvReviewNumFilter;
    this.tvSearch = tvSearch;
    this.tvSourceFilter = tvSourceFilter;
    this.tvStatusFilter = tvStatusFilter;
  }

  /**
   * An implementation is expected to store the model in mViewModel and schedule a rebind so the
   * views pick it up.
   */
  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable
  public QuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is used only to size the layout params, following
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_question and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view without layout params from a
    // parent.
    return ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }

  public static FragmentQuestionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, such as a fragment's view, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to create for the view. The cast expects the
    // view to come from fragment_question.
    return (FragmentQuestionBinding)bind(component, view, R.layout.fragment_question);
  }
}
