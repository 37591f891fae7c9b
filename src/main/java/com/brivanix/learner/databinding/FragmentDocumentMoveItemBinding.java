/*
 * Declares the binding for a row in a document-move list: a folder icon, three text views, an
 * image view named line, and a bindable DocumentMoveItemViewModel. The static inflate overloads
 * create the row from the fragment_document_move_item layout, and the bind overloads wrap a view
 * already built from it. The short forms forward to the longer ones with the default binding
 * component. Setting the model and updating the views are left to the concrete subclass through
 * setViewModel.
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
import com.brivanix.learner.weiget.dialog.DocumentMoveItemViewModel;

public abstract class FragmentDocumentMoveItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentDocumentItemIvFolder;

  @NonNull
  public final TextView fragmentDocumentItemTvCreatetime;

  @NonNull
  public final TextView fragmentDocumentItemTvFoldername;

  @NonNull
  public final TextView fragmentDocumentItemTvQuestionnum;

  @NonNull
  public final ImageView line;

  /**
   * Returned by getViewModel and set only through the subclass's setViewModel.
   */
  @Bindable
  protected DocumentMoveItemViewModel mViewModel;

  /**
   * The view arguments come from the subclass's slot array, and _localFieldCount sets how many
   * observables the subclass can watch.
   */
  protected FragmentDocumentMoveItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fragmentDocumentItemIvFolder,
      TextView fragmentDocumentItemTvCreatetime, TextView fragmentDocumentItemTvFoldername,
      TextView fragmentDocumentItemTvQuestionnum, ImageView line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDocumentItemIvFolder = fragmentDocumentItemIvFolder;
    this.fragmentDocumentItemTvCreatetime = fragmentDocumentItemTvCreatetime;
    this.fragmentDocumentItemTvFoldername = fragmentDocumentItemTvFoldername;
    this.fragmentDocumentItemTvQuestionnum = fragmentDocumentItemTvQuestionnum;
    this.line = line;
  }

  public abstract void setViewModel(@Nullable DocumentMoveItemViewModel viewModel);

  @Nullable
  public DocumentMoveItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDocumentMoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the four-argument form is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentMoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDocumentMoveItemBinding)ViewDataBinding.<FragmentDocumentMoveItemBinding>inflateInternal(inflater, R.layout.fragment_document_move_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentMoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentMoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the row comes back detached and the caller places
    // it.
    return (FragmentDocumentMoveItemBinding)ViewDataBinding.<FragmentDocumentMoveItemBinding>inflateInternal(inflater, R.layout.fragment_document_move_item, null, false, component);
  }

  @NonNull
  public static FragmentDocumentMoveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentMoveItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type, so the view must come from fragment_document_move_item.
    return (FragmentDocumentMoveItemBinding)bind(component, view, R.layout.fragment_document_move_item);
  }
}
