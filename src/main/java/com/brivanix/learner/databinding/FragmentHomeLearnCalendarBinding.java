/*
 * Declares the binding type for the fragment_home_learn_calendar layout: it exposes that layout's
 * views, among them a calendar layout and calendar view, a nested scroll view, a RecyclerView,
 * image and text views, and an included header with its own binding. The constructor stores each
 * view a subclass hands in and registers the header binding as contained. The static inflate and
 * bind methods create an instance, or attach one to an existing view, through ViewDataBinding with
 * that layout id. setViewModel is left to subclasses.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.home.HomeLearnCalendarViewModel;

/**
 * The non-deprecated inflate and bind overloads call the deprecated ones declared here, and this
 * annotation keeps those internal calls from raising warnings.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentHomeLearnCalendarBinding extends ViewDataBinding {

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clLearData;

  /**
   * The included layout's own binding; the header's views are reached through it rather than as
   * fields of this class.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final AppCompatImageView ivInputDoc;

  @NonNull
  public final AppCompatImageView ivInputQuestion;

  @NonNull
  public final AppCompatImageView ivPendingProblem;

  @NonNull
  public final AppCompatImageView ivReviewCount;

  @NonNull
  public final AppCompatImageView ivReviewDoc;

  @NonNull
  public final AppCompatImageView ivReviewProblemCount;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWorkTime;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvFinishTaskDay;

  @NonNull
  public final AppCompatTextView tvInputDoc;

  @NonNull
  public final AppCompatTextView tvInputQuestion;

  @NonNull
  public final TextView tvLearnRecordTitle;

  @NonNull
  public final AppCompatTextView tvPendingProblem;

  @NonNull
  public final TextView tvReviewContinuousDay;

  @NonNull
  public final AppCompatTextView tvReviewCount;

  @NonNull
  public final AppCompatTextView tvReviewDoc;

  @NonNull
  public final AppCompatTextView tvReviewProblemCount;

  @NonNull
  public final TextView tvShowYearAndMonth;

  @NonNull
  public final TextView tvSuccessiveReviewDay;

  @NonNull
  public final TextView tvTodayTitle;

  @NonNull
  public final TextView tvTotalFinishTaskDay;

  @NonNull
  public final TextView tvTotalReviewDay;

  @NonNull
  public final TextView tvTotalReviewDayTitle;

  @NonNull
  public final TextView tvTotalReviewTime;

  @NonNull
  public final TextView tvTotalReviewTimeTitle;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Null until a model is set; getViewModel returns it as stored, with no copy or check.
   */
  @Bindable
  protected HomeLearnCalendarViewModel mViewModel;

  /**
   * Subclasses pass the views by position, so the argument order must match this list; swapping
   * two views of the same type would compile and leave each field holding the other's view.
   */
  protected FragmentHomeLearnCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
      ConstraintLayout clLearData, HeaderBinding header, ImageView ivHead, AppCompatImageView ivInputDoc,
      AppCompatImageView ivInputQuestion, AppCompatImageView ivPendingProblem,
      AppCompatImageView ivReviewCount, AppCompatImageView ivReviewDoc,
      AppCompatImageView ivReviewProblemCount, LinearLayout llTitle, LinearLayout llWorkTime,
      NestedScrollView nestedScrollView, RecyclerView recyclerView, Space space,
      TextView tvFinishTaskDay, AppCompatTextView tvInputDoc, AppCompatTextView tvInputQuestion,
      TextView tvLearnRecordTitle, AppCompatTextView tvPendingProblem,
      TextView tvReviewContinuousDay, AppCompatTextView tvReviewCount, AppCompatTextView tvReviewDoc,
      AppCompatTextView tvReviewProblemCount, TextView tvShowYearAndMonth,
      TextView tvSuccessiveReviewDay, TextView tvTodayTitle, TextView tvTotalFinishTaskDay,
      TextView tvTotalReviewDay, TextView tvTotalReviewDayTitle, TextView tvTotalReviewTime,
      TextView tvTotalReviewTimeTitle, TextView tvWorkTime) {
    // _localFieldCount tells the base class how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clLearData = clLearData;
    this.header = header;
    // Registering the header as contained routes its rebind requests through this binding, so the
    // two are updated together.
    setContainedBinding(this.header);
    this.ivHead = ivHead;
    this.ivInputDoc = ivInputDoc;
    this.ivInputQuestion = ivInputQuestion;
    this.ivPendingProblem = ivPendingProblem;
    this.ivReviewCount = ivReviewCount;
    this.ivReviewDoc = ivReviewDoc;
    this.ivReviewProblemCount = ivReviewProblemCount;
    this.llTitle = llTitle;
    this.llWorkTime = llWorkTime;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tvFinishTaskDay = tvFinishTaskDay;
    this.tvInputDoc = tvInputDoc;
    this.tvInputQuestion = tvInputQuestion;
    this.tvLearnRecordTitle = tvLearnRecordTitle;
    this.tvPendingProblem = tvPendingProblem;
    this.tvReviewContinuousDay = tvReviewContinuousDay;
    this.tvReviewCount = tvReviewCount;
    this.tvReviewDoc = tvReviewDoc;
    this.tvReviewProblemCount = tvReviewProblemCount;
    this.tvShowYearAndMonth = tvShowYearAndMonth;
    this.tvSuccessiveReviewDay = tvSuccessiveReviewDay;
    this.tvTodayTitle = tvTodayTitle;
    this.tvTotalFinishTaskDay = tvTotalFinishTaskDay;
    this.tvTotalReviewDay = tvTotalReviewDay;
    this.tvTotalReviewDayTitle = tvTotalReviewDayTitle;
    this.tvTotalReviewTime = tvTotalReviewTime;
    this.tvTotalReviewTimeTitle = tvTotalReviewTimeTitle;
    this.tvWorkTime = tvWorkTime;
  }

  public abstract void setViewModel(@Nullable HomeLearnCalendarViewModel viewModel);

  @Nullable
  public HomeLearnCalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeLearnCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null; with attachToRoot true
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLearnCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_learn_calendar and returns the binding tied to its
    // root, cast to this type.
    return ViewDataBinding.<FragmentHomeLearnCalendarBinding>inflateInternal(inflater, R.layout.fragment_home_learn_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLearnCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLearnCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentHomeLearnCalendarBinding>inflateInternal(inflater, R.layout.fragment_home_learn_calendar, null, false, component);
  }

  public static FragmentHomeLearnCalendarBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated instances
    // behave alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLearnCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_home_learn_calendar layout.
    return (FragmentHomeLearnCalendarBinding)bind(component, view, R.layout.fragment_home_learn_calendar);
  }
}
