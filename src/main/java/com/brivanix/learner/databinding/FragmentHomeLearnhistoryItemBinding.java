/*
 * Binds the fragment_home_learnhistory_item layout to a HomeLearnHistoryItemViewModel and exposes
 * its image view and two text views as public final fields. The subclass takes those views from
 * the inflated layout and passes them to the constructor. It also supplies setViewModel and the
 * binding logic. Factory overloads without a component fetch DataBindingUtil's default one and
 * forward, ending in ViewDataBinding's inflateInternal or bind with this layout's id.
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
import com.brivanix.learner.ui.homepage.home.HomeLearnHistoryItemViewModel;

public abstract class FragmentHomeLearnhistoryItemBinding extends ViewDataBinding {
  /**
   * The three view fields are assigned once in the constructor from views the subclass maps, so
   * they stay non-null for the binding's whole life.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected HomeLearnHistoryItemViewModel mViewModel;

  protected FragmentHomeLearnhistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView ivImg, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime) {
    // The subclass passes 1 as _localFieldCount, one slot for the entity field it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
  }

  public abstract void setViewModel(@Nullable HomeLearnHistoryItemViewModel viewModel);

  @Nullable
  public HomeLearnHistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeLearnhistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeLearnhistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the view is
    // added to it.
    return ViewDataBinding.<FragmentHomeLearnhistoryItemBinding>inflateInternal(inflater, R.layout.fragment_home_learnhistory_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLearnhistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeLearnhistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and no attaching.
    return ViewDataBinding.<FragmentHomeLearnhistoryItemBinding>inflateInternal(inflater, R.layout.fragment_home_learnhistory_item, null, false, component);
  }

  public static FragmentHomeLearnhistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLearnhistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home_learnhistory_item.
    return (FragmentHomeLearnhistoryItemBinding)bind(component, view, R.layout.fragment_home_learnhistory_item);
  }
}
