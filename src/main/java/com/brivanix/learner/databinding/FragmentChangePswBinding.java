/*
 * Declares the binding type for the change-password layout. Public final fields expose the two
 * buttons, the four text inputs and the included header binding, and mViewModel holds the
 * ChangePswViewModel. The constructor stores the views the concrete subclass pulls from the layout
 * and registers the header as a contained binding. The static inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_change_psw, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.profile.changepsw.ChangePswViewModel;

/**
 * Binding for R.layout.fragment_change_psw. ChangePswFragment sets the title and back action
 * of the included header; the inputs are bound to ChangePswViewModel.
 */
public abstract class FragmentChangePswBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton fragmentChangePswBtGetcaptcha;

  @NonNull
  public final AppCompatButton fragmentChangePswBtSubmit;

  @NonNull
  public final AppCompatEditText fragmentChangePswEtCaptcha;

  @NonNull
  public final AppCompatEditText fragmentChangePswEtPhone;

  @NonNull
  public final AppCompatEditText fragmentChangePswEtPsw;

  @NonNull
  public final AppCompatEditText fragmentChangePswEtPswagain;

  /**
   * Binding of the included header layout; the concrete subclass invalidates it, gives it the
   * lifecycle owner and runs its bindings after its own.
   */
  @NonNull
  public final HeaderBinding header;

  @Bindable
  protected ChangePswViewModel mViewModel;

  /**
   * The concrete subclass passes 7 local fields: the header plus six observable fields of the view
   * model.
   */
  protected FragmentChangePswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton fragmentChangePswBtGetcaptcha, AppCompatButton fragmentChangePswBtSubmit,
      AppCompatEditText fragmentChangePswEtCaptcha, AppCompatEditText fragmentChangePswEtPhone,
      AppCompatEditText fragmentChangePswEtPsw, AppCompatEditText fragmentChangePswEtPswagain,
      HeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentChangePswBtGetcaptcha = fragmentChangePswBtGetcaptcha;
    this.fragmentChangePswBtSubmit = fragmentChangePswBtSubmit;
    this.fragmentChangePswEtCaptcha = fragmentChangePswEtCaptcha;
    this.fragmentChangePswEtPhone = fragmentChangePswEtPhone;
    this.fragmentChangePswEtPsw = fragmentChangePswEtPsw;
    this.fragmentChangePswEtPswagain = fragmentChangePswEtPswagain;
    this.header = header;
    // Registering the header as contained routes its rebind requests through this binding, so both
    // are rebound together.
    setContainedBinding(this.header);
  }

  /**
   * The concrete subclass stores the model, marks it dirty, notifies property id 1 and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ChangePswViewModel viewModel);

  @Nullable
  public ChangePswViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentChangePswBinding>inflateInternal(inflater, R.layout.fragment_change_psw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given layout parameters by a
    // container.
    return ViewDataBinding.<FragmentChangePswBinding>inflateInternal(inflater, R.layout.fragment_change_psw, null, false, component);
  }

  @NonNull
  public static FragmentChangePswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePswBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which attaches a binding for this layout id to a view
    // already inflated.
    return (FragmentChangePswBinding)bind(component, view, R.layout.fragment_change_psw);
  }
}
