/*
 * Abstract binding for the fragment_score_item layout. It exposes the layout's views as public
 * final fields and carries a bindable ScoreRecoderItemViewModel whose setter is left to a
 * subclass. Static inflate and bind overloads either inflate the layout or wrap a view that is
 * already inflated, and they fall back to the default binding component when none is given.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.profile.scorerecoder.ScoreRecoderItemViewModel;
import com.brivanix.learner.weiget.SpannableFoldTextView;

public abstract class FragmentScoreItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentPublishDiaryItemRlTime;

  @NonNull
  public final ImageView fragmentScoreItemIvDelete;

  @NonNull
  public final ImageView fragmentScoreItemIvEdit;

  @NonNull
  public final TextView fragmentScoreItemTvBold;

  @NonNull
  public final SpannableFoldTextView tvContent;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; stays null until a view model
   * is assigned.
   */
  @Bindable
  protected ScoreRecoderItemViewModel mViewModel;

  /**
   * tvContent arrives already typed as SpannableFoldTextView, so the layout must declare that
   * exact class for the view with this id.
   */
  protected FragmentScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentPublishDiaryItemRlTime, ImageView fragmentScoreItemIvDelete,
      ImageView fragmentScoreItemIvEdit, TextView fragmentScoreItemTvBold,
      SpannableFoldTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPublishDiaryItemRlTime = fragmentPublishDiaryItemRlTime;
    this.fragmentScoreItemIvDelete = fragmentScoreItemIvDelete;
    this.fragmentScoreItemIvEdit = fragmentScoreItemIvEdit;
    this.fragmentScoreItemTvBold = fragmentScoreItemTvBold;
    this.tvContent = tvContent;
  }

  /**
   * Implemented by the subclass, which marks the view-model-dependent views dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ScoreRecoderItemViewModel viewModel);

  @Nullable
  public ScoreRecoderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreItemBinding>inflateInternal(inflater, R.layout.fragment_score_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the row is returned detached, which suits callers that add
    // the view to a container themselves.
    return ViewDataBinding.<FragmentScoreItemBinding>inflateInternal(inflater, R.layout.fragment_score_item, null, false, component);
  }

  public static FragmentScoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from fragment_score_item.
    return (FragmentScoreItemBinding)bind(component, view, R.layout.fragment_score_item);
  }
}
