/*
 * Holds typed references to the nine views of the fragment_collect_paper_item layout and the
 * CollectPaperViewModel they display. It also offers static entry points that either inflate that
 * layout or attach to a view already inflated from it. Every inflate and bind variant passes the
 * same layout id to ViewDataBinding, so the object returned is the concrete subclass the data
 * binding mapper builds for that layout. The view fields are final and set once in the
 * constructor. The view model is stored only through setViewModel in the subclass, which also
 * schedules the rebinding.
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
import com.brivanix.learner.ui.document.CollectPaperViewModel;

public abstract class FragmentCollectPaperItemBinding extends ViewDataBinding {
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

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView tvPaperReport;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvReviewProgress;

  /**
   * Holds the last view model passed to setViewModel, and getViewModel returns it. It stays null
   * until one is set, and the subclass reads its observable fields from here every time bindings
   * run.
   */
  @Bindable
  protected CollectPaperViewModel mViewModel;

  /**
   * Receives views the subclass has already located, in a fixed order that must match this
   * parameter list. _localFieldCount tells the base class how many observable values it will track
   * with change listeners.
   */
  protected FragmentCollectPaperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentDocumentItemIvFolder, TextView fragmentDocumentItemTvCreatetime,
      TextView fragmentDocumentItemTvFoldername, TextView fragmentDocumentItemTvQuestionnum,
      ImageView fragmentQuestionItemIvColect, Space space, ImageView tvPaperReport,
      TextView tvReviewCount, TextView tvReviewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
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

  public abstract void setViewModel(@Nullable CollectPaperViewModel viewModel);

  @Nullable
  public CollectPaperViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root supplies layout parameters but the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectPaperItemBinding>inflateInternal(inflater, R.layout.fragment_collect_paper_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectPaperItemBinding>inflateInternal(inflater, R.layout.fragment_collect_paper_item, null, false, component);
  }

  public static FragmentCollectPaperItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_collect_paper_item. The cast in the
    // two-argument overload assumes the view really came from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectPaperItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectPaperItemBinding)bind(component, view, R.layout.fragment_collect_paper_item);
  }
}
