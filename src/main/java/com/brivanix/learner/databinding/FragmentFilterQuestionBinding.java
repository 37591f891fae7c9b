/*
 * Gives typed access to the filter-question layout: nine non-null view references fixed at
 * construction, including a SmartRefreshLayout, and a bindable slot for a FilterQuestionViewModel.
 * Each inflate and bind overload ends in ViewDataBinding with fragment_filter_question, so callers
 * get a subclass instance tied to the inflated or existing views.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.FilterQuestionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFilterQuestionBinding extends ViewDataBinding {
  /**
   * Exposed as a TextView, so callers get only TextView methods through this reference.
   */
  @NonNull
  public final TextView fragmentQuestionEtSearch;

  @NonNull
  public final RecyclerView fragmentQuestionRc;

  @NonNull
  public final LinearLayout fragmentReviewBottom;

  @NonNull
  public final RelativeLayout headerRlBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllSelectCb;

  @NonNull
  public final TextView tvReviewBottom;

  @NonNull
  public final TextView tvRight;

  /**
   * Backs getViewModel; only a subclass's setViewModel writes it, and it stays null until then.
   */
  @Bindable
  protected FilterQuestionViewModel mViewModel;

  protected FragmentFilterQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentQuestionEtSearch, RecyclerView fragmentQuestionRc,
      LinearLayout fragmentReviewBottom, RelativeLayout headerRlBack, ImageView ivBack,
      SmartRefreshLayout refreshLayout, TextView tvAllSelectCb, TextView tvReviewBottom,
      TextView tvRight) {
    // The field count tells the base class how many observable slots to track; the views are
    // assigned once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentQuestionEtSearch = fragmentQuestionEtSearch;
    this.fragmentQuestionRc = fragmentQuestionRc;
    this.fragmentReviewBottom = fragmentReviewBottom;
    this.headerRlBack = headerRlBack;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.tvAllSelectCb = tvAllSelectCb;
    this.tvReviewBottom = tvReviewBottom;
    this.tvRight = tvRight;
  }

  /**
   * A subclass stores the model and requests the rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable FilterQuestionViewModel viewModel);

  @Nullable
  public FilterQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFilterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice unchanged to the base inflater, together with
    // this layout's resource id.
    return ViewDataBinding.<FragmentFilterQuestionBinding>inflateInternal(inflater, R.layout.fragment_filter_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attaching off, the returned root has no parent, and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentFilterQuestionBinding>inflateInternal(inflater, R.layout.fragment_filter_question, null, false, component);
  }

  public static FragmentFilterQuestionBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_filter_question; the base result is cast to this type.
    return (FragmentFilterQuestionBinding)bind(component, view, R.layout.fragment_filter_question);
  }
}
