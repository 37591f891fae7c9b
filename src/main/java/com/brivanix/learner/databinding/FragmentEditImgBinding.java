/*
 * Declares the typed binding for the fragment_edit_img layout: an EditImageView, a
 * ConstraintLayout of action buttons and an included header binding, plus an EditImageViewModel
 * variable. The static inflate and bind helpers all resolve to ViewDataBinding.inflateInternal or
 * bind with that layout id. The versions without a component pass
 * DataBindingUtil.getDefaultComponent(); setting the view model is left to a subclass.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.input.document.EditImageViewModel;

public abstract class FragmentEditImgBinding extends ViewDataBinding {
  @NonNull
  public final com.brivanix.learner.weiget.editimg.EditImageView activityMainEditImage;

  @NonNull
  public final ConstraintLayout clBtnAction;

  /**
   * Held for subclasses; it changes only through setViewModel, and getViewModel returns it.
   */
  @Bindable
  protected EditImageViewModel mViewModel;

  @Nullable
  public final HeaderBinding header;

  /**
   * The views arrive already located by the subclass. setContainedBinding registers the header as
   * a child binding of this one.
   */
  protected FragmentEditImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brivanix.learner.weiget.editimg.EditImageView activityMainEditImage,
      ConstraintLayout clBtnAction, HeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainEditImage = activityMainEditImage;
    this.clBtnAction = clBtnAction;
    this.header = header;
    setContainedBinding(this.header);;
  }

  public abstract void setViewModel(@Nullable EditImageViewModel viewModel);

  @Nullable
  public EditImageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with root null, it has no
   * parent.
   */
  @NonNull
  public static FragmentEditImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEditImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_img, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return (FragmentEditImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_img, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_edit_img; the cast assumes that layout.
   */
  @NonNull
  public static FragmentEditImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditImgBinding)bind(component, view, R.layout.fragment_edit_img);
  }
}
