/*
 * Gives typed handles to the views of the fragment_publish_diary layout: a text input and its
 * layout, a list inside a SmartRefreshLayout, three labels and the binding of an included header.
 * It also holds a slot for a PublishDiaryViewModel. The static factories inflate that layout or
 * wrap an existing root, and each ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_publish_diary. The constructor fills every field once and links the header
 * binding to this one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.home.PublishDiaryViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPublishDiaryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText fragmentPublishDiaryEt;

  @NonNull
  public final RecyclerView fragmentPublishDiaryRc;

  @NonNull
  public final SmartRefreshLayout fragmentPublishDiarySrf;

  @NonNull
  public final TextView fragmentPublishDiaryTvHisTips;

  @NonNull
  public final TextView fragmentPublishDiaryTvPublish;

  @NonNull
  public final TextView fragmentPublishDiaryTvTime;

  @Nullable
  public final HeaderBinding header;

  @NonNull
  public final TextInputLayout tlSingleInputTil;

  @Bindable
  protected PublishDiaryViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the concrete subclass will watch; all views and
   * the header binding arrive already located.
   */
  protected FragmentPublishDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText fragmentPublishDiaryEt, RecyclerView fragmentPublishDiaryRc,
      SmartRefreshLayout fragmentPublishDiarySrf, TextView fragmentPublishDiaryTvHisTips,
      TextView fragmentPublishDiaryTvPublish, TextView fragmentPublishDiaryTvTime,
      HeaderBinding header, TextInputLayout tlSingleInputTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPublishDiaryEt = fragmentPublishDiaryEt;
    this.fragmentPublishDiaryRc = fragmentPublishDiaryRc;
    this.fragmentPublishDiarySrf = fragmentPublishDiarySrf;
    this.fragmentPublishDiaryTvHisTips = fragmentPublishDiaryTvHisTips;
    this.fragmentPublishDiaryTvPublish = fragmentPublishDiaryTvPublish;
    this.fragmentPublishDiaryTvTime = fragmentPublishDiaryTvTime;
    this.header = header;
    // Links the header's binding to this one as its container; it runs after the header field is
    // assigned so it receives the stored reference.
    setContainedBinding(this.header);
    this.tlSingleInputTil = tlSingleInputTil;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind rather than updating views
   * at once.
   */
  public abstract void setViewModel(@Nullable PublishDiaryViewModel viewModel);

  @Nullable
  public PublishDiaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added
   * under root.
   */
  @NonNull
  public static FragmentPublishDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishDiaryBinding>inflateInternal(inflater, R.layout.fragment_publish_diary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached and has no container layout parameters.
   */
  @NonNull
  public static FragmentPublishDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishDiaryBinding>inflateInternal(inflater, R.layout.fragment_publish_diary, null, false, component);
  }

  /**
   * The view passed must be the root of a fragment_publish_diary layout; the cast below depends on
   * that layout id mapping to this type.
   */
  public static FragmentPublishDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPublishDiaryBinding)bind(component, view, R.layout.fragment_publish_diary);
  }
}
