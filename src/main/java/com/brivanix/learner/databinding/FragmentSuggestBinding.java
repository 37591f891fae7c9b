/*
 * Exposes the views of the fragment_suggest layout as final fields, including a nested header
 * binding, plus a SuggestViewModel variable that the concrete subclass binds to those views.
 * Instances come from the static inflate and bind factories. They hand the layout id to
 * ViewDataBinding and return the binding it builds for that layout. Callers obtain a binding, then
 * set the view model through setViewModel; getViewModel only reports the last value stored.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.profile.suggest.SuggestViewModel;

public abstract class FragmentSuggestBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText dialogSingleInputEdittext;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout dialogSingleInputTil;

  @NonNull
  public final RelativeLayout fragmentRl;

  /**
   * Binding of the included header layout. The constructor registers it as a contained binding so
   * this binding can drive it.
   */
  @NonNull
  public final HeaderBinding fragmentSuggestHeader;

  @NonNull
  public final ImageView fragmentSuggestIv;

  @NonNull
  public final ImageView fragmentSuggestIvTakephoto;

  @NonNull
  public final RelativeLayout fragmentSuggestRlMail;

  @NonNull
  public final EditText fragmentSuggestRlMailEt;

  @NonNull
  public final TextView fragmentSuggestRlMailTv;

  @NonNull
  public final RelativeLayout fragmentSuggestRlTakephoto;

  @NonNull
  public final RelativeLayout fragmentSuggestRlTopinput;

  @NonNull
  public final RelativeLayout fragmentSuggestRlWechat;

  @NonNull
  public final EditText fragmentSuggestRlWechatEt;

  @NonNull
  public final TextView fragmentSuggestRlWechatTv;

  @NonNull
  public final TextView fragmentSuggestTvSend;

  /**
   * Holds the view model last passed to setViewModel, and stays null until one is set. The
   * concrete setter in FragmentSuggestBindingImpl writes it and schedules a rebind.
   */
  @Bindable
  protected SuggestViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable slots this binding tracks.
   */
  protected FragmentSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText dialogSingleInputEdittext,
      com.google.android.material.textfield.TextInputLayout dialogSingleInputTil,
      RelativeLayout fragmentRl, HeaderBinding fragmentSuggestHeader, ImageView fragmentSuggestIv,
      ImageView fragmentSuggestIvTakephoto, RelativeLayout fragmentSuggestRlMail,
      EditText fragmentSuggestRlMailEt, TextView fragmentSuggestRlMailTv,
      RelativeLayout fragmentSuggestRlTakephoto, RelativeLayout fragmentSuggestRlTopinput,
      RelativeLayout fragmentSuggestRlWechat, EditText fragmentSuggestRlWechatEt,
      TextView fragmentSuggestRlWechatTv, TextView fragmentSuggestTvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSingleInputEdittext = dialogSingleInputEdittext;
    this.dialogSingleInputTil = dialogSingleInputTil;
    this.fragmentRl = fragmentRl;
    this.fragmentSuggestHeader = fragmentSuggestHeader;
    // Marks this binding as the header's container, so rebind requests from the header are routed
    // through this binding.
    setContainedBinding(this.fragmentSuggestHeader);
    this.fragmentSuggestIv = fragmentSuggestIv;
    this.fragmentSuggestIvTakephoto = fragmentSuggestIvTakephoto;
    this.fragmentSuggestRlMail = fragmentSuggestRlMail;
    this.fragmentSuggestRlMailEt = fragmentSuggestRlMailEt;
    this.fragmentSuggestRlMailTv = fragmentSuggestRlMailTv;
    this.fragmentSuggestRlTakephoto = fragmentSuggestRlTakephoto;
    this.fragmentSuggestRlTopinput = fragmentSuggestRlTopinput;
    this.fragmentSuggestRlWechat = fragmentSuggestRlWechat;
    this.fragmentSuggestRlWechatEt = fragmentSuggestRlWechatEt;
    this.fragmentSuggestRlWechatTv = fragmentSuggestRlWechatTv;
    this.fragmentSuggestTvSend = fragmentSuggestTvSend;
  }

  /**
   * On the next pass, a null view model makes every bound read yield null.
   */
  public abstract void setViewModel(@Nullable SuggestViewModel viewModel);

  @Nullable
  public SuggestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component. Every inflate overload ends here or in the
   * two-argument form below, and both pass R.layout.fragment_suggest to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestBinding>inflateInternal(inflater, R.layout.fragment_suggest, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that attach the root view
   * themselves.
   */
  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestBinding>inflateInternal(inflater, R.layout.fragment_suggest, null, false, component);
  }

  /**
   * Binds to a view of this layout that is already inflated, instead of inflating a new one.
   */
  @NonNull
  public static FragmentSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuggestBinding)bind(component, view, R.layout.fragment_suggest);
  }
}
