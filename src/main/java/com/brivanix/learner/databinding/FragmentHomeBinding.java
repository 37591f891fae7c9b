/*
 * Declares the base binding for the home screen layout: final references to its app bar, refresh
 * container, tab bar, pager, list, counters and other views, plus the bindable HomeViewModel. The
 * view references are set once by the constructor, which a subclass calls with the views to
 * expose. Bindings are created through the static inflate methods or attached to an existing tree
 * through bind. The overloads without a component use DataBindingUtil's default component, and
 * each path ends in the ViewDataBinding helpers with R.layout.fragment_home, while storing the
 * view model is left to the subclass.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.HomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout fragmentHomeAbl;

  @NonNull
  public final CoordinatorLayout fragmentHomeCdl;

  @NonNull
  public final LinearLayout fragmentHomeLlChengjiu;

  @NonNull
  public final SmartRefreshLayout fragmentHomeRefresh;

  @NonNull
  public final RelativeLayout fragmentHomeRlChengjiu;

  @NonNull
  public final RelativeLayout fragmentHomeRlChengjiuAll;

  @NonNull
  public final RelativeLayout fragmentHomeRlChengjiuAllquestion;

  @NonNull
  public final RelativeLayout fragmentHomeRlChengjiuDays;

  @NonNull
  public final RelativeLayout fragmentHomeRlGotoInput;

  @NonNull
  public final RelativeLayout fragmentHomeRlGotoReview;

  @NonNull
  public final RelativeLayout fragmentHomeRlGotoSolving;

  @NonNull
  public final RelativeLayout fragmentHomeRlRili;

  @NonNull
  public final RelativeLayout fragmentHomeRlTop;

  @NonNull
  public final TabLayout fragmentHomeTablayout;

  @NonNull
  public final TextView fragmentHomeTvChengjiuTips;

  @NonNull
  public final TextView fragmentHomeTvRiliTips;

  @NonNull
  public final ViewPager fragmentHomeViewpager;

  @NonNull
  public final TextView lineRlChengjiu;

  @NonNull
  public final TextView lineRlDays;

  @NonNull
  public final LinearLayout llMainAction;

  @NonNull
  public final LinearLayout llOneRow;

  @NonNull
  public final RelativeLayout rlToolsList;

  @NonNull
  public final RecyclerView rvDayTaskStatus;

  @NonNull
  public final TabItem tab1;

  @NonNull
  public final TabItem tab2;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvAnswerCount1;

  @NonNull
  public final TextView tvAnswerSolvedCount;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvQuestionInputCount;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvToolsListTitle;

  @NonNull
  public final TextView tvUseInputCount;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Stores each view argument in the field of the same name. The arguments are positional, so a
   * caller must pass them in exactly this order or a view ends up behind the wrong field of
   * matching type. _localFieldCount is handed to ViewDataBinding as the number of observable slots
   * the subclass tracks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout fragmentHomeAbl, CoordinatorLayout fragmentHomeCdl,
      LinearLayout fragmentHomeLlChengjiu, SmartRefreshLayout fragmentHomeRefresh,
      RelativeLayout fragmentHomeRlChengjiu, RelativeLayout fragmentHomeRlChengjiuAll,
      RelativeLayout fragmentHomeRlChengjiuAllquestion, RelativeLayout fragmentHomeRlChengjiuDays,
      RelativeLayout fragmentHomeRlGotoInput, RelativeLayout fragmentHomeRlGotoReview,
      RelativeLayout fragmentHomeRlGotoSolving, RelativeLayout fragmentHomeRlRili,
      RelativeLayout fragmentHomeRlTop, TabLayout fragmentHomeTablayout,
      TextView fragmentHomeTvChengjiuTips, TextView fragmentHomeTvRiliTips,
      ViewPager fragmentHomeViewpager, TextView lineRlChengjiu, TextView lineRlDays,
      LinearLayout llMainAction, LinearLayout llOneRow, RelativeLayout rlToolsList,
      RecyclerView rvDayTaskStatus, TabItem tab1, TabItem tab2, TextView tvAnswerCount,
      TextView tvAnswerCount1, TextView tvAnswerSolvedCount, TextView tvAnswerTitle,
      TextView tvInputCount, TextView tvInputTitle, TextView tvQuestionInputCount,
      TextView tvRecordTitle, TextView tvReviewCount, TextView tvToolsListTitle,
      TextView tvUseInputCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeAbl = fragmentHomeAbl;
    this.fragmentHomeCdl = fragmentHomeCdl;
    this.fragmentHomeLlChengjiu = fragmentHomeLlChengjiu;
    this.fragmentHomeRefresh = fragmentHomeRefresh;
    this.fragmentHomeRlChengjiu = fragmentHomeRlChengjiu;
    this.fragmentHomeRlChengjiuAll = fragmentHomeRlChengjiuAll;
    this.fragmentHomeRlChengjiuAllquestion = fragmentHomeRlChengjiuAllquestion;
    this.fragmentHomeRlChengjiuDays = fragmentHomeRlChengjiuDays;
    this.fragmentHomeRlGotoInput = fragmentHomeRlGotoInput;
    this.fragmentHomeRlGotoReview = fragmentHomeRlGotoReview;
    this.fragmentHomeRlGotoSolving = fragmentHomeRlGotoSolving;
    this.fragmentHomeRlRili = fragmentHomeRlRili;
    this.fragmentHomeRlTop = fragmentHomeRlTop;
    this.fragmentHomeTablayout = fragmentHomeTablayout;
    this.fragmentHomeTvChengjiuTips = fragmentHomeTvChengjiuTips;
    this.fragmentHomeTvRiliTips = fragmentHomeTvRiliTips;
    this.fragmentHomeViewpager = fragmentHomeViewpager;
    this.lineRlChengjiu = lineRlChengjiu;
    this.lineRlDays = lineRlDays;
    this.llMainAction = llMainAction;
    this.llOneRow = llOneRow;
    this.rlToolsList = rlToolsList;
    this.rvDayTaskStatus = rvDayTaskStatus;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerCount1 = tvAnswerCount1;
    this.tvAnswerSolvedCount = tvAnswerSolvedCount;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvInputCount = tvInputCount;
    this.tvInputTitle = tvInputTitle;
    this.tvQuestionInputCount = tvQuestionInputCount;
    this.tvRecordTitle = tvRecordTitle;
    this.tvReviewCount = tvReviewCount;
    this.tvToolsListTitle = tvToolsListTitle;
    this.tvUseInputCount = tvUseInputCount;
  }

  /**
   * Left abstract, so each concrete binding decides how the new model is stored and which views
   * are refreshed.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is true and root is
   * non-null the inflated view is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, and the layout id fixes
    // which layout is inflated and bound.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_home view tree with the default component instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the layout id and casts the result to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
