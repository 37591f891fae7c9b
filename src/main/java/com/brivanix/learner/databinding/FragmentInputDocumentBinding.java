/*
 * Declares the typed view handles and the view-model slot for the fragment_input_document layout,
 * plus static factories that inflate that layout or attach to a view already inflated. The
 * constructor only stores the views it is given. FragmentInputDocumentBindingImpl chooses which
 * views fill these fields and implements setViewModel, while getViewModel returns whatever was
 * stored in mViewModel.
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

import com.google.android.material.textfield.TextInputEditText;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.input.document.InputDocumentViewModel;

public abstract class FragmentInputDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dialogSingleInputEdittext;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final TextView tvAddDoc;

  @NonNull
  public final TextView tvAddGrade;

  @NonNull
  public final TextView tvAddSubject;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Holds null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected InputDocumentViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track;
   * FragmentInputDocumentBindingImpl passes 4.
   */
  protected FragmentInputDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText dialogSingleInputEdittext, ImageView ivLine, ImageView ivLine1,
      ImageView ivLine2, TextView tvAddDoc, TextView tvAddGrade, TextView tvAddSubject,
      TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSingleInputEdittext = dialogSingleInputEdittext;
    this.ivLine = ivLine;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.tvAddDoc = tvAddDoc;
    this.tvAddGrade = tvAddGrade;
    this.tvAddSubject = tvAddSubject;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable InputDocumentViewModel viewModel);

  @Nullable
  public InputDocumentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_input_document with the default component; attachToRoot follows the usual
   * LayoutInflater rule for adding the new view to root.
   */
  @NonNull
  public static FragmentInputDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputDocumentBinding>inflateInternal(inflater, R.layout.fragment_input_document, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached anywhere.
   */
  @NonNull
  public static FragmentInputDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInputDocumentBinding>inflateInternal(inflater, R.layout.fragment_input_document, null, false, component);
  }

  /**
   * Wraps an existing view with the default component. The cast in the overload below assumes that
   * the view was inflated from fragment_input_document.
   */
  @NonNull
  public static FragmentInputDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInputDocumentBinding)bind(component, view, R.layout.fragment_input_document);
  }
}
