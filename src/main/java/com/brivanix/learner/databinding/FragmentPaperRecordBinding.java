/*
 * Declares the typed binding for the paper record fragment. It exposes a record list and an
 * add-grade text, keeps a bindable view model slot, and provides static inflate and bind entry
 * points that all resolve fragment_paper_record. The concrete subclass implements setViewModel.
 */
package com.brivanix.learner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.PaperRecordViewModel;

public abstract class FragmentPaperRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAchievementRecord;

  @NonNull
  public final TextView tvAddGrade;

  @Bindable
  protected PaperRecordViewModel mViewModel;

  protected FragmentPaperRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAchievementRecord, TextView tvAddGrade) {
    // _localFieldCount is the number of observables the subclass watches; the two views are stored
    // exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAchievementRecord = rvAchievementRecord;
    this.tvAddGrade = tvAddGrade;
  }

  /**
   * The implementation stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PaperRecordViewModel viewModel);

  @Nullable
  public PaperRecordViewModel getViewModel() {
    // Returns the last model that was set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPaperRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaperRecordBinding>inflateInternal(inflater, R.layout.fragment_paper_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaperRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not attached to anything.
    return ViewDataBinding.<FragmentPaperRecordBinding>inflateInternal(inflater, R.layout.fragment_paper_record, null, false, component);
  }

  public static FragmentPaperRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaperRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects a view inflated from fragment_paper_record.
    return (FragmentPaperRecordBinding)bind(component, view, R.layout.fragment_paper_record);
  }
}
