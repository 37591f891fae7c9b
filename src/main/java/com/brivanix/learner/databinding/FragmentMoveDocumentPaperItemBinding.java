/*
 * Gives typed access to the views of the fragment_move_document_paper_item layout and to the
 * DocumentMovePaperViewModel that fills them. The views are a folder icon, a paper name, a
 * creation time, a question count, two review figures, a collect icon and a report icon. Every
 * inflate and bind factory resolves to that one layout resource through the data binding library.
 * The concrete subclass implements setViewModel and writes the view model's values into these
 * views.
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
import com.brivanix.learner.weiget.dialog.DocumentMovePaperViewModel;

/**
 * Abstract so that only the layout-specific implementation decides how view-model values reach the
 * views; each view field is final and is set once by the constructor.
 */
public abstract class FragmentMoveDocumentPaperItemBinding extends ViewDataBinding {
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

  @Bindable
  protected DocumentMovePaperViewModel mViewModel;

  /**
   * The view arguments must arrive in exactly this order, because the subclass passes them
   * positionally from its binding array. _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected FragmentMoveDocumentPaperItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fragmentDocumentItemIvFolder, TextView fragmentDocumentItemTvCreatetime,
      TextView fragmentDocumentItemTvFoldername, TextView fragmentDocumentItemTvQuestionnum,
      ImageView fragmentQuestionItemIvColect, Space space, ImageView tvPaperReport, TextView tvReviewCount,
      TextView tvReviewProgress) {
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

  /**
   * The implementation stores the model, marks every view-model-driven view as dirty and requests
   * a rebind, so the views update on the next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable DocumentMovePaperViewModel viewModel);

  @Nullable
  public DocumentMovePaperViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoveDocumentPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveDocumentPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMoveDocumentPaperItemBinding>inflateInternal(inflater, R.layout.fragment_move_document_paper_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoveDocumentPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveDocumentPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentMoveDocumentPaperItemBinding>inflateInternal(inflater, R.layout.fragment_move_document_paper_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it attaches a binding instead of inflating a new
   * view.
   */
  public static FragmentMoveDocumentPaperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoveDocumentPaperItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's resource id.
    return (FragmentMoveDocumentPaperItemBinding)bind(component, view, R.layout.fragment_move_document_paper_item);
  }
}
