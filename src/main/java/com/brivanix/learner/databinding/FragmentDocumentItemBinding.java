/*
 * Declares the binding for a document list row: the row's checkbox, folder icon, three text views
 * and spacer, plus the bindable view model. It also offers static ways to obtain a binding. The
 * inflate overloads build the row from the fragment_document_item layout, and the bind overloads
 * wrap a view already inflated from it. Each short form delegates to its longer form with the
 * default binding component, while the concrete subclass supplies setViewModel and the actual view
 * updates.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.document.DocumentItemViewModel;

public abstract class FragmentDocumentItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox fragmentDocumentItemCb;

  @NonNull
  public final ImageView fragmentDocumentItemIvFolder;

  @NonNull
  public final TextView fragmentDocumentItemTvCreatetime;

  @NonNull
  public final TextView fragmentDocumentItemTvFoldername;

  @NonNull
  public final TextView fragmentDocumentItemTvQuestionnum;

  @NonNull
  public final Space space;

  /**
   * Read by getViewModel. It is written only through the subclass's setViewModel, which also
   * schedules the rebind.
   */
  @Bindable
  protected DocumentItemViewModel mViewModel;

  /**
   * Subclasses pass in the views they pulled from the layout; _localFieldCount is how many
   * observables the subclass can watch.
   */
  protected FragmentDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox fragmentDocumentItemCb, ImageView fragmentDocumentItemIvFolder,
      TextView fragmentDocumentItemTvCreatetime, TextView fragmentDocumentItemTvFoldername,
      TextView fragmentDocumentItemTvQuestionnum, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDocumentItemCb = fragmentDocumentItemCb;
    this.fragmentDocumentItemIvFolder = fragmentDocumentItemIvFolder;
    this.fragmentDocumentItemTvCreatetime = fragmentDocumentItemTvCreatetime;
    this.fragmentDocumentItemTvFoldername = fragmentDocumentItemTvFoldername;
    this.fragmentDocumentItemTvQuestionnum = fragmentDocumentItemTvQuestionnum;
    this.space = space;
  }

  public abstract void setViewModel(@Nullable DocumentItemViewModel viewModel);

  @Nullable
  public DocumentItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated row is added to root; root may be null.
   */
  @NonNull
  public static FragmentDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDocumentItemBinding)ViewDataBinding.<FragmentDocumentItemBinding>inflateInternal(inflater, R.layout.fragment_document_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned row is detached and the
    // caller must place it.
    return (FragmentDocumentItemBinding)ViewDataBinding.<FragmentDocumentItemBinding>inflateInternal(inflater, R.layout.fragment_document_item, null, false, component);
  }

  @NonNull
  public static FragmentDocumentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this row's layout id and casts the result to this
    // type.
    return (FragmentDocumentItemBinding)bind(component, view, R.layout.fragment_document_item);
  }
}
