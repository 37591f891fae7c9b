/*
 * Gives typed access to the views of the fragment_input_question_edit layout and holds the
 * InputQuestionViewModel. The views cover an image pager with a size label, a text input for the
 * question, previous and save controls, a seek bar, a photo action label and an included header
 * layout. The header is held as its own HeaderBinding and linked to this binding in the
 * constructor. The static factories route to ViewDataBinding's inflateInternal or bind with the
 * one layout id. The library returns the subclass, which implements setViewModel and keeps the
 * views in step with the model.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.input.question.InputQuestionViewModel;

/**
 * Fields are final and set once from the mapped layout; their order in the constructor must match
 * the slots the subclass casts into each parameter.
 */
public abstract class FragmentInputQuestionEditBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager banner;

  @NonNull
  public final TextInputEditText dialogSingleInputEdittext;

  @NonNull
  public final TextInputLayout dialogSingleInputTil;

  @NonNull
  public final LinearLayoutCompat fragmentInputQuestionEditRlPre;

  @NonNull
  public final RelativeLayout fragmentInputQuestionEditRlPro;

  @NonNull
  public final LinearLayoutCompat fragmentInputQuestionEditRlSave;

  @NonNull
  public final SeekBar fragmentInputQuestionEditSeekbar;

  @NonNull
  public final TextView fragmentInputQuestionEditTvChosefarmiliy;

  @NonNull
  public final RelativeLayout fragmentRl;

  @NonNull
  public final RelativeLayout fragmentSuggestRlTopinput;

  /**
   * Binding of the included header layout rather than a plain view; the subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final RelativeLayout rlAnswerLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlInputQuestionLayout;

  @NonNull
  public final TextView tvAnswerActionPhoto;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvImgSize;

  /**
   * Written by the subclass's setViewModel, which also marks it dirty; getViewModel returns null
   * until a model is set.
   */
  @Bindable
  protected InputQuestionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; every view
   * reference comes from the already inflated layout.
   */
  protected FragmentInputQuestionEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager banner, TextInputEditText dialogSingleInputEdittext,
      TextInputLayout dialogSingleInputTil, LinearLayoutCompat fragmentInputQuestionEditRlPre,
      RelativeLayout fragmentInputQuestionEditRlPro, LinearLayoutCompat fragmentInputQuestionEditRlSave,
      SeekBar fragmentInputQuestionEditSeekbar, TextView fragmentInputQuestionEditTvChosefarmiliy,
      RelativeLayout fragmentRl, RelativeLayout fragmentSuggestRlTopinput, HeaderBinding header,
      RelativeLayout rlAnswerLayout, RelativeLayout rlBottom, RelativeLayout rlInputQuestionLayout,
      TextView tvAnswerActionPhoto, TextView tvAnswerTitle, TextView tvImgSize) {
    // The base class must be set up before setContainedBinding runs on the header, so super comes
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.dialogSingleInputEdittext = dialogSingleInputEdittext;
    this.dialogSingleInputTil = dialogSingleInputTil;
    this.fragmentInputQuestionEditRlPre = fragmentInputQuestionEditRlPre;
    this.fragmentInputQuestionEditRlPro = fragmentInputQuestionEditRlPro;
    this.fragmentInputQuestionEditRlSave = fragmentInputQuestionEditRlSave;
    this.fragmentInputQuestionEditSeekbar = fragmentInputQuestionEditSeekbar;
    this.fragmentInputQuestionEditTvChosefarmiliy = fragmentInputQuestionEditTvChosefarmiliy;
    this.fragmentRl = fragmentRl;
    this.fragmentSuggestRlTopinput = fragmentSuggestRlTopinput;
    this.header = header;
    // Registers this binding as the header's container, so the header is driven from this
    // binding's passes instead of standing alone.
    setContainedBinding(this.header);
    this.rlAnswerLayout = rlAnswerLayout;
    this.rlBottom = rlBottom;
    this.rlInputQuestionLayout = rlInputQuestionLayout;
    this.tvAnswerActionPhoto = tvAnswerActionPhoto;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvImgSize = tvImgSize;
  }

  public abstract void setViewModel(@Nullable InputQuestionViewModel viewModel);

  @Nullable
  public InputQuestionViewModel getViewModel() {
    // Returns the last model passed to setViewModel, with no copy or check.
    return mViewModel;
  }

  @NonNull
  public static FragmentInputQuestionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputQuestionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; with true the inflated tree is added under
    // root.
    return ViewDataBinding.<FragmentInputQuestionEditBinding>inflateInternal(inflater, R.layout.fragment_input_question_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputQuestionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputQuestionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null root and false, so no layout parameters come from a
    // parent.
    return ViewDataBinding.<FragmentInputQuestionEditBinding>inflateInternal(inflater, R.layout.fragment_input_question_edit, null, false, component);
  }

  @NonNull
  public static FragmentInputQuestionEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputQuestionEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_input_question_edit layout, since the library picks
    // the binding class from the layout that produced it.
    return (FragmentInputQuestionEditBinding)bind(component, view, R.layout.fragment_input_question_edit);
  }
}
