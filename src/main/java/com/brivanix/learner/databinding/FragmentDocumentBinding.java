/*
 * Declares typed references to the fourteen views of the fragment_document layout, among them two
 * RecyclerViews, a SmartRefreshLayout, a bottom LinearLayout and several text and image views,
 * along with a DocumentViewModel reference. It exposes static inflate and bind helpers for that
 * layout. All four inflate variants and both bind variants pass R.layout.fragment_document to
 * ViewDataBinding, which builds the concrete subclass for it. That subclass implements
 * setViewModel, and getViewModel returns the last value stored.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.DocumentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentDocumentEtSearch;

  @NonNull
  public final ImageView fragmentDocumentMainIvInput;

  @NonNull
  public final LinearLayout fragmentDocumentMainLlBottom;

  @NonNull
  public final RecyclerView fragmentDocumentMainRcTag;

  @NonNull
  public final TextView fragmentDocumentMainRlDelete;

  @NonNull
  public final TextView fragmentDocumentMainRlMove;

  @NonNull
  public final TextView fragmentDocumentMainRlRename;

  @NonNull
  public final RecyclerView fragmentDocumentRc;

  @NonNull
  public final RelativeLayout fragmentDocumentRlNewfolder;

  @NonNull
  public final SmartRefreshLayout fragmentDocumentSrf;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMaskLine;

  @NonNull
  public final TextView tvAllSelectDocument;

  @NonNull
  public final TextView tvBack;

  @Bindable
  protected DocumentViewModel mViewModel;

  /**
   * Views arrive already located and in parameter order. Swapping two arguments of the same type,
   * such as the two RecyclerViews or any two TextViews, would compile but bind the wrong view.
   */
  protected FragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentDocumentEtSearch, ImageView fragmentDocumentMainIvInput,
      LinearLayout fragmentDocumentMainLlBottom, RecyclerView fragmentDocumentMainRcTag,
      TextView fragmentDocumentMainRlDelete, TextView fragmentDocumentMainRlMove,
      TextView fragmentDocumentMainRlRename, RecyclerView fragmentDocumentRc,
      RelativeLayout fragmentDocumentRlNewfolder, SmartRefreshLayout fragmentDocumentSrf,
      ImageView ivBack, ImageView ivMaskLine, TextView tvAllSelectDocument, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDocumentEtSearch = fragmentDocumentEtSearch;
    this.fragmentDocumentMainIvInput = fragmentDocumentMainIvInput;
    this.fragmentDocumentMainLlBottom = fragmentDocumentMainLlBottom;
    this.fragmentDocumentMainRcTag = fragmentDocumentMainRcTag;
    this.fragmentDocumentMainRlDelete = fragmentDocumentMainRlDelete;
    this.fragmentDocumentMainRlMove = fragmentDocumentMainRlMove;
    this.fragmentDocumentMainRlRename = fragmentDocumentMainRlRename;
    this.fragmentDocumentRc = fragmentDocumentRc;
    this.fragmentDocumentRlNewfolder = fragmentDocumentRlNewfolder;
    this.fragmentDocumentSrf = fragmentDocumentSrf;
    this.ivBack = ivBack;
    this.ivMaskLine = ivMaskLine;
    this.tvAllSelectDocument = tvAllSelectDocument;
    this.tvBack = tvBack;
  }

  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, when given, supplies layout parameters. The view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, null, false, component);
  }

  public static FragmentDocumentBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_document view; the cast in the two-argument form assumes
    // the view came from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDocumentBinding)bind(component, view, R.layout.fragment_document);
  }
}
