/*
 * Binds a filter-question screen's views to a FilterQuestionViewModel: a vertical question list, a
 * horizontal filter list, a refresh layout, a select-all view that also shows the selection count,
 * and a bottom review bar. Five observables in the view model are watched through registration
 * slots 0 to 4. A change to one of them, or a new view model, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object's lock and
 * updates only the views whose mask matches. invalidateAll must run before the first pass so that
 * the one-time list setup happens.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;

public class FragmentFilterQuestionBindingImpl extends FragmentFilterQuestionBinding  {

    /**
     * The layout has no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding tag to their slot in the bindings array; the
     * three entries fill slots 10 to 12, which the constructor casts by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_rl_back, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.fragment_question_et_search, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Horizontal filter list at slot 1, bound to observableFilterList.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Text at slot 5, shown only while the question list is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Image at slot 9 whose visibility follows bottomVisible, together with the bottom review bar.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * 13 is the size of the bindings array, one slot for each view index from 0 to 12; a view
     * missing from the layout leaves its slot null, and the casts below pass that null on.
     */
    public FragmentFilterQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFilterQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable registration slots, matching cases 0 to 4 in onFieldChange;
        // the array indices cast here must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared after mapping, since the layout used those tags only to
        // place the views in the array.
        this.fragmentQuestionRc.setTag(null);
        this.fragmentReviewBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvAllSelectCb.setTag(null);
        this.tvReviewBottom.setTag(null);
        this.tvRight.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Starts the first pass with only the 0x40 bit set; every mask in executeBindings includes
        // 0x40, so that pass reads all fields and sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any pending bits, which loses nothing because 0x40
        // alone re-runs every block.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since there are no included bindings to
        // consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id accepted, the same id setViewModel reports; any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.FilterQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.FilterQuestionViewModel ViewModel) {
        // Setting 0x20 makes the next pass re-read every view-model field, because 0x20 is in each
        // field mask, but the one-time list setup under 0x40 is not repeated. A null view model is
        // allowed: executeBindings then unregisters every watched field and binds empty defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings and
        // selects which dirty bit to set; a true return makes the base class schedule a rebind,
        // while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckAllFileStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionListItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelBottomVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableFilterList((androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionFilterItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckAllFileStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckAllFileStatus, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty; other property ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionListItemViewModel> ViewModelObservableList, int fieldId) {
        // Any change to the list arrives as fieldId 0, so an insert, remove or move sets 0x2 and
        // refreshes the adapter and the empty-text check.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBottomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableFilterList(androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionFilterItemViewModel> ViewModelObservableFilterList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectNum, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false and keeps that value when viewModel is null; the
        // filter list is then hidden (0 is not > 0) and the empty-question text is shown (0 == 0).
        java.lang.Boolean ViewModelBottomVisibleGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brivanix.learner.ui.question.QuestionFilterItemViewModel> ViewModelItemFilterBinding = null;
        java.lang.String viewModelSelectNumGet = null;
        int ViewModelObservableListAsJavaUtilListSizeInt0 = 0;
        boolean ViewModelObservableListAsJavaUtilListSizeInt0JavaLangObjectNull = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brivanix.learner.ui.question.QuestionListItemViewModel> ViewModelItemBinding = null;
        boolean ViewModelObservableFilterListAsJavaUtilListSizeInt0JavaLangObjectNull = false;
        androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionFilterItemViewModel> ViewModelObservableFilterList = null;
        java.lang.Boolean ViewModelCheckAllFileStatusGet = null;
        int ViewModelObservableFilterListAsJavaUtilListSizeInt0 = 0;
        com.brivanix.learner.ui.homepage.FilterQuestionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckAllFileStatus = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelOnRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBottomVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelOnSearch = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelOnCheckedChange = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelOnStartReviewClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSelectNum = null;
        androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionListItemViewModel> ViewModelObservableList = null;

        // 0x7f covers all seven flags; the blocks below only read values, and the views are
        // written in the blocks after them.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means checkAllFileStatus, the view model or a full invalidate;
            // updateRegistration moves the listener in slot 0 to the current observable, or
            // removes it when that observable is null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkAllFileStatus
                        ViewModelCheckAllFileStatus = viewModel.checkAllFileStatus;
                    }
                    updateRegistration(0, ViewModelCheckAllFileStatus);


                    if (ViewModelCheckAllFileStatus != null) {
                        // read viewModel.checkAllFileStatus.get()
                        ViewModelCheckAllFileStatusGet = ViewModelCheckAllFileStatus.get();
                    }
            }
            // 0x62 means observableList, the view model or invalidate; the size is used only for
            // the empty test, so a size of 0 sets the flag to true and later shows mboundView5.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        ViewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        ViewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(1, ViewModelObservableList);


                    if (ViewModelObservableList != null) {
                        // read viewModel.observableList.size()
                        ViewModelObservableListAsJavaUtilListSizeInt0 = ViewModelObservableList.size();
                    }


                    // read viewModel.observableList.size() == 0
                    ViewModelObservableListAsJavaUtilListSizeInt0JavaLangObjectNull = (ViewModelObservableListAsJavaUtilListSizeInt0) == (0);
            }
            // The commands are plain fields with no registration slot, so they are re-read only
            // when the view model changes or on invalidate (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        ViewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onSearch
                        ViewModelOnSearch = viewModel.onSearch;
                        // read viewModel.onLoadMoreCommand
                        ViewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.OnCheckedChange
                        ViewModelOnCheckedChange = viewModel.OnCheckedChange;
                        // read viewModel.onStartReviewClick
                        ViewModelOnStartReviewClick = viewModel.onStartReviewClick;
                    }
            }
            // 0x68 means the filter list; a size of 3 gives true and shows the filter row, while a
            // size of 0 or a missing list gives false.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemFilterBinding
                        ViewModelItemFilterBinding = viewModel.itemFilterBinding;
                        // read viewModel.observableFilterList
                        ViewModelObservableFilterList = viewModel.observableFilterList;
                    }
                    updateRegistration(3, ViewModelObservableFilterList);


                    if (ViewModelObservableFilterList != null) {
                        // read viewModel.observableFilterList.size()
                        ViewModelObservableFilterListAsJavaUtilListSizeInt0 = ViewModelObservableFilterList.size();
                    }


                    // read viewModel.observableFilterList.size() > 0
                    ViewModelObservableFilterListAsJavaUtilListSizeInt0JavaLangObjectNull = (ViewModelObservableFilterListAsJavaUtilListSizeInt0) > (0);
            }
            // 0x64 means bottomVisible; the Boolean stays null when the observable is missing or
            // holds null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomVisible
                        ViewModelBottomVisible = viewModel.bottomVisible;
                    }
                    updateRegistration(2, ViewModelBottomVisible);


                    if (ViewModelBottomVisible != null) {
                        // read viewModel.bottomVisible.get()
                        ViewModelBottomVisibleGet = ViewModelBottomVisible.get();
                    }
            }
            // 0x70 means selectNum, which is read as the text for the select-all view.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectNum
                        ViewModelSelectNum = viewModel.selectNum;
                    }
                    updateRegistration(4, ViewModelSelectNum);


                    if (ViewModelSelectNum != null) {
                        // read viewModel.selectNum.get()
                        viewModelSelectNumGet = ViewModelSelectNum.get();
                    }
            }
        }
        // Only invalidateAll sets 0x40, so the layout managers and item animators are installed
        // once per invalidate and not on every view-model change.
        if ((dirtyFlags & 0x40L) != 0) {

            // Questions scroll vertically and filters scroll horizontally without reversal;
            // passing null as the animator turns off item animations on both lists.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fragmentQuestionRc, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.fragmentQuestionRc, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView1, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The refresh and load-more commands go to the refresh layout together; the three
            // click bindings send select-all to OnCheckedChange, the bottom review view to
            // onStartReviewClick and tvRight to onSearch.
            com.brivanix.learner.weiget.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, ViewModelOnRefreshCommand, ViewModelOnLoadMoreCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAllSelectCb, ViewModelOnCheckedChange, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReviewBottom, ViewModelOnStartReviewClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRight, ViewModelOnSearch, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter receives the item binding and the list, with null for the adapter, item
            // ids, holder factory and differ config, leaving those to the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fragmentQuestionRc, ViewModelItemBinding, ViewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.brivanix.learner.ui.question.QuestionListItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.brivanix.learner.ui.question.QuestionListItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.brivanix.learner.ui.question.QuestionListItemViewModel>) null);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, ViewModelObservableListAsJavaUtilListSizeInt0JavaLangObjectNull);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The filter row is shown only while its list has items.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, ViewModelObservableFilterListAsJavaUtilListSizeInt0JavaLangObjectNull);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, ViewModelItemFilterBinding, ViewModelObservableFilterList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.brivanix.learner.ui.question.QuestionFilterItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.brivanix.learner.ui.question.QuestionFilterItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.brivanix.learner.ui.question.QuestionFilterItemViewModel>) null);
        }
        // The bottom bar and mboundView9 share one flag, so they always appear or hide together.
        if ((dirtyFlags & 0x64L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.fragmentReviewBottom, ViewModelBottomVisibleGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, ViewModelBottomVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The select-all view's selected state tracks checkAllFileStatus.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvAllSelectCb, ViewModelCheckAllFileStatusGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The same select-all view also takes selectNum as its text, so its label and its
            // selected state come from two separate observables.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllSelectCb, viewModelSelectNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkAllFileStatus
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.bottomVisible
        flag 3 (0x8L): viewModel.observableFilterList
        flag 4 (0x10L): viewModel.selectNum
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
