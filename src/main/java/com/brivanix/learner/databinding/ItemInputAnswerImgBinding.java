/*
 * Binds the answer image item layout to an ItemAnswerImgViewModel. inflate and bind produce an
 * instance for R.layout.item_input_answer_img, and imgDelete and rivImage expose its
 * AppCompatImageView and ShapeableImageView. A subclass implements setViewModel to store the model
 * and schedule a rebind.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.input.ItemAnswerImgViewModel;

public abstract class ItemInputAnswerImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final ShapeableImageView rivImage;

  /**
   * Null until setViewModel stores a model. getViewModel returns it as is.
   */
  @Bindable
  protected ItemAnswerImgViewModel mViewModel;

  protected ItemInputAnswerImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDelete, ShapeableImageView rivImage) {
    // _localFieldCount is how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.rivImage = rivImage;
  }

  public abstract void setViewModel(@Nullable ItemAnswerImgViewModel viewModel);

  @Nullable
  public ItemAnswerImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInputAnswerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputAnswerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInputAnswerImgBinding>inflateInternal(inflater, R.layout.item_input_answer_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInputAnswerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputAnswerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // caller adds the view itself.
    return ViewDataBinding.<ItemInputAnswerImgBinding>inflateInternal(inflater, R.layout.item_input_answer_img, null, false, component);
  }

  public static ItemInputAnswerImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInputAnswerImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_input_answer_img. This method attaches a binding to
    // a view tree that is already inflated.
    return (ItemInputAnswerImgBinding)bind(component, view, R.layout.item_input_answer_img);
  }
}
