/*
 * Holds the views of the fragment_review_question_detail layout together with a bindable
 * ReviewQuestionViewModel for that screen. The static inflate overloads build a binding by
 * inflating that layout through ViewDataBinding.inflateInternal, and the bind overloads attach one
 * to a view that has already been inflated. Because the class is abstract, each object returned is
 * a concrete subclass that implements setViewModel and decides which views refresh. The
 * constructor receives every view already located and stores it in a public final field, so
 * callers reach the widgets directly without any lookup by id. getViewModel only reports what the
 * last setViewModel stored.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.review.ReviewQuestionViewModel;

public abstract class FragmentReviewQuestionDetailBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned exactly once in the constructor and is annotated non-null,
   * so the layout must contain a matching view for every one of them.
   */
  @NonNull
  public final ViewPager banner;

  @NonNull
  public final TextInputEditText dialogSingleInputEdittext;

  @NonNull
  public final TextInputLayout dialogSingleInputTil;

  @NonNull
  public final RelativeLayout fragmentAnalysisRlPro;

  @NonNull
  public final RelativeLayout fragmentDegreeRlPro;

  @NonNull
  public final RelativeLayout fragmentExperienceRlPro;

  @NonNull
  public final SeekBar fragmentInputQuestionEditSeekbar;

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
  public final TextView fragmentQuestionItemTvDate;

  @NonNull
  public final TextView fragmentQuestionItemTvId;

  @NonNull
  public final TextView fragmentQuestionItemTvSource;

  @NonNull
  public final TextView fragmentQuestionItemTvSourceTitle;

  @NonNull
  public final TextView fragmentQuestionItemTvStatus;

  @NonNull
  public final TextView fragmentQuestionReviewNum;

  @NonNull
  public final RelativeLayout fragmentQuestionRlTop;

  @NonNull
  public final RelativeLayout fragmentSuggestRlTopinput;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivDelAudio;

  @NonNull
  public final TextView ivEditQuestion;

  @NonNull
  public final ImageView lineQuestionItem;

  @NonNull
  public final RelativeLayout llAudioShow;

  @NonNull
  public final RelativeLayout rlReviewRecord;

  @NonNull
  public final RecyclerView rvExperienceList;

  @NonNull
  public final RecyclerView rvreviewRecordList;

  @NonNull
  public final TextView tvAnswerActionPhoto;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvExperienceAgainEdit;

  @NonNull
  public final TextView tvExperienceTitle;

  @NonNull
  public final TextView tvImgSize;

  @NonNull
  public final TextView tvQuestionNo;

  @NonNull
  public final TextView tvReviewRecordTitle;

  @NonNull
  public final TextView tvSeekbarTitle;

  @Bindable
  protected ReviewQuestionViewModel mViewModel;

  /**
   * Subclasses hand in every view already cast to its type, in this fixed parameter order,
   * together with _localFieldCount, the number of observable slots the base class tracks for
   * change listeners.
   */
  protected FragmentReviewQuestionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager banner, TextInputEditText dialogSingleInputEdittext,
      TextInputLayout dialogSingleInputTil, RelativeLayout fragmentAnalysisRlPro,
      RelativeLayout fragmentDegreeRlPro, RelativeLayout fragmentExperienceRlPro,
      SeekBar fragmentInputQuestionEditSeekbar, ImageView fragmentQuestionItemIvColect,
      ImageView fragmentQuestionItemIvJieyi, ShapeableImageView fragmentQuestionItemIvQuestion,
      RelativeLayout fragmentQuestionItemRlBottom, RelativeLayout fragmentQuestionItemRlTop,
      TextView fragmentQuestionItemTvCource, TextView fragmentQuestionItemTvDate,
      TextView fragmentQuestionItemTvId, TextView fragmentQuestionItemTvSource,
      TextView fragmentQuestionItemTvSourceTitle, TextView fragmentQuestionItemTvStatus,
      TextView fragmentQuestionReviewNum, RelativeLayout fragmentQuestionRlTop,
      RelativeLayout fragmentSuggestRlTopinput, ImageView ivAudio, ImageView ivDelAudio,
      TextView ivEditQuestion, ImageView lineQuestionItem, RelativeLayout llAudioShow,
      RelativeLayout rlReviewRecord, RecyclerView rvExperienceList, RecyclerView rvreviewRecordList,
      TextView tvAnswerActionPhoto, TextView tvAnswerTitle, TextView tvExperienceAgainEdit,
      TextView tvExperienceTitle, TextView tvImgSize, TextView tvQuestionNo,
      TextView tvReviewRecordTitle, TextView tvSeekbarTitle) {
    // Java requires the super call first, so the root view and binding component are registered
    // with ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.dialogSingleInputEdittext = dialogSingleInputEdittext;
    this.dialogSingleInputTil = dialogSingleInputTil;
    this.fragmentAnalysisRlPro = fragmentAnalysisRlPro;
    this.fragmentDegreeRlPro = fragmentDegreeRlPro;
    this.fragmentExperienceRlPro = fragmentExperienceRlPro;
    this.fragmentInputQuestionEditSeekbar = fragmentInputQuestionEditSeekbar;
    this.fragmentQuestionItemIvColect = fragmentQuestionItemIvColect;
    this.fragmentQuestionItemIvJieyi = fragmentQuestionItemIvJieyi;
    this.fragmentQuestionItemIvQuestion = fragmentQuestionItemIvQuestion;
    this.fragmentQuestionItemRlBottom = fragmentQuestionItemRlBottom;
    this.fragmentQuestionItemRlTop = fragmentQuestionItemRlTop;
    this.fragmentQuestionItemTvCource = fragmentQuestionItemTvCource;
    this.fragmentQuestionItemTvDate = fragmentQuestionItemTvDate;
    this.fragmentQuestionItemTvId = fragmentQuestionItemTvId;
    this.fragmentQuestionItemTvSource = fragmentQuestionItemTvSource;
    this.fragmentQuestionItemTvSourceTitle = fragmentQuestionItemTvSourceTitle;
    this.fragmentQuestionItemTvStatus = fragmentQuestionItemTvStatus;
    this.fragmentQuestionReviewNum = fragmentQuestionReviewNum;
    this.fragmentQuestionRlTop = fragmentQuestionRlTop;
    this.fragmentSuggestRlTopinput = fragmentSuggestRlTopinput;
    this.ivAudio = ivAudio;
    this.ivDelAudio = ivDelAudio;
    this.ivEditQuestion = ivEditQuestion;
    this.lineQuestionItem = lineQuestionItem;
    this.llAudioShow = llAudioShow;
    this.rlReviewRecord = rlReviewRecord;
    this.rvExperienceList = rvExperienceList;
    this.rvreviewRecordList = rvreviewRecordList;
    this.tvAnswerActionPhoto = tvAnswerActionPhoto;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvExperienceAgainEdit = tvExperienceAgainEdit;
    this.tvExperienceTitle = tvExperienceTitle;
    this.tvImgSize = tvImgSize;
    this.tvQuestionNo = tvQuestionNo;
    this.tvReviewRecordTitle = tvReviewRecordTitle;
    this.tvSeekbarTitle = tvSeekbarTitle;
  }

  /**
   * Abstract because which views refresh when the view model changes depends on the layout's
   * binding expressions, which the concrete subclass implements; null is accepted.
   */
  public abstract void setViewModel(@Nullable ReviewQuestionViewModel viewModel);

  @Nullable
  public ReviewQuestionViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null value.
    return mViewModel;
  }

  @NonNull
  public static FragmentReviewQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload using the default component, which is whatever was
    // installed through DataBindingUtil.setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_review_question_detail and adds it to root only when attachToRoot is true;
    // root can still supply layout parameters even when the view is not attached.
    return ViewDataBinding.<FragmentReviewQuestionDetailBinding>inflateInternal(inflater, R.layout.fragment_review_question_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload without a parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and the layout_ attributes
    // of its root element are not resolved against any container.
    return ViewDataBinding.<FragmentReviewQuestionDetailBinding>inflateInternal(inflater, R.layout.fragment_review_question_detail, null, false, component);
  }

  public static FragmentReviewQuestionDetailBinding bind(@NonNull View view) {
    // Unlike inflate, this overload has no non-null annotation on its return value.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewQuestionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if view was inflated from fragment_review_question_detail, because the
    // layout id passed here selects which binding type is created for it.
    return (FragmentReviewQuestionDetailBinding)bind(component, view, R.layout.fragment_review_question_detail);
  }
}
