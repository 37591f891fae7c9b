/*
 * Declares the binding for the fragment_document_paper_item layout. It keeps final references to
 * the layout's checkbox, images, texts and spacer, plus the bindable DocumentPaperViewModel, and
 * provides static factories that inflate or bind that layout. The implementing subclass hands the
 * views to the constructor and supplies setViewModel; callers use inflate or bind, then set the
 * view model.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.document.DocumentPaperViewModel;

/**
 * Subclasses fill the final view fields once through the constructor; nothing here writes them
 * afterwards.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentDocumentPaperItemBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox fragmentDocumentItemCb;


  @NonNull
  public final ImageView fragmentDocumentItemIvFolder;


  @NonNull
  public final TextView fragmentDocumentItemTvCreatetime;


  @NonNull
  public final TextView fragmentDocumentItemTvFoldername;


  @NonNull
  public final TextView fragmentDocumentItemTvQuestionnum;


  @NonNull
  public final ImageView fragmentQuestionItemIvColect;


  /**
   * A Space view draws nothing; it is kept so code can still reach the spacer in the layout.
   */
  @NonNull
  public final Space space;


  @NonNull
  public final ImageView tvPaperReport;


  @NonNull
  public final TextView tvReviewCount;


  @NonNull
  public final TextView tvReviewProgress;

  /**
   * Null until setViewModel runs; getViewModel returns this field unchanged.
   */
  @Bindable
  protected DocumentPaperViewModel mViewModel;

  /**
   * The argument order must match the order the subclass passes views in; swapping two same-typed
   * arguments, such as two TextViews, would still compile but attach views to the wrong fields.
   */
  protected FragmentDocumentPaperItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox fragmentDocumentItemCb, ImageView fragmentDocumentItemIvFolder,
      TextView fragmentDocumentItemTvCreatetime, TextView fragmentDocumentItemTvFoldername,
      TextView fragmentDocumentItemTvQuestionnum, ImageView fragmentQuestionItemIvColect,
      Space space, ImageView tvPaperReport, TextView tvReviewCount, TextView tvReviewProgress) {
    // _localFieldCount sizes the table of observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDocumentItemCb = fragmentDocumentItemCb;
    this.fragmentDocumentItemIvFolder = fragmentDocumentItemIvFolder;
    this.fragmentDocumentItemTvCreatetime = fragmentDocumentItemTvCreatetime;
    this.fragmentDocumentItemTvFoldername = fragmentDocumentItemTvFoldername;
    this.fragmentDocumentItemTvQuestionnum = fragmentDocumentItemTvQuestionnum;
    this.fragmentQuestionItemIvColect = fragmentQuestionItemIvColect;
    this.space = space;
    this.tvPaperReport = tvPaperReport;
    this.tvReviewCount = tvReviewCount;
    this.tvReviewProgress = tvReviewProgress;
  }

  public abstract void setViewModel(@Nullable DocumentPaperViewModel viewModel);

  @Nullable
  public DocumentPaperViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDocumentPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the new
    // view is added to root.
    return ViewDataBinding.<FragmentDocumentPaperItemBinding>inflateInternal(inflater, R.layout.fragment_document_paper_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentDocumentPaperItemBinding>inflateInternal(inflater, R.layout.fragment_document_paper_item, null, false, component);
  }

  public static FragmentDocumentPaperItemBinding bind(@NonNull View view) {
    // bind wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentPaperItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDocumentPaperItemBinding)bind(component, view, R.layout.fragment_document_paper_item);
  }
}
