/*
 * Gives typed access to the views of the fragment_paper_content layout and holds the
 * PaperContentViewModel bound to it. The views include a paper title, question-count and
 * unquestion-count texts with icons, and move, export and delete actions with their labels. It
 * also exposes a button container, two RecyclerViews, a content FrameLayout and an included header
 * binding. The constructor registers the header as a contained binding so it is rebound together
 * with this one. The factories resolve to that single layout resource, and the concrete subclass
 * implements setViewModel.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.PaperContentViewModel;

public abstract class FragmentPaperContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clButtonLayout;

  @NonNull
  public final FrameLayout flPaperContent;

  @NonNull
  public final RecyclerView fragmentDocumentMainRcTag;

  /**
   * Declared nullable, so callers must check it before use, unlike every other field here. Its
   * views are reached through its own binding.
   */
  @Nullable
  public final HeaderBinding header;

  @NonNull
  public final ImageView ivMaskLine;

  @NonNull
  public final ImageView ivPaperDel;

  @NonNull
  public final ImageView ivPaperExport;

  @NonNull
  public final ImageView ivPaperMove;

  @NonNull
  public final ImageView ivQuestionCount;

  @NonNull
  public final ImageView ivUnQuestionCount;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvPaperDel;

  @NonNull
  public final TextView tvPaperExercise;

  @NonNull
  public final TextView tvPaperExport;

  @NonNull
  public final TextView tvPaperLearningSituation;

  @NonNull
  public final TextView tvPaperMove;

  @NonNull
  public final TextView tvPaperTitle;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvQuestionCountTitle;

  @NonNull
  public final TextView tvUnquestionCount;

  @NonNull
  public final TextView tvUnquestionCountTitle;

  @Bindable
  protected PaperContentViewModel mViewModel;

  /**
   * Arguments are positional and must match the order the implementing subclass passes its bound
   * views in. _localFieldCount is how many observables that subclass watches.
   */
  protected FragmentPaperContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clButtonLayout, FrameLayout flPaperContent, RecyclerView fragmentDocumentMainRcTag,
      HeaderBinding header, ImageView ivMaskLine, ImageView ivPaperDel, ImageView ivPaperExport,
      ImageView ivPaperMove, ImageView ivQuestionCount, ImageView ivUnQuestionCount, RecyclerView rvPhoto,
      TextView tvPaperDel, TextView tvPaperExercise, TextView tvPaperExport,
      TextView tvPaperLearningSituation, TextView tvPaperMove, TextView tvPaperTitle,
      TextView tvQuestionCount, TextView tvQuestionCountTitle, TextView tvUnquestionCount,
      TextView tvUnquestionCountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButtonLayout = clButtonLayout;
    this.flPaperContent = flPaperContent;
    this.fragmentDocumentMainRcTag = fragmentDocumentMainRcTag;
    this.header = header;
    // Runs right after the field is set, so the header is registered with the value just assigned;
    // without it, pending changes in the header would not be flushed with this binding.
    setContainedBinding(this.header);
    this.ivMaskLine = ivMaskLine;
    this.ivPaperDel = ivPaperDel;
    this.ivPaperExport = ivPaperExport;
    this.ivPaperMove = ivPaperMove;
    this.ivQuestionCount = ivQuestionCount;
    this.ivUnQuestionCount = ivUnQuestionCount;
    this.rvPhoto = rvPhoto;
    this.tvPaperDel = tvPaperDel;
    this.tvPaperExercise = tvPaperExercise;
    this.tvPaperExport = tvPaperExport;
    this.tvPaperLearningSituation = tvPaperLearningSituation;
    this.tvPaperMove = tvPaperMove;
    this.tvPaperTitle = tvPaperTitle;
    this.tvQuestionCount = tvQuestionCount;
    this.tvQuestionCountTitle = tvQuestionCountTitle;
    this.tvUnquestionCount = tvUnquestionCount;
    this.tvUnquestionCountTitle = tvUnquestionCountTitle;
  }

  /**
   * Only the implementing subclass stores the model and schedules the view update.
   */
  public abstract void setViewModel(@Nullable PaperContentViewModel viewModel);

  @Nullable
  public PaperContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaperContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated content is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPaperContentBinding>inflateInternal(inflater, R.layout.fragment_paper_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaperContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentPaperContentBinding>inflateInternal(inflater, R.layout.fragment_paper_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPaperContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaperContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's resource id.
    return (FragmentPaperContentBinding)bind(component, view, R.layout.fragment_paper_content);
  }
}
