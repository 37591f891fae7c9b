/*
 * Holds the three text views of the privacy-policy dialog layout and the view model that drives
 * them, and offers static factories that inflate or bind that layout. Every factory overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.dialog_privacy_policies. The concrete
 * object returned supplies setViewModel and the binding pass. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so callers normally use those.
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

import com.brivanix.learner.R;
import com.brivanix.learner.weiget.dialog.PrivacyPoliciesShowDialogViewModel;

/**
 * Binding for R.layout.dialog_privacy_policies. PrivacyPoliciesShowDialog inflates the layout
 * with setContentView and finds the three views by id.
 */
public abstract class DialogPrivacyPoliciesBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancelBt;

  @NonNull
  public final TextView dialogConfirmBt;

  @NonNull
  public final TextView dialogInfoTv;

  /**
   * Written by setViewModel in the subclass and returned as is by getViewModel, so it reads null
   * until a view model is assigned.
   */
  @Bindable
  protected PrivacyPoliciesShowDialogViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up in the inflated root; the three fields are
   * final, so a binding stays tied to one view tree.
   */
  protected DialogPrivacyPoliciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancelBt, TextView dialogConfirmBt, TextView dialogInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancelBt = dialogCancelBt;
    this.dialogConfirmBt = dialogConfirmBt;
    this.dialogInfoTv = dialogInfoTv;
  }

  public abstract void setViewModel(@Nullable PrivacyPoliciesShowDialogViewModel viewModel);

  @Nullable
  public PrivacyPoliciesShowDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // root view itself, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyPoliciesBinding>inflateInternal(inflater, R.layout.dialog_privacy_policies, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no parent layout parameters until it is
    // attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyPoliciesBinding>inflateInternal(inflater, R.layout.dialog_privacy_policies, null, false, component);
  }

  @NonNull
  public static DialogPrivacyPoliciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyPoliciesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view passed in must come from dialog_privacy_policies for its
    // views to map.
    return (DialogPrivacyPoliciesBinding)bind(component, view, R.layout.dialog_privacy_policies);
  }
}
