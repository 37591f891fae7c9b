/*
 * Holds typed references to the views of the question-team screen layout, plus the view model
 * bound to it, and offers ways to create one, either by inflating the layout or by binding an
 * already inflated view. A concrete subclass supplies setViewModel and the update logic, while the
 * included header binding is tied to this one as its container.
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
import com.brivanix.learner.ui.homepage.QuestionTeamInfoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentQuestionTeamInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentQuestionRc;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView ivMaskLine;

  @NonNull
  public final LinearLayout llDigestion;

  @NonNull
  public final LinearLayout llTestSelf;

  @NonNull
  public final RelativeLayout questionTeamActionLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllSelectDocument;

  @NonNull
  public final TextView tvDelSelectQuestion;

  @Bindable
  protected QuestionTeamInfoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable listener slots the subclass will
   * use.
   */
  protected FragmentQuestionTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentQuestionRc, HeaderBinding header, ImageView ivMaskLine,
      LinearLayout llDigestion, LinearLayout llTestSelf, RelativeLayout questionTeamActionLayout,
      SmartRefreshLayout refreshLayout, TextView tvAllSelectDocument, TextView tvDelSelectQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentQuestionRc = fragmentQuestionRc;
    this.header = header;
    // The included header's binding is registered as contained in this one, so it belongs to this
    // binding rather than standing alone.
    setContainedBinding(this.header);
    this.ivMaskLine = ivMaskLine;
    this.llDigestion = llDigestion;
    this.llTestSelf = llTestSelf;
    this.questionTeamActionLayout = questionTeamActionLayout;
    this.refreshLayout = refreshLayout;
    this.tvAllSelectDocument = tvAllSelectDocument;
    this.tvDelSelectQuestion = tvDelSelectQuestion;
  }

  public abstract void setViewModel(@Nullable QuestionTeamInfoViewModel viewModel);

  /**
   * Returns mViewModel as stored, which stays null until a view model is set.
   */
  @Nullable
  public QuestionTeamInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentQuestionTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionTeamInfoBinding>inflateInternal(inflater, R.layout.fragment_question_team_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentQuestionTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionTeamInfoBinding>inflateInternal(inflater, R.layout.fragment_question_team_info, null, false, component);
  }

  /**
   * The view must come from fragment_question_team_info, since the result is cast to this binding
   * type.
   */
  public static FragmentQuestionTeamInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionTeamInfoBinding)bind(component, view, R.layout.fragment_question_team_info);
  }
}
