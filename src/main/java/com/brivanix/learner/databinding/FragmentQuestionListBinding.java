/*
 * Connects the fragment_question_list layout to a QuestionListViewModel. It holds final references
 * to the layout's views, including the included header's own binding, and keeps the view model
 * last passed in. Static factories either inflate the layout or bind a view that is already
 * inflated. The concrete subclass implements setViewModel and the work of pushing values into the
 * views. The factories without a component argument pass DataBindingUtil's default component to
 * the overloads that take one.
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
import com.brivanix.learner.ui.homepage.QuestionListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentQuestionRc;

  /**
   * Nested binding for the included header layout; the constructor registers it as a contained
   * binding, so it is tied to this binding rather than standing alone.
   */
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

  /**
   * Holds whatever setViewModel last stored and is null until then; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected QuestionListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete subclass
   * passes 7, matching its onFieldChange cases 0 to 6.
   */
  protected FragmentQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentQuestionRc, HeaderBinding header, ImageView ivMaskLine,
      LinearLayout llDigestion, LinearLayout llTestSelf, RelativeLayout questionTeamActionLayout,
      SmartRefreshLayout refreshLayout, TextView tvAllSelectDocument,
      TextView tvDelSelectQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentQuestionRc = fragmentQuestionRc;
    this.header = header;
    // Registered right after assignment so the header is linked to this parent binding before
    // anything can rebind it.
    setContainedBinding(this.header);
    this.ivMaskLine = ivMaskLine;
    this.llDigestion = llDigestion;
    this.llTestSelf = llTestSelf;
    this.questionTeamActionLayout = questionTeamActionLayout;
    this.refreshLayout = refreshLayout;
    this.tvAllSelectDocument = tvAllSelectDocument;
    this.tvDelSelectQuestion = tvDelSelectQuestion;
  }

  public abstract void setViewModel(@Nullable QuestionListViewModel viewModel);

  @Nullable
  public QuestionListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_question_list under root; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentQuestionListBinding>inflateInternal(inflater, R.layout.fragment_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<FragmentQuestionListBinding>inflateInternal(inflater, R.layout.fragment_question_list, null, false, component);
  }

  public static FragmentQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view against fragment_question_list; the cast relies on
    // the view having come from that layout.
    return (FragmentQuestionListBinding)bind(component, view, R.layout.fragment_question_list);
  }
}
