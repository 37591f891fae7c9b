/*
 * Declares the binding for the fragment_document_name_item layout. It holds the folder image and
 * folder-name text views and the bindable DocumentNameItemViewModel, and offers static factories
 * that inflate or bind that layout and return the matching binding.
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

import com.brivanix.learner.R;
import com.brivanix.learner.ui.document.DocumentNameItemViewModel;

/**
 * Subclasses supply setViewModel and the binding logic; this class only keeps the view references
 * its constructor receives.
 */
public abstract class FragmentDocumentNameItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentDocumentItemIvFolder;

  @NonNull
  public final TextView fragmentDocumentItemTvFoldername;

  /**
   * Protected so the implementing class writes it directly in setViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected DocumentNameItemViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected FragmentDocumentNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentDocumentItemIvFolder, TextView fragmentDocumentItemTvFoldername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDocumentItemIvFolder = fragmentDocumentItemIvFolder;
    this.fragmentDocumentItemTvFoldername = fragmentDocumentItemTvFoldername;
  }

  public abstract void setViewModel(@Nullable DocumentNameItemViewModel viewModel);

  @Nullable
  public DocumentNameItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDocumentNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms use the app-wide default DataBindingComponent; the deprecated long form lets
    // a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentNameItemBinding>inflateInternal(inflater, R.layout.fragment_document_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it somewhere.
    return ViewDataBinding.<FragmentDocumentNameItemBinding>inflateInternal(inflater, R.layout.fragment_document_name_item, null, false, component);
  }

  public static FragmentDocumentNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id instead of inflating a new one.
    return (FragmentDocumentNameItemBinding)bind(component, view, R.layout.fragment_document_name_item);
  }
}
