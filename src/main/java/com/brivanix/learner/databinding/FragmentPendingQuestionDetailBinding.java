/*
 * Declares the typed binding for the fragment_pending_question_detail layout. It holds final
 * references to that layout's views (a ViewPager banner, a text input with its layout, a SeekBar,
 * several image, text and container views) plus the included header binding. Its view model is the
 * PendingQuestionViewModel from the ui.question package, a separate type from the ui.homepage one
 * used by the list binding. As with the list binding, the inflate and bind overloads resolve the
 * concrete subclass through R.layout.fragment_pending_question_detail, and that subclass's
 * setViewModel stores mViewModel and schedules rebinding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivanix.learner.R;
import com.brivanix.learner.ui.question.PendingQuestionViewModel;

public abstract class FragmentPendingQuestionDetailBinding extends ViewDataBinding {
  /**
   * ViewPager from the layout. This class only holds the reference and sets no pages or adapter on
   * it.
   */
  @NonNull
  public final ViewPager banner;

  /**
   * Edit text inside dialogSingleInputTil, exposed on its own so callers can read or set the text
   * directly.
   */
  @NonNull
  public final TextInputEditText dialogSingleInputEdittext;

  @NonNull
  public final TextInputLayout dialogSingleInputTil;

  @NonNull
  public final RelativeLayout fragmentAnalysisRlPro;

  @NonNull
  public final RelativeLayout fragmentDegreeRlPro;

  @NonNull
  public final LinearLayoutCompat fragmentInputQuestionEditRlPre;

  @NonNull
  public final LinearLayoutCompat fragmentInputQuestionEditRlSave;

  /**
   * SeekBar exposed as a plain view. No listener is attached in this class.
   */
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

  /**
   * Included header layout, bound as a child binding and not as a plain view.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView ivEditQuestion;

  @NonNull
  public final ImageView ivMaskLine;

  @NonNull
  public final ImageView lineQuestionItem;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvAnswerActionPhoto;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvImgSize;

  @NonNull
  public final TextView tvSeekbarTitle;

  /**
   * Null until setViewModel runs on the subclass. getViewModel returns it as is.
   */
  @Bindable
  protected PendingQuestionViewModel mViewModel;

  /**
   * The view arguments must be passed in this order. Each one is assigned straight to the field of
   * the same name, so a swapped argument would bind the wrong view without any error.
   */
  protected FragmentPendingQuestionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager banner, TextInputEditText dialogSingleInputEdittext,
      TextInputLayout dialogSingleInputTil, RelativeLayout fragmentAnalysisRlPro,
      RelativeLayout fragmentDegreeRlPro, LinearLayoutCompat fragmentInputQuestionEditRlPre,
      LinearLayoutCompat fragmentInputQuestionEditRlSave, SeekBar fragmentInputQuestionEditSeekbar,
      ImageView fragmentQuestionItemIvColect, ImageView fragmentQuestionItemIvJieyi,
      ShapeableImageView fragmentQuestionItemIvQuestion, RelativeLayout fragmentQuestionItemRlBottom,
      RelativeLayout fragmentQuestionItemRlTop, TextView fragmentQuestionItemTvCource,
      TextView fragmentQuestionItemTvDate, TextView fragmentQuestionItemTvId,
      TextView fragmentQuestionItemTvSource, TextView fragmentQuestionItemTvSourceTitle,
      TextView fragmentQuestionItemTvStatus, TextView fragmentQuestionReviewNum,
      RelativeLayout fragmentQuestionRlTop, RelativeLayout fragmentSuggestRlTopinput,
      HeaderBinding header, TextView ivEditQuestion, ImageView ivMaskLine, ImageView lineQuestionItem,
      RelativeLayout rlBottom, TextView tvAnswerActionPhoto, TextView tvAnswerTitle,
      TextView tvImgSize, TextView tvSeekbarTitle) {
    // The local field count is passed through unchanged to size the change-listener slots the
    // subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.dialogSingleInputEdittext = dialogSingleInputEdittext;
    this.dialogSingleInputTil = dialogSingleInputTil;
    this.fragmentAnalysisRlPro = fragmentAnalysisRlPro;
    this.fragmentDegreeRlPro = fragmentDegreeRlPro;
    this.fragmentInputQuestionEditRlPre = fragmentInputQuestionEditRlPre;
    this.fragmentInputQuestionEditRlSave = fragmentInputQuestionEditRlSave;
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
    this.header = header;
    // Makes the header a contained binding so its rebinds run through this binding, as in the list
    // binding.
    setContainedBinding(this.header);
    this.ivEditQuestion = ivEditQuestion;
    this.ivMaskLine = ivMaskLine;
    this.lineQuestionItem = lineQuestionItem;
    this.rlBottom = rlBottom;
    this.tvAnswerActionPhoto = tvAnswerActionPhoto;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvImgSize = tvImgSize;
    this.tvSeekbarTitle = tvSeekbarTitle;
  }

  /**
   * Implementations assign mViewModel and mark it dirty before requesting a rebind.
   */
  public abstract void setViewModel(@Nullable PendingQuestionViewModel viewModel);

  @Nullable
  public PendingQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPendingQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent. A true attachToParent adds the inflated root to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated overload that takes an explicit component. All inflate paths end here or in the
    // two-argument variant.
    return ViewDataBinding.<FragmentPendingQuestionDetailBinding>inflateInternal(inflater, R.layout.fragment_pending_question_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPendingQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives the root no parent-generated layout params.
    return ViewDataBinding.<FragmentPendingQuestionDetailBinding>inflateInternal(inflater, R.layout.fragment_pending_question_detail, null, false, component);
  }

  public static FragmentPendingQuestionDetailBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingQuestionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_pending_question_detail layout for this
    // cast to succeed.
    return (FragmentPendingQuestionDetailBinding)bind(component, view, R.layout.fragment_pending_question_detail);
  }
}
