/*
 * Gives typed handles to every view of the fragment_profile layout that has an id, and a slot for
 * a ProfileViewModel. It also offers static factories that either inflate that layout or wrap a
 * view that is already inflated. Each factory ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_profile, so the data binding library picks the concrete subclass. The
 * view fields are filled once by the protected constructor and never reassigned. mViewModel is
 * written only by a subclass's setViewModel and is read back through getViewModel.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.ProfileViewModel;

/**
 * Abstract because writing into views and storing the model is left to the concrete subclass; this
 * class only fixes the public shape that fragments code against.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so a binding always refers to the
   * views of the single layout instance it was built for.
   */
  @NonNull
  public final RelativeLayout clickUnsubscribe;

  @NonNull
  public final ImageView fragmentProfileArrow1;

  @NonNull
  public final ImageView fragmentProfileArrow2;

  @NonNull
  public final ImageView fragmentProfileArrow3;

  @NonNull
  public final ImageView fragmentProfileArrow4;

  @NonNull
  public final ImageView fragmentProfileLine1;

  @NonNull
  public final RelativeLayout fragmentProfileRlItem1;

  @NonNull
  public final RelativeLayout fragmentProfileRlItem2;

  @NonNull
  public final RelativeLayout fragmentProfileRlItem3;

  @NonNull
  public final RelativeLayout fragmentProfileRlItem4;

  @NonNull
  public final RelativeLayout fragmentProfileRlItem5;

  @NonNull
  public final ShapeableImageView fragmentProfileSiv;

  @NonNull
  public final TextView fragmentProfileTvName;

  @NonNull
  public final TextView fragmentProfileTvUserClass;

  @NonNull
  public final TextView fragmentProfileTvUserNumber;

  @NonNull
  public final ShapeableImageView ivScanQr;

  @NonNull
  public final TextView tvCallContent;

  @NonNull
  public final TextView tvCallMe;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvUnsubscribe;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will listen to;
   * the views arrive already located and cast by the subclass, in this parameter order.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clickUnsubscribe, ImageView fragmentProfileArrow1,
      ImageView fragmentProfileArrow2, ImageView fragmentProfileArrow3,
      ImageView fragmentProfileArrow4, ImageView fragmentProfileLine1,
      RelativeLayout fragmentProfileRlItem1, RelativeLayout fragmentProfileRlItem2,
      RelativeLayout fragmentProfileRlItem3, RelativeLayout fragmentProfileRlItem4,
      RelativeLayout fragmentProfileRlItem5, ShapeableImageView fragmentProfileSiv,
      TextView fragmentProfileTvName, TextView fragmentProfileTvUserClass,
      TextView fragmentProfileTvUserNumber, ShapeableImageView ivScanQr, TextView tvCallContent,
      TextView tvCallMe, TextView tvDown, TextView tvUnsubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickUnsubscribe = clickUnsubscribe;
    this.fragmentProfileArrow1 = fragmentProfileArrow1;
    this.fragmentProfileArrow2 = fragmentProfileArrow2;
    this.fragmentProfileArrow3 = fragmentProfileArrow3;
    this.fragmentProfileArrow4 = fragmentProfileArrow4;
    this.fragmentProfileLine1 = fragmentProfileLine1;
    this.fragmentProfileRlItem1 = fragmentProfileRlItem1;
    this.fragmentProfileRlItem2 = fragmentProfileRlItem2;
    this.fragmentProfileRlItem3 = fragmentProfileRlItem3;
    this.fragmentProfileRlItem4 = fragmentProfileRlItem4;
    this.fragmentProfileRlItem5 = fragmentProfileRlItem5;
    this.fragmentProfileSiv = fragmentProfileSiv;
    this.fragmentProfileTvName = fragmentProfileTvName;
    this.fragmentProfileTvUserClass = fragmentProfileTvUserClass;
    this.fragmentProfileTvUserNumber = fragmentProfileTvUserNumber;
    this.ivScanQr = ivScanQr;
    this.tvCallContent = tvCallContent;
    this.tvCallMe = tvCallMe;
    this.tvDown = tvDown;
    this.tvUnsubscribe = tvUnsubscribe;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so views update on the
   * next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot true the inflated tree is
   * added under root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component object.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from fragment_profile; the view passed must be that
   * layout's root.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base type, so the cast relies on the layout id mapping to a
    // FragmentProfileBinding subclass.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
