/*
 * Declares the views of fragment_search_document that code can reach, including the included
 * header binding, and holds the bindable SearchDocumentViewModel, while a subclass supplies
 * setViewModel and the binding work. The static inflate and bind methods build instances for that
 * layout; the overloads without a component use DataBindingUtil's default component.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.home.SearchDocumentViewModel;

public abstract class FragmentSearchDocumentBinding extends ViewDataBinding {
  @NonNull
  public final EditText fragmentQuestionEtSearch;

  @NonNull
  public final RecyclerView fragmentQuestionRc;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchResultTitle;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it is null until a
   * view model is set.
   */
  @Bindable
  protected SearchDocumentViewModel mViewModel;

  protected FragmentSearchDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fragmentQuestionEtSearch, RecyclerView fragmentQuestionRc, HeaderBinding header,
      TextView tvSearch, TextView tvSearchResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentQuestionEtSearch = fragmentQuestionEtSearch;
    this.fragmentQuestionRc = fragmentQuestionRc;
    this.header = header;
    // Links the included header to this binding as its container, right after the field is
    // assigned.
    setContainedBinding(this.header);
    this.tvSearch = tvSearch;
    this.tvSearchResultTitle = tvSearchResultTitle;
  }

  public abstract void setViewModel(@Nullable SearchDocumentViewModel viewModel);

  @Nullable
  public SearchDocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach choice and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentSearchDocumentBinding>inflateInternal(inflater, R.layout.fragment_search_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without being attached.
    return ViewDataBinding.<FragmentSearchDocumentBinding>inflateInternal(inflater, R.layout.fragment_search_document, null, false, component);
  }

  public static FragmentSearchDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_search_document instead of inflating a new one.
    return (FragmentSearchDocumentBinding)bind(component, view, R.layout.fragment_search_document);
  }
}
