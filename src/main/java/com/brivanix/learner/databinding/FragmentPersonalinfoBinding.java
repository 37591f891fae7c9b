/*
 * Base class for the binding of the fragment_personalinfo layout. It keeps final references to the
 * arrow icons and row containers handed in by its generated subclass, holds the included header
 * binding and the PersonalInfoViewModel variable, and offers static inflate and bind factories.
 * Those factories go through ViewDataBinding, using the default binding component unless one is
 * given.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.profile.info.PersonalInfoViewModel;

public abstract class FragmentPersonalinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowGrade;

  @NonNull
  public final ImageView arrowHeader;

  @NonNull
  public final ImageView arrowNickname;

  @NonNull
  public final ImageView arrowPhone;

  @NonNull
  public final ImageView arrowPsw;

  @NonNull
  public final RelativeLayout fragmentPersonalRlGrade;

  @NonNull
  public final RelativeLayout fragmentPersonalRlHeader;

  @NonNull
  public final RelativeLayout fragmentPersonalRlNickname;

  @NonNull
  public final RelativeLayout fragmentPersonalRlPhone;

  @NonNull
  public final RelativeLayout fragmentPersonalRlPsw;

  @NonNull
  public final RelativeLayout fragmentRl;

  @NonNull
  public final HeaderBinding header;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as is, so it is null until a
   * view model is set.
   */
  @Bindable
  protected PersonalInfoViewModel mViewModel;

  /**
   * The subclass's constructor passes in the views it has mapped from the layout, along with its
   * count of observed local fields.
   */
  protected FragmentPersonalinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowGrade, ImageView arrowHeader, ImageView arrowNickname, ImageView arrowPhone,
      ImageView arrowPsw, RelativeLayout fragmentPersonalRlGrade,
      RelativeLayout fragmentPersonalRlHeader, RelativeLayout fragmentPersonalRlNickname,
      RelativeLayout fragmentPersonalRlPhone, RelativeLayout fragmentPersonalRlPsw,
      RelativeLayout fragmentRl, HeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowGrade = arrowGrade;
    this.arrowHeader = arrowHeader;
    this.arrowNickname = arrowNickname;
    this.arrowPhone = arrowPhone;
    this.arrowPsw = arrowPsw;
    this.fragmentPersonalRlGrade = fragmentPersonalRlGrade;
    this.fragmentPersonalRlHeader = fragmentPersonalRlHeader;
    this.fragmentPersonalRlNickname = fragmentPersonalRlNickname;
    this.fragmentPersonalRlPhone = fragmentPersonalRlPhone;
    this.fragmentPersonalRlPsw = fragmentPersonalRlPsw;
    this.fragmentRl = fragmentRl;
    this.header = header;
    // Registers the header as a binding contained in this one, so it is driven together with this
    // binding.
    setContainedBinding(this.header);
  }

  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

  @Nullable
  public PersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching, so the returned root has no layout
    // parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both the deprecated and the plain overloads end up here. The layout id is fixed, so the
    // returned binding always belongs to fragment_personalinfo.
    return ViewDataBinding.<FragmentPersonalinfoBinding>inflateInternal(inflater, R.layout.fragment_personalinfo, null, false, component);
  }

  @NonNull
  public static FragmentPersonalinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalinfoBinding>inflateInternal(inflater, R.layout.fragment_personalinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalinfoBinding bind(@NonNull View view) {
    // The given view must be the root of an inflated fragment_personalinfo layout. It is bound
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalinfoBinding)bind(component, view, R.layout.fragment_personalinfo);
  }
}
