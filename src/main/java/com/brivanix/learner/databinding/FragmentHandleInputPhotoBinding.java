/*
 * Declares the typed view holder for fragment_handle_input_photo. It exposes two ViewPagers, two
 * ConstraintLayout rows, the included header binding and ten TextViews, and holds the bound
 * HandleInputPhotoViewModel. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_handle_input_photo. When no component is given, it substitutes
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.input.document.HandleInputPhotoViewModel;

public abstract class FragmentHandleInputPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomAction;

  @NonNull
  public final ConstraintLayout clBtnAction;

  @NonNull
  public final ViewPager fragmentPhotoViewpager;

  @NonNull
  public final ViewPager fragmentPrintPhotoViewpager;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView tvClearNote;

  @NonNull
  public final TextView tvDelPhoto;

  @NonNull
  public final TextView tvDenoiseAction;

  @NonNull
  public final TextView tvGraffitiAction;

  @NonNull
  public final TextView tvPaperExercise;

  @NonNull
  public final TextView tvPaperLearnRecord;

  @NonNull
  public final TextView tvRePhoto;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvSelectBox;

  @NonNull
  public final TextView tvTailor;

  /**
   * Only the subclass's setViewModel sets this field, so getViewModel returns null until a model
   * is set.
   */
  @Bindable
  protected HandleInputPhotoViewModel mViewModel;

  /**
   * The views arrive already located, and the constructor only stores them. Any change to this
   * parameter list must be matched wherever this constructor is called.
   */
  protected FragmentHandleInputPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomAction, ConstraintLayout clBtnAction,
      ViewPager fragmentPhotoViewpager, ViewPager fragmentPrintPhotoViewpager, HeaderBinding header,
      TextView tvClearNote, TextView tvDelPhoto, TextView tvDenoiseAction,
      TextView tvGraffitiAction, TextView tvPaperExercise, TextView tvPaperLearnRecord,
      TextView tvRePhoto, TextView tvRotate, TextView tvSelectBox, TextView tvTailor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomAction = clBottomAction;
    this.clBtnAction = clBtnAction;
    this.fragmentPhotoViewpager = fragmentPhotoViewpager;
    this.fragmentPrintPhotoViewpager = fragmentPrintPhotoViewpager;
    this.header = header;
    // Registers the header as a contained binding as soon as it is stored, so this parent drives
    // its rebinds.
    setContainedBinding(this.header);
    this.tvClearNote = tvClearNote;
    this.tvDelPhoto = tvDelPhoto;
    this.tvDenoiseAction = tvDenoiseAction;
    this.tvGraffitiAction = tvGraffitiAction;
    this.tvPaperExercise = tvPaperExercise;
    this.tvPaperLearnRecord = tvPaperLearnRecord;
    this.tvRePhoto = tvRePhoto;
    this.tvRotate = tvRotate;
    this.tvSelectBox = tvSelectBox;
    this.tvTailor = tvTailor;
  }

  public abstract void setViewModel(@Nullable HandleInputPhotoViewModel viewModel);

  @Nullable
  public HandleInputPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHandleInputPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandleInputPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<FragmentHandleInputPhotoBinding>inflateInternal(inflater, R.layout.fragment_handle_input_photo, null, false, component);
  }

  @NonNull
  public static FragmentHandleInputPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandleInputPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent the
    // view is added to.
    return ViewDataBinding.<FragmentHandleInputPhotoBinding>inflateInternal(inflater, R.layout.fragment_handle_input_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandleInputPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandleInputPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind builds the binding for the layout id given here, so the view must be the root of an
    // inflated fragment_handle_input_photo.
    return (FragmentHandleInputPhotoBinding)bind(component, view, R.layout.fragment_handle_input_photo);
  }
}
