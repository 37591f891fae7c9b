/*
 * Binds a plan screen to a PlanViewModel. Three TextViews show the task, answer and review count
 * titles, a RecyclerView shows the view model's observableList through its itemBinding, and a
 * TextView is shown only when that list is empty. Each observed source has a bit in mDirtyFlags,
 * which setViewModel, the onChange handlers and invalidateAll set before asking for a rebind.
 * executeBindings then takes and clears the flags and reapplies only the views whose bits are set.
 * An included header binding is invalidated, given the lifecycle owner and executed along with
 * this one, and its pending work counts toward hasPendingBindings.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

public class FragmentPlanBindingImpl extends FragmentPlanBinding  {

    /**
     * Describes the single included header layout: it sits under the root at index 0, and its
     * binding is stored in slot 6 of the 19-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that have no binding expression to slots 7 to 18, so mapBindings can
     * place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots in total: 0 is the root, 1 to 5 are the bound views, 6 is the header, and 7 to
        // 18 are the ID-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {6},
            new int[] {com.brivanix.learner.R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.iv_box, 8);
        sViewsWithIds.put(R.id.tv_task_title, 9);
        sViewsWithIds.put(R.id.tv_issue_title, 10);
        sViewsWithIds.put(R.id.tv_issue_unit, 11);
        sViewsWithIds.put(R.id.tv_answer_title, 12);
        sViewsWithIds.put(R.id.tv_answer_unit, 13);
        sViewsWithIds.put(R.id.tv_review_title, 14);
        sViewsWithIds.put(R.id.tv_review_unit, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_alert_content, 18);
    }
    /**
     * Root ConstraintLayout, held here because the base type exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * RecyclerView in slot 4 that receives the plan item adapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    /**
     * TextView in slot 5 whose visibility follows whether the plan list is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the 19-slot array using sIncludes
        // and sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching the ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate bound views during mapping are cleared once the views have been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvIssue.setTag(null);
        this.tvReview.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marking everything dirty makes the first pass apply the layout manager, the item
        // animator, the adapter and all of the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment keeps only 0x40, yet every field branch still runs, because each
                // mask (0x62, 0x64, 0x68 and 0x70) includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated too, so it rebinds in the same pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The header is checked only after this
            // binding's own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id returns false so the
        // caller can tell the variable was not taken.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.profile.plan.PlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.profile.plan.PlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every field branch mask. A new view model therefore re-reads all
            // four of its sources and moves their listeners over.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Slot n sets
        // bit 1 << n and returns true so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTaskCountTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAnswerCountTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.profile.plan.PlanItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelReviewCountTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        // Only fieldId 0 marks the header dirty. Any other id leaves the flags as they are and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskCountTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskCountTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerCountTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswerCountTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.profile.plan.PlanItemViewModel> ViewModelObservableList, int fieldId) {
        // Changes to list contents also arrive here with fieldId 0. Setting 0x8 reruns the adapter
        // and empty-view branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewCountTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelReviewCountTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that arrives during this
            // pass then sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskCountTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaskCountTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswerCountTitle = null;
        java.lang.String viewModelAnswerCountTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReviewCountTitle = null;
        int viewModelObservableListCountSize = 0;
        java.lang.String viewModelReviewCountTitleGet = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        com.brivanix.learner.ui.profile.plan.PlanViewModel viewModel = mViewModel;
        boolean viewModelObservableListCountSizeInt0Boolean0 = false;

        // 0x7e covers every bit except the header's 0x1. A change to the header alone therefore
        // skips reading the view model.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Example: a list change sets 0x8, and 0x8 & 0x68 is not zero, so the item binding,
            // the list and its size are read again.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Registering slot 3 moves the listener to the current list. A null list, such
                    // as when there is no view model, just drops the registration.
                    updateRegistration(3, viewModelObservableList);


                    // A null view model or list leaves the size at 0, so the empty-state view is
                    // shown in that case.
                    if (viewModelObservableList != null) {
                        // read viewModel.observableList.size()
                        viewModelObservableListCountSize = viewModelObservableList.size();
                    }


                    // read viewModel.observableList.size() == 0
                    viewModelObservableListCountSizeInt0Boolean0 = (viewModelObservableListCountSize) == (0);
            }

            // 0x62 is the task title field, the view model or a full pass. A change to another
            // title does not reach this branch.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskCountTitle
                        viewModelTaskCountTitle = viewModel.taskCountTitle;
                    }
                    // Slot 1 follows whichever taskCountTitle field the current view model holds.
                    updateRegistration(1, viewModelTaskCountTitle);


                    if (viewModelTaskCountTitle != null) {
                        // read viewModel.taskCountTitle.get()
                        viewModelTaskCountTitleGet = viewModelTaskCountTitle.get();
                    }
            }

            // 0x64 handles the answer title in the same way as the task title, with listener slot
            // 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerCountTitle
                        viewModelAnswerCountTitle = viewModel.answerCountTitle;
                    }
                    updateRegistration(2, viewModelAnswerCountTitle);


                    if (viewModelAnswerCountTitle != null) {
                        // read viewModel.answerCountTitle.get()
                        viewModelAnswerCountTitleGet = viewModelAnswerCountTitle.get();
                    }
            }

            // 0x70 handles the review title in the same way, with listener slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewCountTitle
                        viewModelReviewCountTitle = viewModel.reviewCountTitle;
                    }
                    updateRegistration(4, viewModelReviewCountTitle);


                    if (viewModelReviewCountTitle != null) {
                        // read viewModel.reviewCountTitle.get()
                        viewModelReviewCountTitleGet = viewModelReviewCountTitle.get();
                    }
            }
        }
        // Bit 0x40 is set only by invalidateAll. The animator is removed and a linear layout
        // manager is installed on full invalidations, not on data changes.
        if ((dirtyFlags & 0x40L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView4, (androidx.recyclerview.widget.RecyclerView.ItemAnimator)null);
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // The item binding and list go to the adapter binding; the null arguments supply
                // no custom adapter, item ids, holder factory or diff config.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
                // Example: an empty list gives size 0, so true is passed and the slot-5 TextView
                // is visible. A list of three items passes false.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, viewModelObservableListCountSizeInt0Boolean0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, viewModelAnswerCountTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssue, viewModelTaskCountTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReview, viewModelReviewCountTitleGet);
        }
        // The header's pending bindings run last, in the same pass as this layout's.
        executeBindingsOn(header);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x40 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.taskCountTitle
        flag 2 (0x4L): viewModel.answerCountTitle
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel.reviewCountTitle
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
