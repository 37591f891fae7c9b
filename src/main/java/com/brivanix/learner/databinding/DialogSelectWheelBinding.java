/*
 * Declares typed handles for the dialog_select_wheel layout's two buttons and its WheelPicker,
 * stores a SelectWheelDialogViewModel for a subclass to bind, and gives static inflate and bind
 * entry points. The overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads, which pass the layout id to ViewDataBinding's inflateInternal or bind.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.brivanix.learner.R;
import com.brivanix.learner.weiget.dialog.SelectWheelDialogViewModel;

public abstract class DialogSelectWheelBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogNormalTvNagative;

  @NonNull
  public final TextView dialogNormalTvPositive;

  @NonNull
  public final WheelPicker wpTask;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel, so it may
   * be null.
   */
  @Bindable
  protected SelectWheelDialogViewModel mViewModel;

  /**
   * The three views are stored as given; _localFieldCount is passed straight to the base class.
   */
  protected DialogSelectWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogNormalTvNagative, TextView dialogNormalTvPositive, WheelPicker wpTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogNormalTvNagative = dialogNormalTvNagative;
    this.dialogNormalTvPositive = dialogNormalTvPositive;
    this.wpTask = wpTask;
  }

  /**
   * The subclass decides which view-model values reach the two buttons and the picker.
   */
  public abstract void setViewModel(@Nullable SelectWheelDialogViewModel viewModel);

  @Nullable
  public SelectWheelDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSelectWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root, which may be null.
   */
  @NonNull
  @Deprecated
  public static DialogSelectWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogSelectWheelBinding>inflateInternal(inflater, R.layout.dialog_select_wheel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSelectWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent and unattached, so the caller must place the returned root
   * view.
   */
  @NonNull
  @Deprecated
  public static DialogSelectWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogSelectWheelBinding>inflateInternal(inflater, R.layout.dialog_select_wheel, null, false, bindingComponent);
  }

  @NonNull
  public static DialogSelectWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of dialog_select_wheel.
   */
  @NonNull
  @Deprecated
  public static DialogSelectWheelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogSelectWheelBinding)bind(bindingComponent, view, R.layout.dialog_select_wheel);
  }
}
