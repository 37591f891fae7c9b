/*
 * Abstract binding for the photo graffiti layout, exposing fifteen of its views as public final
 * fields: the action list, a bubble container, the bottom bar, the image area and header controls,
 * and five text actions. The constructor only stores the views a concrete subclass resolves from
 * the layout. No included binding is registered. The view model slot is held for the subclass, and
 * the static factories create the concrete binding through ViewDataBinding.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.PhotoGraffitiViewModel;
import com.brivanix.learner.weiget.bubble.BubbleLinearLayout;

public abstract class FragmentPhotoGraffitiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actionRv;

  @NonNull
  public final BubbleLinearLayout bubble;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flImgId;

  @NonNull
  public final ImageView fragmentIvBack;

  @NonNull
  public final RelativeLayout fragmentRlBack;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvGraffiti;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRubber;

  /**
   * Written by the concrete subclass's setViewModel; getViewModel returns it as stored.
   */
  @Bindable
  protected PhotoGraffitiViewModel mViewModel;

  /**
   * Every view arrives already resolved from the binding array built by the concrete subclass, and
   * each is stored as given, with no lookup or checks here. Unlike the crop manager binding, no
   * contained binding is registered.
   */
  protected FragmentPhotoGraffitiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView actionRv, BubbleLinearLayout bubble,
      ConstraintLayout clBottom, FrameLayout flImgId, ImageView fragmentIvBack,
      RelativeLayout fragmentRlBack, AppCompatImageView iv, ImageView ivPoint,
      RelativeLayout rlHeader, TextView tvColor, TextView tvGraffiti, TextView tvPaint,
      TextView tvRecall, TextView tvRight, TextView tvRubber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRv = actionRv;
    this.bubble = bubble;
    this.clBottom = clBottom;
    this.flImgId = flImgId;
    this.fragmentIvBack = fragmentIvBack;
    this.fragmentRlBack = fragmentRlBack;
    this.iv = iv;
    this.ivPoint = ivPoint;
    this.rlHeader = rlHeader;
    this.tvColor = tvColor;
    this.tvGraffiti = tvGraffiti;
    this.tvPaint = tvPaint;
    this.tvRecall = tvRecall;
    this.tvRight = tvRight;
    this.tvRubber = tvRubber;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the view model also
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PhotoGraffitiViewModel viewModel);

  @Nullable
  public PhotoGraffitiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhotoGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; parent and attachToRoot behave as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by resource id and returns the concrete binding registered for it,
    // typed as this class.
    return ViewDataBinding.<FragmentPhotoGraffitiBinding>inflateInternal(inflater, R.layout.fragment_photo_graffiti, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoGraffitiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is neither given a parent nor attached, so the caller must place it.
    return ViewDataBinding.<FragmentPhotoGraffitiBinding>inflateInternal(inflater, R.layout.fragment_photo_graffiti, null, false, component);
  }

  public static FragmentPhotoGraffitiBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoGraffitiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold; the base bind builds or returns
    // the binding for it.
    return (FragmentPhotoGraffitiBinding)bind(component, view, R.layout.fragment_photo_graffiti);
  }
}
