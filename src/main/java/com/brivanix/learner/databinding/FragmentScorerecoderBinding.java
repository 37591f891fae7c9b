/*
 * Abstract binding for the fragment_scorerecoder layout: a list, a SmartRefreshLayout, an input
 * text view and an included header whose own binding is exposed as the field header. The
 * constructor links that header binding to this one, and a subclass supplies setViewModel for
 * ScorerecoderViewModel. Static inflate and bind overloads create the binding from the layout or
 * from a view already inflated.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.profile.scorerecoder.ScorerecoderViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentScorerecoderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentScoreRc;

  @NonNull
  public final SmartRefreshLayout fragmentScoreSrf;

  @NonNull
  public final TextView fragmentScoreTvInput;

  /**
   * This field holds a nested binding object for the included header layout rather than a plain
   * view, so its views are reached through header's own fields.
   */
  @NonNull
  public final HeaderBinding header;

  @Bindable
  protected ScorerecoderViewModel mViewModel;

  /**
   * Besides the views, the subclass passes the header binding it has already created for the
   * included layout.
   */
  protected FragmentScorerecoderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentScoreRc, SmartRefreshLayout fragmentScoreSrf,
      TextView fragmentScoreTvInput, HeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentScoreRc = fragmentScoreRc;
    this.fragmentScoreSrf = fragmentScoreSrf;
    this.fragmentScoreTvInput = fragmentScoreTvInput;
    this.header = header;
    // Makes this binding the parent of header, so running this binding's pending bindings also
    // runs those of the header.
    setContainedBinding(this.header);
  }

  public abstract void setViewModel(@Nullable ScorerecoderViewModel viewModel);

  @Nullable
  public ScorerecoderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScorerecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScorerecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_scorerecoder, which also creates the included header and its binding.
    return ViewDataBinding.<FragmentScorerecoderBinding>inflateInternal(inflater, R.layout.fragment_scorerecoder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScorerecoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScorerecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<FragmentScorerecoderBinding>inflateInternal(inflater, R.layout.fragment_scorerecoder, null, false, component);
  }

  public static FragmentScorerecoderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScorerecoderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_scorerecoder for this cast to hold.
    return (FragmentScorerecoderBinding)bind(component, view, R.layout.fragment_scorerecoder);
  }
}
