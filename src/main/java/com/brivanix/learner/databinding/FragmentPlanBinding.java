/*
 * Holds typed references to the views of the fragment_plan layout, including the nested header
 * binding, plus the PlanViewModel variable, and offers static inflate and bind entry points. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_plan, and bind ends in the base
 * bind with the same layout. The object returned is therefore the binding class registered for
 * that layout, which must supply setViewModel.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.profile.plan.PlanViewModel;

public abstract class FragmentPlanBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAlertContent;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvAnswerUnit;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvIssueTitle;

  @NonNull
  public final TextView tvIssueUnit;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvReviewUnit;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only getViewModel reads it here; assigning it is left to implementations of setViewModel.
   */
  @Bindable
  protected PlanViewModel mViewModel;

  /**
   * _localFieldCount is handed straight to the base class, and the views are stored as given, with
   * no null checks despite the NonNull annotations.
   */
  protected FragmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding header, ImageView ivBox, ImageView ivHead, Space space, TextView tvAlertContent,
      TextView tvAnswer, TextView tvAnswerTitle, TextView tvAnswerUnit, TextView tvIssue,
      TextView tvIssueTitle, TextView tvIssueUnit, TextView tvReview, TextView tvReviewTitle,
      TextView tvReviewUnit, TextView tvTaskTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // Marks header as a contained binding of this one, so its pending bindings are run along with
    // this binding's.
    setContainedBinding(this.header);
    this.ivBox = ivBox;
    this.ivHead = ivHead;
    this.space = space;
    this.tvAlertContent = tvAlertContent;
    this.tvAnswer = tvAnswer;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvAnswerUnit = tvAnswerUnit;
    this.tvIssue = tvIssue;
    this.tvIssueTitle = tvIssueTitle;
    this.tvIssueUnit = tvIssueUnit;
    this.tvReview = tvReview;
    this.tvReviewTitle = tvReviewTitle;
    this.tvReviewUnit = tvReviewUnit;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PlanViewModel viewModel);

  @Nullable
  public PlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default component and forward to
    // the overloads that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to the inflater.
    return ViewDataBinding.<FragmentPlanBinding>inflateInternal(inflater, R.layout.fragment_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<FragmentPlanBinding>inflateInternal(inflater, R.layout.fragment_plan, null, false, component);
  }

  public static FragmentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_plan layout.
    return (FragmentPlanBinding)bind(component, view, R.layout.fragment_plan);
  }
}
