/*
 * Exposes the folder picker's views, which are a title, header text, back and close images, a
 * new-folder text and a RecyclerView for the list, along with its SelectDocumentDialogViewModel.
 * The static inflate and bind overloads all resolve R.layout.dialog_select_document through
 * ViewDataBinding. The concrete object they return implements setViewModel. Callers reach the
 * list, header and buttons directly through the public final fields.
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
import com.brivanix.learner.weiget.dialog.SelectDocumentDialogViewModel;

/**
 * Binding for R.layout.dialog_select_document, the folder picker used to move papers and
 * folders.
 */
public abstract class DialogSelectDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dirTitle;

  @NonNull
  public final RecyclerView fragmentDocumentRc;

  @NonNull
  public final ImageView headerIvBack;

  @NonNull
  public final TextView headerTvTitle;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvNewFolder;

  /**
   * Set through the subclass's setViewModel and read back with getViewModel; it stays null until a
   * model is assigned.
   */
  @Bindable
  protected SelectDocumentDialogViewModel mViewModel;

  /**
   * Each view is stored once in a final field, so a binding never switches to another view tree
   * after construction.
   */
  protected DialogSelectDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dirTitle, RecyclerView fragmentDocumentRc, ImageView headerIvBack,
      TextView headerTvTitle, ImageView ivDialogClose, TextView tvNewFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dirTitle = dirTitle;
    this.fragmentDocumentRc = fragmentDocumentRc;
    this.headerIvBack = headerIvBack;
    this.headerTvTitle = headerTvTitle;
    this.ivDialogClose = ivDialogClose;
    this.tvNewFolder = tvNewFolder;
  }

  public abstract void setViewModel(@Nullable SelectDocumentDialogViewModel viewModel);

  @Nullable
  public SelectDocumentDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; attachToRoot decides whether the inflated root is added to root
    // or only given its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDocumentBinding>inflateInternal(inflater, R.layout.dialog_select_document, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters on the layout's root are not applied until the view
    // is attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDocumentBinding>inflateInternal(inflater, R.layout.dialog_select_document, null, false, component);
  }

  @NonNull
  public static DialogSelectDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view must come from dialog_select_document for its views to
    // map.
    return (DialogSelectDocumentBinding)bind(component, view, R.layout.dialog_select_document);
  }
}
