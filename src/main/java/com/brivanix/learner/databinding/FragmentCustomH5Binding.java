/*
 * Holds the views of the fragment_custom_h5 layout (an included header binding, a progress bar and
 * an X5WebView) together with a CustomH5ViewModel reference. It provides static inflate and bind
 * entry points for that layout. The header is a nested binding rather than a plain view, so the
 * constructor registers it as contained. The view model is set only through the subclass's
 * setViewModel.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.base.CustomH5ViewModel;
import com.brivanix.learner.weiget.X5WebView;

public abstract class FragmentCustomH5Binding extends ViewDataBinding {
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ProgressBar pbPercent;

  @NonNull
  public final X5WebView webView;

  @Bindable
  protected CustomH5ViewModel mViewModel;

  protected FragmentCustomH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding header, ProgressBar pbPercent, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // setContainedBinding routes the header binding's rebind requests through this binding. It
    // must run after the header field is assigned.
    setContainedBinding(this.header);
    this.pbPercent = pbPercent;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable CustomH5ViewModel viewModel);

  @Nullable
  public CustomH5ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_custom_h5 through ViewDataBinding, which returns the concrete subclass for
    // that layout.
    return ViewDataBinding.<FragmentCustomH5Binding>inflateInternal(inflater, R.layout.fragment_custom_h5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomH5Binding>inflateInternal(inflater, R.layout.fragment_custom_h5, null, false, component);
  }

  public static FragmentCustomH5Binding bind(@NonNull View view) {
    // Attaches to an existing view from fragment_custom_h5; the two-argument form casts the result
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomH5Binding)bind(component, view, R.layout.fragment_custom_h5);
  }
}
