/*
 * Binds the document screen to a DocumentViewModel: click commands, refresh and load-more, two
 * recycler lists, several visibility flags and the select-all text. Pending work is kept as a bit
 * mask. setViewModel sets 0x40, invalidateAll sets 0x80, and each of six observed fields sets its
 * own bit when its observer reports through onFieldChange. Each rebind request leads to
 * executeBindings, which takes and clears the mask, rereads only the view-model values whose bits
 * are set, re-registers observers on them and pushes the results into the views captured by the
 * constructor.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.document.DocumentNameItemViewModel;
import com.brivanix.learner.ui.homepage.DocumentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentDocumentBindingImpl extends FragmentDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions; they take slots 15 and 16 of the
        // 17-slot array and are handed to the superclass as the back icon and back text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.tv_back, 16);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView7;

    public FragmentDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 17 slots, indices 0 to 16,
        // which the private constructor casts to each view type by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentDocumentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
                                        @Nullable Object[] bindings) {
        // The 6 is the number of local observable fields, matching registration ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (TextView) bindings[3]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (RecyclerView) bindings[6]
                , (RelativeLayout) bindings[1]
                , (SmartRefreshLayout) bindings[5]
                , (ImageView) bindings[15]
                , (ImageView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                );
        // Layout tags that marked the bound views are cleared once each view has been captured in
        // its field.
        this.fragmentDocumentEtSearch.setTag(null);
        this.fragmentDocumentMainIvInput.setTag(null);
        this.fragmentDocumentMainLlBottom.setTag(null);
        this.fragmentDocumentMainRcTag.setTag(null);
        this.fragmentDocumentMainRlDelete.setTag(null);
        this.fragmentDocumentMainRlMove.setTag(null);
        this.fragmentDocumentMainRlRename.setTag(null);
        this.fragmentDocumentRc.setTag(null);
        this.fragmentDocumentRlNewfolder.setTag(null);
        this.fragmentDocumentSrf.setTag(null);
        this.ivMaskLine.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAllSelectDocument.setTag(null);
        // Links the root view to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules a first pass; because 0x80 is part of every mask tested in executeBindings,
        // that pass evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observer since the last pass, counts as a
            // pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocumentViewModel ViewModel) {
        // Bit 0x40 marks every view-model-derived block stale, since all masks from 0xc0 upward
        // include it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Id 1 is the viewModel property, so observers of this binding see the change before the
        // rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each maps to one bit: 0
        // titleVisible 0x1, 1 selectCount 0x2, 2 showEmpty 0x4, 3 observableDirList 0x8, 4
        // observableList 0x10, 5 checkAllStatus 0x20. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectCount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableDirList((ObservableList<DocumentNameItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelCheckAllStatus((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewModelTitleVisible(ObservableField<Boolean> ViewModelTitleVisible, int fieldId) {
        // Only a whole-value change with field id 0 sets the bit; returning true tells the base
        // class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectCount(ObservableField<String> ViewModelSelectCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(ObservableField<Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableDirList(ObservableList<DocumentNameItemViewModel> ViewModelObservableDirList, int fieldId) {
        // List observers report insertions, removals and item changes with field id 0, so any
        // change to the folder list marks 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckAllStatus(ObservableField<Boolean> ViewModelCheckAllStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectCountGet = null;
        ObservableField<Boolean> ViewModelTitleVisible = null;
        BindingCommand viewModelMoveClick = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelDelClick = null;
        ObservableField<Boolean> ViewModelShowEmpty = null;
        Boolean viewModelTitleVisibleGet = null;
        Boolean viewModelShowEmptyGet = null;
        BindingCommand viewModelReNameClick = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        ItemBinding<DocumentNameItemViewModel> itemDirBinding = null;
        BindingCommand viewModelInputClick = null;
        BindingCommand viewModelSearchCommand = null;
        BindingCommand viewModelOnNewFolderClick = null;
        Boolean viewModelCheckAllStatusGet = null;
        DocumentViewModel viewModel = mViewModel;
        BindingCommand viewModelAllSelectClick = null;
        ObservableList<DocumentNameItemViewModel> viewModelObservableDirList = null;
        ObservableList<MultiItemViewModel> viewModelObservableList = null;
        ItemBinding<MultiItemViewModel> itemBinding = null;
        ObservableField<Boolean> ViewModelCheckAllStatus = null;
        ObservableField<String> ViewModelSelectCount = null;
        boolean viewModelObservableDirListSizeInt1Boolean = false;
        int viewModelObservableDirListSize = 0;
        boolean viewModelTitleVisibleGetBoolean = false;
        boolean viewModelObservableDirListSizeInt1ViewModelTitleVisibleGet = false;

        // 0xff covers every bit that setters and observers can set; 0x100 and 0x200 are only set
        // locally below.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the titleVisible bit plus the viewModel and full-rebind bits; each later
            // mask pairs its own field bit with 0xc0 in the same way.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.titleVisible
                            ViewModelTitleVisible = viewModel.titleVisible;
                        }
                        // Passing null removes the observer for id 0; passing a different object
                        // moves the observer to it.
                        updateRegistration(0, ViewModelTitleVisible);


                        if (ViewModelTitleVisible != null) {
                            // read ViewModel.titleVisible.get()
                            viewModelTitleVisibleGet = ViewModelTitleVisible.get();
                        }
            }
            // The commands are plain fields with no observers, so they are reread only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.delClick
                            viewModelDelClick = viewModel.delClick;
                            // read ViewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                            // read ViewModel.reNameClick
                            viewModelReNameClick = viewModel.reNameClick;
                            // read ViewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                            // read ViewModel.inputClick
                            viewModelInputClick = viewModel.inputClick;
                            // read ViewModel.searchCommand
                            viewModelSearchCommand = viewModel.searchCommand;
                            // read ViewModel.onNewFolderClick
                            viewModelOnNewFolderClick = viewModel.onNewFolderClick;
                            // read ViewModel.allSelectClick
                            viewModelAllSelectClick = viewModel.allSelectClick;
                            // read ViewModel.moveClick
                            viewModelMoveClick = viewModel.moveClick;
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.selectCount
                            ViewModelSelectCount = viewModel.selectCount;
                        }
                        updateRegistration(1, ViewModelSelectCount);


                        if (ViewModelSelectCount != null) {
                            // read ViewModel.selectCount.get()
                            viewModelSelectCountGet = ViewModelSelectCount.get();
                        }
            }
            // The item binding is reread on the list bit 0x8 as well, because the tag-list adapter
            // below is reapplied together with the list.
            if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.itemDirBinding
                            itemDirBinding = viewModel.itemDirBinding;
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.showEmpty
                            ViewModelShowEmpty = viewModel.showEmpty;
                        }
                        updateRegistration(2, ViewModelShowEmpty);


                        if (ViewModelShowEmpty != null) {
                            // read ViewModel.showEmpty.get()
                            viewModelShowEmptyGet = ViewModelShowEmpty.get();
                        }
            }
            // Mask 0xc9 includes the titleVisible bit, so a title change also recomputes the list
            // size for the input-icon visibility.
            if ((dirtyFlags & 0xc9L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.observableDirList
                            viewModelObservableDirList = viewModel.observableDirList;
                        }
                        updateRegistration(3, viewModelObservableDirList);


                        if (viewModelObservableDirList != null) {
                            // read ViewModel.observableDirList.size()
                            viewModelObservableDirListSize = viewModelObservableDirList.size();
                        }


                        // read ViewModel.observableDirList.size() > 1
                        viewModelObservableDirListSizeInt1Boolean = (viewModelObservableDirListSize) > (1);
                // The branch bit records which side of the conditional below is needed: 0x200 when
                // the folder list has more than one entry, 0x100 otherwise. For example, a list of
                // 3 sets 0x200. Nothing tests 0x100, so the false side does no work.
                if((dirtyFlags & 0xc9L) != 0) {
                    if(viewModelObservableDirListSizeInt1Boolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // The main list adapter needs both the item binding and the list, so both are reread
            // on bit 0x10 or a view-model change.
            if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.itemBinding
                            itemBinding = viewModel.itemBinding;
                            // read ViewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        updateRegistration(4, viewModelObservableList);


            }
            if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.checkAllStatus
                            ViewModelCheckAllStatus = viewModel.checkAllStatus;
                        }
                        updateRegistration(5, ViewModelCheckAllStatus);


                        if (ViewModelCheckAllStatus != null) {
                            // read ViewModel.checkAllStatus.get()
                            viewModelCheckAllStatusGet = ViewModelCheckAllStatus.get();
                        }
            }
        }
        // titleVisible is read again here because 0x200 can be set when only the list bit 0x8
        // changed, in which case the 0xc1 block above did not run. safeUnbox turns a null value
        // into false, so a null title flag counts as not visible and its negation is true.
        if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.titleVisible
                        ViewModelTitleVisible = viewModel.titleVisible;
                    }
                    updateRegistration(0, ViewModelTitleVisible);


                    if (ViewModelTitleVisible != null) {
                        // read ViewModel.titleVisible.get()
                        viewModelTitleVisibleGet = ViewModelTitleVisible.get();
                    }


                    // read !ViewModel.titleVisible.get()
                    viewModelTitleVisibleGetBoolean = !ViewDataBinding.safeUnbox(viewModelTitleVisibleGet);
        }

        // Worked case: 3 folders with titleVisible false gives true, so the input icon shows; 1
        // folder gives false whatever titleVisible holds.
        if ((dirtyFlags & 0xc9L) != 0) {
                // read ViewModel.observableDirList.size() > 1 ? !ViewModel.titleVisible.get() : false
                viewModelObservableDirListSizeInt1ViewModelTitleVisibleGet = ((viewModelObservableDirListSizeInt1Boolean) ? (viewModelTitleVisibleGetBoolean) : (false));
        }
        // The search command is bound both to the search field and to the image in slot 2, so
        // either view starts a search.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.fragmentDocumentEtSearch, viewModelSearchCommand, false);
            ViewAdapter.onClickCommand(this.fragmentDocumentMainIvInput, viewModelInputClick, false);
            ViewAdapter.onClickCommand(this.fragmentDocumentMainRlDelete, viewModelDelClick, false);
            ViewAdapter.onClickCommand(this.fragmentDocumentMainRlMove, viewModelMoveClick, false);
            ViewAdapter.onClickCommand(this.fragmentDocumentMainRlRename, viewModelReNameClick, false);
            ViewAdapter.onClickCommand(this.fragmentDocumentRlNewfolder, viewModelOnNewFolderClick, false);
            // The refresh and load-more commands go together to the refresh layout through the
            // app's own weiget.ViewAdapter.
            com.brivanix.learner.weiget.ViewAdapter.onRefreshAndLoadMoreCommand(this.fragmentDocumentSrf, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelSearchCommand, false);
            ViewAdapter.onClickCommand(this.tvAllSelectDocument, viewModelAllSelectClick, false);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            ViewAdapter.isVisible(this.fragmentDocumentMainIvInput, viewModelObservableDirListSizeInt1ViewModelTitleVisibleGet);
        }
        // The bottom bar and the mask line follow titleVisible directly, and a null value is
        // passed unchanged to isVisible.
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewAdapter.isVisible(this.fragmentDocumentMainLlBottom, viewModelTitleVisibleGet);
            ViewAdapter.isVisible(this.ivMaskLine, viewModelTitleVisibleGet);
        }
        // Only a full rebind (0x80) sets these. Item animators are removed, the tag list gets
        // linear(0, false), where 0 is RecyclerView's horizontal orientation, and the main list
        // gets the default linear manager.
        if ((dirtyFlags & 0x80L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.fragmentDocumentMainRcTag, (RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fragmentDocumentMainRcTag, LayoutManagers.linear(0, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.fragmentDocumentRc, (RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fragmentDocumentRc, LayoutManagers.linear());
        }
        // The adapter, item-id, view-holder-factory and differ-config arguments are all null, so
        // setAdapter falls back to its own defaults for each.
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.fragmentDocumentMainRcTag, itemDirBinding, viewModelObservableDirList,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.fragmentDocumentRc, itemBinding, viewModelObservableList,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewAdapter.isVisible(this.mboundView7, viewModelShowEmptyGet);
        }
        // The same select-all view takes its selected state from checkAllStatus here and its text
        // from selectCount below.
        if ((dirtyFlags & 0xe0L) != 0) {

            ViewAdapter.isSelected(this.tvAllSelectDocument, viewModelCheckAllStatusGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.tvAllSelectDocument, viewModelSelectCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
