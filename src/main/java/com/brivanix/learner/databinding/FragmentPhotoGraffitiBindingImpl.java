/*
 * Connects the photo graffiti fragment layout to a PhotoGraffitiViewModel. It maps the layout's
 * views, listens to five observable fields of the view model, and pushes their values and the view
 * model's click commands into those views. Changes arrive through setViewModel or onFieldChange;
 * each ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose bits are set. Local field ids 0 to 4
 * given to updateRegistration must match the cases in onFieldChange and the flag bits listed at
 * the end of the class.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Concrete binding: its constructor fills the view fields declared by
 * FragmentPhotoGraffitiBinding, and executeBindings does every view update.
 */
public class FragmentPhotoGraffitiBindingImpl extends FragmentPhotoGraffitiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id. The numbers are their
        // slots in the bindings array, after slots 0 to 8, which hold the root and the eight views
        // with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 9);
        sViewsWithIds.put(R.id.fragment_rl_back, 10);
        sViewsWithIds.put(R.id.fragment_iv_back, 11);
        sViewsWithIds.put(R.id.tv_right, 12);
        sViewsWithIds.put(R.id.fl_img_id, 13);
        sViewsWithIds.put(R.id.iv, 14);
        sViewsWithIds.put(R.id.cl_bottom, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPhotoGraffitiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each view index 0 to 15. mapBindings
        // walks the tree under root and fills each slot from the layout's tags and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoGraffitiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields, matching registration ids 0 to 4. Each cast
        // must match the type of the view at that index in the layout, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brivanix.learner.weiget.bubble.BubbleLinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to locate bound views are cleared once the views are mapped.
        this.actionRv.setTag(null);
        this.bubble.setTag(null);
        this.ivPoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvColor.setTag(null);
        this.tvGraffiti.setTag(null);
        this.tvPaint.setTag(null);
        this.tvRecall.setTag(null);
        this.tvRubber.setTag(null);
        // Tags the root with this binding so a later lookup of the binding from the view finds
        // this instance.
        setRootTag(root);
        // Schedules the first executeBindings, which reads every value and also runs the one-time
        // RecyclerView setup that depends on bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs. Bit 0x40 is inside every mask tested in executeBindings
        // (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so it alone causes a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own bits; a nonzero value means executeBindings has not yet
        // consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.PhotoGraffitiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivanix.learner.ui.PhotoGraffitiViewModel ViewModel) {
        // A null view model is accepted. On the next pass no fields are read, null is registered
        // for ids 0 to 4, and null commands and values reach the views. The unboxed
        // selectActionType becomes 0, so tvGraffiti is still marked selected.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 sits in every read mask, so replacing the view model refreshes all
            // observables and click commands, but not the RecyclerView setup that runs only under
            // 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for the observable that
        // fired, and each case casts to the type registered under that id. Returning true makes
        // the caller schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableActionList((androidx.databinding.ObservableList<com.brivanix.learner.ui.PhotoGraffitiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectActionType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRecallEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDoublePoint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBubbleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0x1, which rebinds the list adapter.
     * Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelObservableActionList(androidx.databinding.ObservableList<com.brivanix.learner.ui.PhotoGraffitiItemViewModel> ViewModelObservableActionList, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x2, which re-reads selectActionType and refreshes the selected state of
     * the four tool views.
     */
    private boolean onChangeViewModelSelectActionType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectActionType, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x4, which refreshes tvRecall's selected state.
     */
    private boolean onChangeViewModelRecallEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRecallEnable, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x8, which refreshes ivPoint's selected state.
     */
    private boolean onChangeViewModelDoublePoint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDoublePoint, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x10, which refreshes the bubble's visibility.
     */
    private boolean onChangeViewModelBubbleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBubbleVisible, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so this pass works on one view model even if setViewModel runs
        // meanwhile; the bits that call sets are handled on the next pass.
        com.brivanix.learner.ui.PhotoGraffitiViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.brivanix.learner.ui.PhotoGraffitiItemViewModel> viewModelItemActionBindingView = null;
        ItemBinding<com.brivanix.learner.ui.PhotoGraffitiItemViewModel> viewModelItemActionBinding = null;
        boolean viewModelSelectActionTypeValue = false;
        boolean viewModelSelectActionTypeValue1 = false;
        boolean viewModelSelectActionTypeValue2 = false;
        boolean viewModelSelectActionTypeValue3 = false;
        java.lang.Boolean viewModelRecallEnableValue = null;
        java.lang.Boolean viewModelBubbleVisibleValue = null;
        androidx.databinding.ObservableList<com.brivanix.learner.ui.PhotoGraffitiItemViewModel> viewModelObservableActionList = null;
        java.lang.Boolean viewModelDoublePointValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRecallEnable = null;
        int viewModelSelectActionTypeGetValue = 0;
        BindingCommand viewModelTvColorClick = null;
        BindingCommand viewModelTvPaintClick = null;
        BindingCommand viewModelOnWithdrawClick = null;
        BindingCommand viewModelTvRubberClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectActionType = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDoublePoint = null;
        BindingCommand viewModelTvPointClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBubbleVisible = null;
        BindingCommand viewModelTvGraffitiClick = null;

        // 0x7f covers all seven flags. Each read below runs for its own bit, plus 0x20 or 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {



                // The click commands are plain fields, not observables, so they are re-read only
                // when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.tvColorClick
                    viewModelTvColorClick = viewModel.tvColorClick;
                    // read viewModel.tvPaintClick
                    viewModelTvPaintClick = viewModel.tvPaintClick;
                    // read viewModel.onWithdrawClick
                    viewModelOnWithdrawClick = viewModel.onWithdrawClick;
                    // read viewModel.tvRubberClick
                    viewModelTvRubberClick = viewModel.tvRubberClick;
                    // read viewModel.tvGraffitiClick
                    viewModelTvGraffitiClick = viewModel.tvGraffitiClick;
                    // read viewModel.tvPointClick
                    viewModelTvPointClick = viewModel.tvPointClick;
                }
            // observableActionList and itemActionBinding are read together because the adapter
            // call needs both; only the list is registered for change notifications.
            if ((dirtyFlags & 0x61L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.observableActionList
                        viewModelObservableActionList = viewModel.observableActionList;
                        // read viewModel.itemActionBinding
                        viewModelItemActionBinding = viewModel.itemActionBinding;
                    }
                    // Registering under id 0 routes list changes back through onFieldChange case
                    // 0. Passing null, as with a null view model, drops the previous registration.
                    updateRegistration(0, viewModelObservableActionList);
            }
            // selectActionType is unboxed, with a null field or null value becoming 0, and
            // compared with 0 to 3 to pick the selected tool view. For example, a value of 2
            // selects only tvPaint, and a value outside 0 to 3 selects none of the four.
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selectActionType
                        viewModelSelectActionType = viewModel.selectActionType;
                    }
                    updateRegistration(1, viewModelSelectActionType);


                    // read viewModel.selectActionType.get()
                    viewModelSelectActionTypeGetValue = ViewDataBinding.safeUnbox(viewModelSelectActionType != null ? viewModelSelectActionType.get() : null);


                    // read viewModel.selectActionType.get() == 2
                    viewModelSelectActionTypeValue = ((viewModelSelectActionTypeGetValue) == (2));
                    // read viewModel.selectActionType.get() == 1
                    viewModelSelectActionTypeValue1 = ((viewModelSelectActionTypeGetValue) == (1));
                    // read viewModel.selectActionType.get() == 0
                    viewModelSelectActionTypeValue2 = ((viewModelSelectActionTypeGetValue) == (0));
                    // read viewModel.selectActionType.get() == 3
                    viewModelSelectActionTypeValue3 = ((viewModelSelectActionTypeGetValue) == (3));
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.recallEnable
                        viewModelRecallEnable = viewModel.recallEnable;
                    }
                    // Id 2 ties recallEnable's notifications to bit 0x4.
                    updateRegistration(2, viewModelRecallEnable);


                    // Without a recallEnable field the value stays null rather than false, and it
                    // is passed on as a Boolean.
                    if (viewModelRecallEnable != null) {
                        // read viewModel.recallEnable.get()
                        viewModelRecallEnableValue = viewModelRecallEnable.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.doublePoint
                        viewModelDoublePoint = viewModel.doublePoint;
                    }
                    // Id 3 ties doublePoint's notifications to bit 0x8; its value drives ivPoint's
                    // selected state.
                    updateRegistration(3, viewModelDoublePoint);


                    if (viewModelDoublePoint != null) {
                        // read viewModel.doublePoint.get()
                        viewModelDoublePointValue = viewModelDoublePoint.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.bubbleVisible
                        viewModelBubbleVisible = viewModel.bubbleVisible;
                    }
                    // Id 4 ties bubbleVisible's notifications to bit 0x10; its value may stay
                    // null, like recallEnable's.
                    updateRegistration(4, viewModelBubbleVisible);


                    if (viewModelBubbleVisible != null) {
                        // read viewModel.bubbleVisible.get()
                        viewModelBubbleVisibleValue = viewModelBubbleVisible.get();
                    }
            }
        }
        // Runs only on invalidateAll, as at construction, so replacing the view model does not
        // reset this setup. The RecyclerView gets no item animator and a linear layout manager
        // with orientation 0 (horizontal) that is not reversed.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewAdapter.setItemAnimator(this.actionRv, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            ViewAdapter.setLayoutManager(this.actionRv, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Rebinds the list whenever the list field or the view model changes, using the item
            // binding and list that were read together above.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.actionRv, viewModelItemActionBinding, viewModelObservableActionList, viewModelItemActionBindingView, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The bubble's visibility follows bubbleVisible, which may be null when the view model
            // or field is absent.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.bubble, viewModelBubbleVisibleValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.ivPoint, viewModelDoublePointValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // All six click commands are bound with false as the last argument. tvRecall gets
            // onWithdrawClick and ivPoint gets tvPointClick.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPoint, viewModelTvPointClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvColor, viewModelTvColorClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGraffiti, viewModelTvGraffitiClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPaint, viewModelTvPaintClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRecall, viewModelOnWithdrawClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRubber, viewModelTvRubberClick, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The four flags compare one value with distinct constants, so at most one of these
            // views is selected.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvColor, viewModelSelectActionTypeValue1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvGraffiti, viewModelSelectActionTypeValue2);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvPaint, viewModelSelectActionTypeValue);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvRubber, viewModelSelectActionTypeValue3);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // tvRecall's selected state, not its enabled state, follows recallEnable.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvRecall, viewModelRecallEnableValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableActionList
        flag 1 (0x2L): viewModel.selectActionType
        flag 2 (0x4L): viewModel.recallEnable
        flag 3 (0x8L): viewModel.doublePoint
        flag 4 (0x10L): viewModel.bubbleVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
