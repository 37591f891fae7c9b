/*
 * Declares the typed binding for the answer dialog layout. It exposes no view fields, only a
 * bindable InputAnswerDialogViewModel slot, plus static inflate and bind factories for
 * R.layout.dialog_input_answer. The overloads without a component forward to the deprecated ones
 * using DataBindingUtil's default component. The concrete subclass implements setViewModel and
 * holds the views itself.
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
import com.brivanix.learner.ui.input.InputAnswerDialogViewModel;

/**
 * Binding for R.layout.dialog_input_answer: answer text and answer images of one mistake box.
 * No view has an id; everything goes through the view model.
 */
public abstract class DialogInputAnswerBinding extends ViewDataBinding {
  @Bindable
  protected InputAnswerDialogViewModel mViewModel;

  /**
   * No views are handed up; the subclass keeps its own fields for the two click texts, the edit
   * text and the image list.
   */
  protected DialogInputAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and schedules a pass that re-reads the commands, the answer text
   * and the image list.
   */
  public abstract void setViewModel(@Nullable InputAnswerDialogViewModel viewModel);

  @Nullable
  public InputAnswerDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogInputAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the deprecated overload with the default component, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only with a non-null root, as with LayoutInflater.
    return ViewDataBinding.<DialogInputAnswerBinding>inflateInternal(inflater, R.layout.dialog_input_answer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is attached to nothing.
    return ViewDataBinding.<DialogInputAnswerBinding>inflateInternal(inflater, R.layout.dialog_input_answer, null, false, component);
  }

  @NonNull
  public static DialogInputAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the dialog_input_answer layout id, so the view should be the root of
    // a tree inflated from that layout.
    return (DialogInputAnswerBinding)bind(component, view, R.layout.dialog_input_answer);
  }
}
