/*
 * Declares the view fields and factory methods for a question-group list row bound to a
 * QuestionTeamItemViewModel, while a subclass supplies setViewModel and the rebind logic. Callers
 * either inflate the row layout or bind an already inflated view. Both paths end in
 * ViewDataBinding helpers that create the concrete binding.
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
import com.brivanix.learner.ui.question.QuestionTeamItemViewModel;

public abstract class FragmentQuestionTeamItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentQuestionCount;

  @NonNull
  public final ImageView fragmentQuestionItemCb;

  @NonNull
  public final TextView fragmentQuestionItemTvSource;

  @NonNull
  public final ImageView ivQuestionTeam;

  /**
   * Held here for getViewModel; the subclass's setViewModel writes it.
   */
  @Bindable
  protected QuestionTeamItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the four views arrive
   * already located by the subclass.
   */
  protected FragmentQuestionTeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentQuestionCount, ImageView fragmentQuestionItemCb,
      TextView fragmentQuestionItemTvSource, ImageView ivQuestionTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentQuestionCount = fragmentQuestionCount;
    this.fragmentQuestionItemCb = fragmentQuestionItemCb;
    this.fragmentQuestionItemTvSource = fragmentQuestionItemTvSource;
    this.ivQuestionTeam = ivQuestionTeam;
  }

  public abstract void setViewModel(@Nullable QuestionTeamItemViewModel viewModel);

  @Nullable
  public QuestionTeamItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overload lets a caller pass its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns its binding; attachToRoot decides whether the row is
    // added to root right away.
    return ViewDataBinding.<FragmentQuestionTeamItemBinding>inflateInternal(inflater, R.layout.fragment_question_team_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentQuestionTeamItemBinding>inflateInternal(inflater, R.layout.fragment_question_team_item, null, false, component);
  }

  public static FragmentQuestionTeamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionTeamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (FragmentQuestionTeamItemBinding)bind(component, view, R.layout.fragment_question_team_item);
  }
}
