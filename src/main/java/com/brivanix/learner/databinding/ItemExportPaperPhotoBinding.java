/*
 * Ties the photo item layout to an ExportPhotoItemViewModel. The static inflate and bind methods
 * produce an instance for R.layout.item_export_paper_photo, and the final fields expose its
 * ConstraintLayout, ImageView and Space. A subclass implements setViewModel to store the model in
 * mViewModel and schedule a rebind.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.export.ExportPhotoItemViewModel;

public abstract class ItemExportPaperPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final Space space;

  /**
   * Read back by getViewModel. It is written by the subclass's setViewModel, so it stays null
   * until a model is bound.
   */
  @Bindable
  protected ExportPhotoItemViewModel mViewModel;

  protected ItemExportPaperPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhoto, ImageView ivPhoto, Space space) {
    // _localFieldCount is the number of observable slots the subclass can register for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.ivPhoto = ivPhoto;
    this.space = space;
  }

  public abstract void setViewModel(@Nullable ExportPhotoItemViewModel viewModel);

  @Nullable
  public ExportPhotoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemExportPaperPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExportPaperPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExportPaperPhotoBinding>inflateInternal(inflater, R.layout.item_export_paper_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExportPaperPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExportPaperPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout parameters are applied and the caller must
    // add the root view itself.
    return ViewDataBinding.<ItemExportPaperPhotoBinding>inflateInternal(inflater, R.layout.item_export_paper_photo, null, false, component);
  }

  public static ItemExportPaperPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExportPaperPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes that view came from
    // item_export_paper_photo.
    return (ItemExportPaperPhotoBinding)bind(component, view, R.layout.item_export_paper_photo);
  }
}
