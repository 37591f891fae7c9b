/*
 * Keeps the question list screen in step with its QuestionListViewModel by means of a bit mask of
 * dirty flags. The constructor maps the 11 views found in the layout into fields, with index 10
 * holding the included header's binding, and then invalidates everything. setViewModel and the
 * observable-field callbacks routed through onFieldChange set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears the mask under a lock and re-reads only the
 * view-model values whose bits are set. It re-registers listeners on the observable fields it
 * reads, writes the results to the views, and finally runs the header's bindings.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivanix.learner.R;

public class FragmentQuestionListBindingImpl extends FragmentQuestionListBinding {

    /**
     * Eleven slots; at the root (index 0) the "header" include is placed in bindings[10] and
     * inflated from R.layout.header.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {10},
            new int[] {R.layout.header});
        // No views are looked up by id alone; every view in bindings comes from the tag-based
        // mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 11 views or bindings, which
        // the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0 to 6) used by updateRegistration and
        // onFieldChange; the array indices given here fix which view each field refers to.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag each view carried for mapBindings, once that view has been mapped.
        this.fragmentQuestionRc.setTag(null);
        this.ivMaskLine.setTag(null);
        this.llDigestion.setTag(null);
        this.llTestSelf.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.questionTeamActionLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvAllSelectDocument.setTag(null);
        this.tvDelSelectQuestion.setTag(null);
        // Associates this binding with the root view, so a later bind on that root finds this
        // instance.
        setRootTag(root);
        // Runs last, after every field is set, so that the first executeBindings goes through
        // every section with all views present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x100. Every section mask in executeBindings includes
                // 0x100, so this single bit makes all sections run, and the RecyclerView setup at
                // the top runs only when this bit is set.
                mDirtyFlags = 0x100L;
        }
        // The included header is invalidated along with the parent, so both refresh in the same
        // pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or the header still has pending bindings.
        synchronized(this) {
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
        // Id 1 is the viewModel variable, the same id used in notifyPropertyChanged(1). Any other
        // id returns false to tell the caller the variable was not taken.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.QuestionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.QuestionListViewModel ViewModel) {
        // The field is stored before the 0x80 bit is set. 0x80 is part of every view-model section
        // mask, so a new view model re-reads every value and moves every listener registration
        // onto its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property (id 1) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to the header, so the included layout follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slot n sets
        // dirty bit 1<<n, for example slot 4 (emptyContent) sets 0x10. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionListItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelCheckAllStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the header dirty; any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTitleVisible, int fieldId) {
        // Marks titleVisible dirty (0x2) so the next pass re-reads it and updates both views whose
        // visibility depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectCount, int fieldId) {
        // Marks selectCount dirty (0x4), which rebuilds the select-all label text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyContent(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionListItemViewModel> ViewModelObservableList, int fieldId) {
        // Marks the item list dirty (0x20), which re-runs the adapter setup together with the item
        // binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckAllStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckAllStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshotted and cleared under the lock. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelTitleVisibleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        java.lang.String selectCountPrefixed = null;
        java.lang.String viewModelSelectCountGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brivanix.learner.ui.question.QuestionListItemViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDelClick = null;
        // Reads mViewModel once, so the whole pass uses the same instance even if setViewModel
        // runs meanwhile.
        com.brivanix.learner.ui.homepage.QuestionListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowEmptyGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDigestionClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelfTestClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAllSelectClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckAllStatus = null;
        java.lang.String viewModelEmptyContentGet = null;
        androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionListItemViewModel> viewModelObservableList = null;
        java.lang.Boolean viewModelCheckAllStatusGet = null;
        java.lang.String selectAllText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTitleVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectCount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyContent = null;

        // 0x1fe is every bit except the header's 0x1, so a change only to the header skips all
        // view-model reads.
        if ((dirtyFlags & 0x1feL) != 0) {


            // Each section mask is its own bit OR 0x80 (new view model) OR 0x100 (invalidate all);
            // here 0x2 | 0x80 | 0x100 = 0x182.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleVisible
                        viewModelTitleVisible = viewModel.titleVisible;
                    }
                    // Runs even when the field is null. It moves listener slot 1 to the current
                    // field, or clears it when null, so an old view model's field no longer marks
                    // this binding dirty.
                    updateRegistration(1, viewModelTitleVisible);


                    if (viewModelTitleVisible != null) {
                        // read viewModel.titleVisible.get()
                        viewModelTitleVisibleGet = viewModelTitleVisible.get();
                    }
            }
            // The commands are plain fields and are not observed, so they are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.digestionClick
                        viewModelDigestionClick = viewModel.digestionClick;
                        // read viewModel.delClick
                        viewModelDelClick = viewModel.delClick;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.allSelectClick
                        viewModelAllSelectClick = viewModel.allSelectClick;
                        // read viewModel.selfTestClick
                        viewModelSelfTestClick = viewModel.selfTestClick;
                    }
            }
            // Item binding and list are read together because setAdapter needs both; a list change
            // (0x20) re-runs this section.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(5, viewModelObservableList);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectCount
                        viewModelSelectCount = viewModel.selectCount;
                    }
                    // Slot 2 watches selectCount; a later set() on it reaches
                    // onChangeViewModelSelectCount and sets bit 0x4.
                    updateRegistration(2, viewModelSelectCount);


                    if (viewModelSelectCount != null) {
                        // read viewModel.selectCount.get()
                        viewModelSelectCountGet = viewModelSelectCount.get();
                    }


                    // read ("全选(") + (viewModel.selectCount.get())
                    selectCountPrefixed = ("全选(") + (viewModelSelectCountGet);


                    // read (("全选(") + (viewModel.selectCount.get())) + (")")
                    selectAllText = (selectCountPrefixed) + (")");
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.showEmpty;
                    }
                    // Slot 3 watches showEmpty, which controls only the visibility of the
                    // empty-state text view.
                    updateRegistration(3, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyContent
                        viewModelEmptyContent = viewModel.emptyContent;
                    }
                    // Slot 4 watches emptyContent, which sets only the text of the same
                    // empty-state view.
                    updateRegistration(4, viewModelEmptyContent);


                    if (viewModelEmptyContent != null) {
                        // read viewModel.emptyContent.get()
                        viewModelEmptyContentGet = viewModelEmptyContent.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkAllStatus
                        viewModelCheckAllStatus = viewModel.checkAllStatus;
                    }
                    // Slot 6 watches checkAllStatus, which drives the selected state of the
                    // select-all text view.
                    updateRegistration(6, viewModelCheckAllStatus);


                    if (viewModelCheckAllStatus != null) {
                        // read viewModel.checkAllStatus.get()
                        viewModelCheckAllStatusGet = viewModelCheckAllStatus.get();
                    }
            }
        }
        // Only the 0x100 bit enters here, so this runs only after invalidateAll: it removes the
        // item animator and installs a linear layout manager a single time.
        if ((dirtyFlags & 0x100L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.fragmentQuestionRc, ((androidx.recyclerview.widget.RecyclerView.ItemAnimator) null));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fragmentQuestionRc, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Passes null for the optional adapter, item ids, view-holder factory and diff config,
            // leaving those choices to the adapter library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fragmentQuestionRc, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The same titleVisible value shows or hides both the mask line image and the action
            // layout.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivMaskLine, viewModelTitleVisibleGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.questionTeamActionLayout, viewModelTitleVisibleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llDigestion, viewModelDigestionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTestSelf, viewModelSelfTestClick, false);
            // The refresh and load-more commands are attached to the refresh layout in a single
            // call.
            com.brivanix.learner.weiget.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAllSelectDocument, viewModelAllSelectClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDelSelectQuestion, viewModelDelClick, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Text and visibility of the empty-state view use separate bits (0x10 and 0x8), so
            // each can update without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmptyContentGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelShowEmptyGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Applies the prefix + count + ")" label built above; the selected state of the same
            // view is set separately from checkAllStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllSelectDocument, selectAllText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvAllSelectDocument, viewModelCheckAllStatusGet);
        }
        // Runs on every pass, including one caused only by the header bit, so the included
        // layout's pending work is done here.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.titleVisible
        flag 2 (0x4L): viewModel.selectCount
        flag 3 (0x8L): viewModel.showEmpty
        flag 4 (0x10L): viewModel.emptyContent
        flag 5 (0x20L): viewModel.observableList
        flag 6 (0x40L): viewModel.checkAllStatus
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
