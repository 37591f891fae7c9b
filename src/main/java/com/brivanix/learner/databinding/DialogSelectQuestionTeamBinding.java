/*
 * Declares typed handles for the views of the dialog_select_question_team layout, together with
 * the static entry points that create or attach that binding. Callers use inflate to build new
 * views or bind to wrap a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding's inflateInternal or bind. A concrete subclass fills the eight view fields
 * through the constructor and implements setViewModel, and getViewModel returns the stored
 * mViewModel.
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
import com.brivanix.learner.ui.homepage.SelectQuestionTeamViewModel;

public abstract class DialogSelectQuestionTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogSingleInputTitle;

  @NonNull
  public final LinearLayout fragmentDocumentMainRlMove;

  @NonNull
  public final LinearLayout fragmentDocumentMainRlRename;

  @NonNull
  public final RecyclerView fragmentDocumentRc;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMaskLine;

  @NonNull
  public final RelativeLayout questionTeamActionLayout;

  @NonNull
  public final TextView tvQuestionTeamDesc;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns this value as it stands and may
   * return null.
   */
  @Bindable
  protected SelectQuestionTeamViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view arguments are stored in the public final fields unchanged.
   */
  protected DialogSelectQuestionTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogSingleInputTitle, LinearLayout fragmentDocumentMainRlMove,
      LinearLayout fragmentDocumentMainRlRename, RecyclerView fragmentDocumentRc, ImageView ivLine,
      ImageView ivMaskLine, RelativeLayout questionTeamActionLayout, TextView tvQuestionTeamDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSingleInputTitle = dialogSingleInputTitle;
    this.fragmentDocumentMainRlMove = fragmentDocumentMainRlMove;
    this.fragmentDocumentMainRlRename = fragmentDocumentMainRlRename;
    this.fragmentDocumentRc = fragmentDocumentRc;
    this.ivLine = ivLine;
    this.ivMaskLine = ivMaskLine;
    this.questionTeamActionLayout = questionTeamActionLayout;
    this.tvQuestionTeamDesc = tvQuestionTeamDesc;
  }

  /**
   * Implemented by the subclass, which also marks its bindings dirty so that the views refresh.
   */
  public abstract void setViewModel(@Nullable SelectQuestionTeamViewModel viewModel);

  @Nullable
  public SelectQuestionTeamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSelectQuestionTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; root may be null.
   */
  @NonNull
  @Deprecated
  public static DialogSelectQuestionTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogSelectQuestionTeamBinding>inflateInternal(inflater, R.layout.dialog_select_question_team, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSelectQuestionTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static DialogSelectQuestionTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogSelectQuestionTeamBinding>inflateInternal(inflater, R.layout.dialog_select_question_team, null, false, bindingComponent);
  }

  @NonNull
  public static DialogSelectQuestionTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view being the root of dialog_select_question_team.
   */
  @NonNull
  @Deprecated
  public static DialogSelectQuestionTeamBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogSelectQuestionTeamBinding)bind(bindingComponent, view, R.layout.dialog_select_question_team);
  }
}
