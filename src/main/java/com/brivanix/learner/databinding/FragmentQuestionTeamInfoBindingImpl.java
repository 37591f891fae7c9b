/*
 * Binds a screen of question groups to a QuestionTeamInfoViewModel: a refreshable RecyclerView of
 * question items, an empty-state text, an included header, and several click targets wired to
 * view-model commands. Setting the view model, or a change in one of its observable fields, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose mask matches. Bits 0x2 to 0x40 stand for the seven observed
 * fields, 0x80 for the view model itself and 0x100 for a full invalidation. Every view mask
 * contains 0x80 and 0x100, so either of those refreshes all views. The header binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentQuestionTeamInfoBindingImpl extends FragmentQuestionTeamInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout, slot 0, holds one include whose binding lands in slot 10 of the 11-slot
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {10},
            new int[] {R.layout.header});
        // No view is mapped by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view with no id, reached only through bindings[3]; its text comes from emptyContent and
     * its visibility from showEmpty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x100; it is only
     * read or changed while holding this object's lock.
     */
    private long mDirtyFlags = -1L;
    public FragmentQuestionTeamInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root into an 11-entry array indexed by the slots used
        // below, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionTeamInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching onFieldChange cases 0 to 6; each cast
        // relies on that array slot holding that view type.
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
        // Clears the binding tags that mapBindings used to find each view.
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
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough because every mask tested in
                // executeBindings includes it, so pending field bits need not be kept.
                mDirtyFlags = 0x100L;
        }
        // The included header is invalidated along with this binding so both bind fully on the
        // next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, since executeBindings ends by binding it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.QuestionTeamInfoViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.QuestionTeamInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 makes the next pass re-read every command and field from the new view model
            // and re-register each observable slot.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner so its bindings follow the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (1 to 6) or the
        // header's slot 0; each handler sets that slot's bit, and a true result makes the library
        // request a rebind.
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
        // Only fieldId 0, the whole-object change that observable fields and lists report, sets
        // the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0x1fe mask, so a header change updates none of this
                    // layout's views and only reaches executeBindingsOn(header).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers differ only in the bit they set: titleVisible 0x2, selectCount 0x4,
     * showEmpty 0x8, emptyContent 0x10, observableList 0x20, checkAllStatus 0x40.
     */
    private boolean onChangeViewModelTitleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectCount, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null; with a null view model they stay null, and the views are bound
        // to null values and null commands.
        java.lang.Boolean viewModelTitleVisibleGet = null;
        com.brivanix.learner.ui.homepage.QuestionTeamInfoViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDigestionClick = null;
        java.lang.String viewModelSelectCountGet = null;
        java.lang.Boolean viewModelShowEmptyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyContent = null;
        androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionListItemViewModel> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDelClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTitleVisible = null;
        java.lang.Boolean viewModelCheckAllStatusGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectCount = null;
        java.lang.String viewModelEmptyContentGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAllSelectClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckAllStatus = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelfTestClick = null;

        // 0x1fe covers every bit except the header's, so a header-only change skips all view-model
        // reads.
        if ((dirtyFlags & 0x1feL) != 0) {


                // Commands are plain fields, not observables, so they are re-read only when the
                // view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    // read viewModel.digestionClick
                    viewModelDigestionClick = viewModel.digestionClick;
                    // read viewModel.delClick
                    viewModelDelClick = viewModel.delClick;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.allSelectClick
                    viewModelAllSelectClick = viewModel.allSelectClick;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.selfTestClick
                    viewModelSelfTestClick = viewModel.selfTestClick;
                }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleVisible
                            viewModelTitleVisible = viewModel.titleVisible;
                        }
                        // Called even when the field is null, so replacing the view model moves
                        // slot 1's listener to the new field or removes it.
                        updateRegistration(1, viewModelTitleVisible);


                        if (viewModelTitleVisible != null) {
                            // read viewModel.titleVisible.get()
                            viewModelTitleVisibleGet = viewModelTitleVisible.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        // Registering the list lets its change callbacks set bit 0x20, which leads
                        // to setAdapter below.
                        updateRegistration(5, viewModelObservableList);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectCount
                            viewModelSelectCount = viewModel.selectCount;
                        }
                        updateRegistration(2, viewModelSelectCount);


                        // Example: a selectCount of "5" ends up as the fixed prefix, then 5, then
                        // ")"; if the field or its value is null, the word null takes the place of
                        // 5, because string concatenation turns null into "null".
                        if (viewModelSelectCount != null) {
                            // read viewModel.selectCount.get()
                            viewModelSelectCountGet = viewModelSelectCount.get();
                        }


                        // read ("全选(") + (viewModel.selectCount.get())
                        viewModelSelectCountGet = ("全选(") + (viewModelSelectCountGet);


                        // read (("全选(") + (viewModel.selectCount.get())) + (")")
                        viewModelSelectCountGet = (viewModelSelectCountGet) + (")");
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showEmpty
                            viewModelShowEmpty = viewModel.showEmpty;
                        }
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
                        updateRegistration(6, viewModelCheckAllStatus);


                        if (viewModelCheckAllStatus != null) {
                            // read viewModel.checkAllStatus.get()
                            viewModelCheckAllStatusGet = viewModelCheckAllStatus.get();
                        }
            }
        }
        // Bit 0x100 is set only by invalidateAll, so the linear layout manager and the null item
        // animator are applied on the first bind and after each full invalidation, never on a
        // field change.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewAdapter.setItemAnimator(this.fragmentQuestionRc, (RecyclerView.ItemAnimator) null);
            ViewAdapter.setLayoutManager(this.fragmentQuestionRc, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Runs when the view model or its list changes; the item binding decides each row's
            // layout, and the null arguments leave the adapter, item ids, view holder factory and
            // diff settings to the library.
            BindingRecyclerViewAdapters.setAdapter(this.fragmentQuestionRc, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // One flag, titleVisible, sets the visibility of both the image view and the action
            // layout.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivMaskLine, viewModelTitleVisibleGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.questionTeamActionLayout, viewModelTitleVisibleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // All four click commands and the refresh and load-more pair are attached together,
            // since they change only with the view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llDigestion, viewModelDigestionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTestSelf, viewModelSelfTestClick, false);
            // The project's adapter receives both commands at once for the SmartRefreshLayout.
            com.brivanix.learner.weiget.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAllSelectDocument, viewModelAllSelectClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDelSelectQuestion, viewModelDelClick, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The empty-state text and its visibility use separate bits, so either one can change
            // without rebinding the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEmptyContentGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelShowEmptyGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The same view gets its text from selectCount and, below, its selected state from
            // checkAllStatus, each under its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllSelectDocument, viewModelSelectCountGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvAllSelectDocument, viewModelCheckAllStatusGet);
        }
        // The header is bound last on every pass, whether or not any bit of this binding was set.
        executeBindingsOn(header);
    }
}
