/*
 * Declares the typed binding for the shooting tips dialog layout. It exposes no view fields, only
 * a bindable HowShootDialogViewModel slot, plus static inflate and bind factories for
 * R.layout.dialog_how_shoot. The overloads without a component forward to the deprecated ones
 * using DataBindingUtil's default component. The concrete subclass implements setViewModel.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.weiget.dialog.HowShootDialogViewModel;

/**
 * Binding for R.layout.dialog_how_shoot, the shooting tips dialog. No view has an id.
 */
public abstract class DialogHowShootBinding extends ViewDataBinding {
  @Bindable
  protected HowShootDialogViewModel mViewModel;

  /**
   * Takes no views; the subclass keeps its own references to the views it binds.
   */
  protected DialogHowShootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and schedules a pass that re-attaches the close click.
   */
  public abstract void setViewModel(@Nullable HowShootDialogViewModel viewModel);

  @Nullable
  public HowShootDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogHowShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the deprecated overload with the default component, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHowShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only with a non-null root, as with LayoutInflater.
    return ViewDataBinding.<DialogHowShootBinding>inflateInternal(inflater, R.layout.dialog_how_shoot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHowShootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHowShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is attached to nothing.
    return ViewDataBinding.<DialogHowShootBinding>inflateInternal(inflater, R.layout.dialog_how_shoot, null, false, component);
  }

  @NonNull
  public static DialogHowShootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHowShootBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the dialog_how_shoot layout id, so the view should be the root of a
    // tree inflated from that layout.
    return (DialogHowShootBinding)bind(component, view, R.layout.dialog_how_shoot);
  }
}
