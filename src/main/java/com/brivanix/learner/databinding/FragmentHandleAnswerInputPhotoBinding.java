/*
 * Declares the binding for the answer-photo screen layout. It offers public fields for the named
 * views, including the nested header binding, and a bindable view model field. Static factories
 * either inflate the layout or bind an already inflated view through the data binding library.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.input.HandleInputAnswerPhotoViewModel;
import com.brivanix.learner.weiget.crop.LearnShowBoxImageView;

/**
 * Abstract: the subclass supplies setViewModel and the rebind logic, while this class holds the
 * views and the factories.
 */
public abstract class FragmentHandleAnswerInputPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomAction;

  @NonNull
  public final ConstraintLayout clBtnAction;

  /**
   * Binding of the included header layout, registered as a contained binding in the constructor.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LearnShowBoxImageView ivCropView;

  @NonNull
  public final TextView tvGraffitiAction;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvTailor;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected HandleInputAnswerPhotoViewModel mViewModel;

  protected FragmentHandleAnswerInputPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomAction, ConstraintLayout clBtnAction,
      HeaderBinding header, LearnShowBoxImageView ivCropView, TextView tvGraffitiAction,
      TextView tvRotate, TextView tvTailor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomAction = clBottomAction;
    this.clBtnAction = clBtnAction;
    this.header = header;
    // Marks this binding as the header's container, so rebind requests from the header go through
    // this binding.
    setContainedBinding(this.header);
    this.ivCropView = ivCropView;
    this.tvGraffitiAction = tvGraffitiAction;
    this.tvRotate = tvRotate;
    this.tvTailor = tvTailor;
  }

  public abstract void setViewModel(@Nullable HandleInputAnswerPhotoViewModel viewModel);

  @Nullable
  public HandleInputAnswerPhotoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentHandleAnswerInputPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHandleAnswerInputPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_handle_answer_input_photo, and the library creates the matching
    // binding for it.
    return ViewDataBinding.<FragmentHandleAnswerInputPhotoBinding>inflateInternal(inflater, R.layout.fragment_handle_answer_input_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandleAnswerInputPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHandleAnswerInputPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentHandleAnswerInputPhotoBinding>inflateInternal(inflater, R.layout.fragment_handle_answer_input_photo, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static FragmentHandleAnswerInputPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHandleAnswerInputPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout, so the view must come from
    // fragment_handle_answer_input_photo.
    return (FragmentHandleAnswerInputPhotoBinding)bind(component, view, R.layout.fragment_handle_answer_input_photo);
  }
}
