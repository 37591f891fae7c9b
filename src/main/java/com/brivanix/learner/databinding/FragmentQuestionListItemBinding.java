/*
 * Connects one question list row, the fragment_question_list_item layout, to a
 * QuestionListItemViewModel. It holds final references to 15 of the layout's views: three
 * ImageViews, a ShapeableImageView, two RelativeLayouts and nine TextViews. It also keeps the item
 * view model last passed in. The concrete subclass implements setViewModel and the writing of
 * values into these views. Static factories either inflate the layout or bind a view that is
 * already inflated. The factories without a component argument forward DataBindingUtil's default
 * component.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.question.QuestionListItemViewModel;

public abstract class FragmentQuestionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentQuestionItemCb;

  @NonNull
  public final ImageView fragmentQuestionItemIvColect;

  @NonNull
  public final ImageView fragmentQuestionItemIvJieyi;

  @NonNull
  public final ShapeableImageView fragmentQuestionItemIvQuestion;

  @NonNull
  public final RelativeLayout fragmentQuestionItemRlBottom;

  @NonNull
  public final RelativeLayout fragmentQuestionItemRlTop;

  @NonNull
  public final TextView fragmentQuestionItemTvCource;

  @NonNull
  public final TextView fragmentQuestionItemTvCourceTitle;

  @NonNull
  public final TextView fragmentQuestionItemTvDate;

  @NonNull
  public final TextView fragmentQuestionItemTvId;

  @NonNull
  public final TextView fragmentQuestionItemTvIdTitle;

  @NonNull
  public final TextView fragmentQuestionItemTvSource;

  @NonNull
  public final TextView fragmentQuestionItemTvSourceTitle;

  @NonNull
  public final TextView fragmentQuestionItemTvStatus;

  @NonNull
  public final TextView fragmentQuestionReviewNum;

  /**
   * Holds whatever setViewModel last stored and is null until then; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected QuestionListItemViewModel mViewModel;

  /**
   * Assigns each view in parameter order. Unlike the list screen's binding, this layout has no
   * included binding, so nothing is registered as contained.
   */
  protected FragmentQuestionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fragmentQuestionItemCb, ImageView fragmentQuestionItemIvColect,
      ImageView fragmentQuestionItemIvJieyi, ShapeableImageView fragmentQuestionItemIvQuestion,
      RelativeLayout fragmentQuestionItemRlBottom, RelativeLayout fragmentQuestionItemRlTop,
      TextView fragmentQuestionItemTvCource, TextView fragmentQuestionItemTvCourceTitle,
      TextView fragmentQuestionItemTvDate, TextView fragmentQuestionItemTvId,
      TextView fragmentQuestionItemTvIdTitle, TextView fragmentQuestionItemTvSource,
      TextView fragmentQuestionItemTvSourceTitle, TextView fragmentQuestionItemTvStatus,
      TextView fragmentQuestionReviewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentQuestionItemCb = fragmentQuestionItemCb;
    this.fragmentQuestionItemIvColect = fragmentQuestionItemIvColect;
    this.fragmentQuestionItemIvJieyi = fragmentQuestionItemIvJieyi;
    this.fragmentQuestionItemIvQuestion = fragmentQuestionItemIvQuestion;
    this.fragmentQuestionItemRlBottom = fragmentQuestionItemRlBottom;
    this.fragmentQuestionItemRlTop = fragmentQuestionItemRlTop;
    this.fragmentQuestionItemTvCource = fragmentQuestionItemTvCource;
    this.fragmentQuestionItemTvCourceTitle = fragmentQuestionItemTvCourceTitle;
    this.fragmentQuestionItemTvDate = fragmentQuestionItemTvDate;
    this.fragmentQuestionItemTvId = fragmentQuestionItemTvId;
    this.fragmentQuestionItemTvIdTitle = fragmentQuestionItemTvIdTitle;
    this.fragmentQuestionItemTvSource = fragmentQuestionItemTvSource;
    this.fragmentQuestionItemTvSourceTitle = fragmentQuestionItemTvSourceTitle;
    this.fragmentQuestionItemTvStatus = fragmentQuestionItemTvStatus;
    this.fragmentQuestionReviewNum = fragmentQuestionReviewNum;
  }

  /**
   * The concrete subclass stores the model in mViewModel and schedules the row's views to be
   * refreshed from it.
   */
  public abstract void setViewModel(@Nullable QuestionListItemViewModel viewModel);

  @Nullable
  public QuestionListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_question_list_item under root; when attachToRoot is false, root only
    // supplies layout parameters for the row.
    return ViewDataBinding.<FragmentQuestionListItemBinding>inflateInternal(inflater, R.layout.fragment_question_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated row is returned detached.
    return ViewDataBinding.<FragmentQuestionListItemBinding>inflateInternal(inflater, R.layout.fragment_question_list_item, null, false, component);
  }

  public static FragmentQuestionListItemBinding bind(@NonNull View view) {
    // Binds an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view against fragment_question_list_item; the cast
    // relies on the view having come from that layout.
    return (FragmentQuestionListItemBinding)bind(component, view, R.layout.fragment_question_list_item);
  }
}
