/*
 * Gives typed access to the views of the fragment_question_team_list layout and to its
 * QuestionTeamListViewModel variable, and creates the binding either by inflating the layout or by
 * attaching to a view that already exists. Every inflate and bind overload without a component
 * argument forwards to the overload that takes DataBindingUtil's default component. Those
 * overloads end in ViewDataBinding's inflateInternal or bind, always with the same layout id. A
 * subclass supplies setViewModel and the rebinding work, while the fields here only hold the view
 * references handed to the constructor and the mViewModel value.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.QuestionTeamListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentQuestionTeamListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentDocumentMainRlDelete;

  @NonNull
  public final LinearLayout fragmentDocumentMainRlMove;

  @NonNull
  public final LinearLayout fragmentDocumentMainRlRename;

  @NonNull
  public final RecyclerView fragmentDocumentRc;

  /**
   * Binding of the included header layout rather than a plain view, so its own bindings and
   * pending state are managed through it.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView ivMaskLine;

  @NonNull
  public final LinearLayout questionTeamActionLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllSelectDocument;

  @Bindable
  protected QuestionTeamListViewModel mViewModel;

  protected FragmentQuestionTeamListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentDocumentMainRlDelete,
      LinearLayout fragmentDocumentMainRlMove, LinearLayout fragmentDocumentMainRlRename,
      RecyclerView fragmentDocumentRc, HeaderBinding header, ImageView ivMaskLine,
      LinearLayout questionTeamActionLayout, SmartRefreshLayout refreshLayout,
      TextView tvAllSelectDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDocumentMainRlDelete = fragmentDocumentMainRlDelete;
    this.fragmentDocumentMainRlMove = fragmentDocumentMainRlMove;
    this.fragmentDocumentMainRlRename = fragmentDocumentMainRlRename;
    this.fragmentDocumentRc = fragmentDocumentRc;
    this.header = header;
    // Registers the header as contained by this binding right after the field is assigned, so that
    // rebind requests from the header are routed through this binding.
    setContainedBinding(this.header);
    this.ivMaskLine = ivMaskLine;
    this.questionTeamActionLayout = questionTeamActionLayout;
    this.refreshLayout = refreshLayout;
    this.tvAllSelectDocument = tvAllSelectDocument;
  }

  public abstract void setViewModel(@Nullable QuestionTeamListViewModel viewModel);

  @Nullable
  public QuestionTeamListViewModel getViewModel() {
    // Returns null until a model has been set, and again after it is set to null.
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters, and the inflated view is added
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionTeamListBinding>inflateInternal(inflater, R.layout.fragment_question_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and no parent layout parameters are applied.
    return ViewDataBinding.<FragmentQuestionTeamListBinding>inflateInternal(inflater, R.layout.fragment_question_team_list, null, false, component);
  }

  public static FragmentQuestionTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_question_team_list layout.
    return (FragmentQuestionTeamListBinding)bind(component, view, R.layout.fragment_question_team_list);
  }
}
