/*
 * Gives typed access to the export-photo layout: six non-null view references fixed once by the
 * constructor, plus a bindable view-model slot that a subclass fills through setViewModel. Every
 * inflate and bind overload ends in ViewDataBinding with the same layout resource, so callers get
 * a subclass instance wired to the inflated or existing view tree. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.export.ExportPaperPhotoViewModel;

public abstract class FragmentExportPaperPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentDocumentRc;

  @NonNull
  public final TextView headerTvTitle;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivSelectAction;

  @NonNull
  public final TextView tvSaveAction;

  @NonNull
  public final TextView tvSelectAction;

  /**
   * Returned unchanged by getViewModel, and null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected ExportPaperPhotoViewModel mViewModel;

  protected FragmentExportPaperPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentDocumentRc, TextView headerTvTitle, ImageView ivDialogClose,
      ImageView ivSelectAction, TextView tvSaveAction, TextView tvSelectAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDocumentRc = fragmentDocumentRc;
    this.headerTvTitle = headerTvTitle;
    this.ivDialogClose = ivDialogClose;
    this.ivSelectAction = ivSelectAction;
    this.tvSaveAction = tvSaveAction;
    this.tvSelectAction = tvSelectAction;
  }

  /**
   * Subclasses store the model and schedule a rebind; null is accepted, and the next rebind then
   * passes null values to the view adapters.
   */
  public abstract void setViewModel(@Nullable ExportPaperPhotoViewModel viewModel);

  @Nullable
  public ExportPaperPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExportPaperPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the root view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportPaperPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExportPaperPhotoBinding>inflateInternal(inflater, R.layout.fragment_export_paper_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExportPaperPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportPaperPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attaching off, the returned root has no parent, and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentExportPaperPhotoBinding>inflateInternal(inflater, R.layout.fragment_export_paper_photo, null, false, component);
  }

  public static FragmentExportPaperPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExportPaperPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from fragment_export_paper_photo.
    return (FragmentExportPaperPhotoBinding)bind(component, view, R.layout.fragment_export_paper_photo);
  }
}
