/*
 * Declares the binding type for the fragment_home_diary_item layout: it holds the time row and the
 * foldable content view, keeps the item view model, and offers inflate and bind factories that all
 * end in ViewDataBinding.inflateInternal or bind with that layout id. Subclasses supply
 * setViewModel.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.home.HomeDiaryViewItemModel;
import com.brivanix.learner.weiget.SpannableFoldTextView;

public abstract class FragmentHomeDiaryItemBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout fragmentPublishDiaryItemRlTime;

  @NonNull
  public final SpannableFoldTextView tvDiaryContent;

  /**
   * Set through setViewModel; getViewModel returns it as stored, and it is null until a model is
   * set.
   */
  @Bindable
  protected HomeDiaryViewItemModel mViewModel;

  protected FragmentHomeDiaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentPublishDiaryItemRlTime, SpannableFoldTextView tvDiaryContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPublishDiaryItemRlTime = fragmentPublishDiaryItemRlTime;
    this.tvDiaryContent = tvDiaryContent;
  }

  public abstract void setViewModel(@Nullable HomeDiaryViewItemModel viewModel);

  @Nullable
  public HomeDiaryViewItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeDiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null; attachToRoot
    // decides whether the inflated root is added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDiaryItemBinding>inflateInternal(inflater, R.layout.fragment_home_diary_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is inflated detached and its layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentHomeDiaryItemBinding>inflateInternal(inflater, R.layout.fragment_home_diary_item, null, false, component);
  }

  public static FragmentHomeDiaryItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_home_diary_item; the cast in the overload
    // below assumes the view comes from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDiaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeDiaryItemBinding)bind(component, view, R.layout.fragment_home_diary_item);
  }
}
