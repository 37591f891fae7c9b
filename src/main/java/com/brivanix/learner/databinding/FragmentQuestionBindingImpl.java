/*
 * Keeps a screen's views in step with a QuestionViewModel. The screen has a main list, a
 * horizontal strip of filter items, five filter labels, five indicator images, two toggles, a
 * refresh layout and confirm and reset buttons. The constructor finds the views once, setViewModel
 * or setVariable stores the model and marks it dirty, and executeBindings later reads model values
 * and writes them onto the views. The long bitmask mDirtyFlags is guarded by this object's lock
 * and records dirty bits: bits 0 to 18 follow observables in the model, bit 19 the model itself,
 * bit 20 a full refresh, and bits 21 and 22 exist only inside executeBindings to pick the reset
 * button branch. Observable changes arrive through onFieldChange, which sets one bit and asks for
 * a rebind; executeBindings snapshots and clears the mask before it reads anything.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

public class FragmentQuestionBindingImpl extends FragmentQuestionBinding {

    /**
     * No included layouts, so mapBindings receives null here and resolves only views inside this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views carry no binding expression but still need a typed field. Each layout id is
     * mapped to its slot in the bindings array, slots 21 to 26, after the slots 0 to 20 used by
     * the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the private constructor casts. For example,
        // slot 25 is the third view handed to the superclass and slot 26 the seventh.
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.ll_title, 22);
        sViewsWithIds.put(R.id.fragment_question_tv_tips, 23);
        sViewsWithIds.put(R.id.iv_question_et_search, 24);
        sViewsWithIds.put(R.id.fragment_question_et_search, 25);
        sViewsWithIds.put(R.id.fragment_question_rl_filter, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the question count text; it is written when bit 17, the model bit or the full refresh
     * bit is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Selected only while selectFilter holds 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Selected only while selectFilter holds 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Selected only while selectFilter holds 4.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Visibility follows showEmpty.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Horizontal strip of filter items; hidden whenever observableFilterList is null or empty.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    /**
     * Selected only while selectFilter holds 0. This is also the case with no view model, because
     * the value read then stays at its default of 0.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Selected only while selectFilter holds 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the tree under root and fills a 27-slot array, indices 0 to 26, with every
     * bound view and every view listed in sViewsWithIds. The private constructor then takes its
     * typed views from that array.
     */
    public FragmentQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 19 passed up is the number of observable slots, local field ids 0 to 18, that
     * updateRegistration and onFieldChange share; a new bound observable needs a new slot. The
     * order of the casts must match the superclass constructor's parameter order, and each index
     * must match the view's slot from mapBindings.
     */
    private FragmentQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Each bound view's tag is reset to null once it has been located, both for views held by
        // the superclass and for the mboundView fields below.
        this.fragmentFilterConfirm.setTag(null);
        this.fragmentFilterReset.setTag(null);
        this.fragmentQuestionItemIvColect.setTag(null);
        this.fragmentQuestionItemIvJieyi.setTag(null);
        this.fragmentQuestionRc.setTag(null);
        // Views bound here but not exposed by the superclass are kept in private fields. Each cast
        // must match the view type at that slot, or the constructor throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvDateFilter.setTag(null);
        this.tvFamiliarityFilter.setTag(null);
        this.tvReviewNumFilter.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSourceFilter.setTag(null);
        this.tvStatusFilter.setTag(null);
        // setRootTag links root back to this binding. invalidateAll comes last so that every field
        // above is set before any rebind can run.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 20 alone rather than adding to it. Every write block in
     * executeBindings tests a mask containing 0x100000, except the showConfirmBtn branch at bit
     * 22, so one full pass refreshes all views. It also sets up the two RecyclerViews, which no
     * other bit triggers. Called from the constructor, it overwrites the all-ones initial value of
     * mDirtyFlags, so the first pass behaves like any later full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. Bits 21 and 22 are only ever added to the local copy in
     * executeBindings, so here only bits 0 to 20 matter. The lock keeps the read consistent with
     * writers in onFieldChange and setViewModel.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is known here, and it is taken as the view model. Any other id returns
     * false, so the caller can tell the value was not applied. A value of the wrong type for id 1
     * fails at the cast with ClassCastException, while null is passed on and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored outside the lock, then bit 19 is set under it. Every mask that reads
     * from the model includes 0x80000, so swapping models re-reads all fields and re-registers
     * every observable slot. The RecyclerView layout managers are tied to bit 20 alone, so they
     * are not set again.
     */
    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.QuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells listeners on this binding that the variable with id 1 changed, before the rebind
        // is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot given to
     * updateRegistration in executeBindings, so slots 0 to 18 must agree in both places and with
     * the dirty bits, slot n owning bit 1<<n. An unknown id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts assume each slot only ever holds the observable registered for it. The
        // ObservableInt at slot 14 and the ObservableList at slots 9 and 18 differ in type from
        // the rest.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectReviewNumFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectSourceFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectDateFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFamiliarityFilterField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelReviewNumFilterField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelQueryFilterField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowRestBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectFamiliarityFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelObservableFilterList((androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionFilterItemViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModelDocFilterField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelEmphasisFilterField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelShowConfirmBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelDateFilterField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSelectFilter((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelSourceFilterField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSelectFileFilter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelQuestionCountField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionListItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has the same shape. Only a whole-object notification, fieldId BR._all,
     * marks the slot's bit and returns true to ask for a rebind; any other property id is ignored.
     * Here slot 0 sets bit 0x1.
     */
    private boolean onChangeViewModelSelectReviewNumFilter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectReviewNumFilter, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectSourceFilter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectSourceFilter, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectDateFilter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectDateFilter, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamiliarityFilterField(androidx.databinding.ObservableField<java.lang.String> ViewModelFamiliarityFilterField, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewNumFilterField(androidx.databinding.ObservableField<java.lang.String> ViewModelReviewNumFilterField, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueryFilterField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelQueryFilterField, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 feeds the reset button, so its bit 0x80 sits in mask 0x181080 together with
     * showConfirmBtn's 0x1000.
     */
    private boolean onChangeViewModelShowRestBtn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowRestBtn, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectFamiliarityFilter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectFamiliarityFilter, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification from the filter list marks 0x200, which makes executeBindings re-read the
     * list size and rebind the strip's adapter.
     */
    private boolean onChangeViewModelObservableFilterList(androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionFilterItemViewModel> ViewModelObservableFilterList, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocFilterField(androidx.databinding.ObservableField<java.lang.String> ViewModelDocFilterField, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmphasisFilterField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmphasisFilterField, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is tested alone in 0x181000 for the confirm button and also inside 0x181080, so a
     * confirm change recomputes the reset button as well.
     */
    private boolean onChangeViewModelShowConfirmBtn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowConfirmBtn, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateFilterField(androidx.databinding.ObservableField<java.lang.String> ViewModelDateFilterField, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableInt is handled like the fields: bit 0x4000 makes all five indicator images
     * re-evaluate together.
     */
    private boolean onChangeViewModelSelectFilter(androidx.databinding.ObservableInt ViewModelSelectFilter, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSourceFilterField(androidx.databinding.ObservableField<java.lang.String> ViewModelSourceFilterField, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectFileFilter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectFileFilter, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, drives only the count text in mboundView1.
     */
    private boolean onChangeViewModelQuestionCountField(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionCountField, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 belongs to mask 0x1c0000, so a change to the main list calls setAdapter again
     * along with its item binding.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionListItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == com.brivanix.learner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty mask in one locked step, reads only the model values whose bits
     * are set, then writes each view whose mask overlaps the snapshot. A change that arrives after
     * the snapshot sets fresh bits in mDirtyFlags and is applied on a later pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the same lock the setters use means a bit set during this pass lands in
        // mDirtyFlags for the next pass. The local copy can then gain bits 21 and 22 without
        // touching the shared mask.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, and that is what the views receive when the
        // model or one of its observables is null. For example, a missing model leaves
        // selectFilter's value at 0 and registers null in each slot.
        java.lang.Boolean viewModelSelectReviewNumFilterGet = null;
        java.lang.String viewModelReviewNumFilterFieldGet = null;
        // Read once, so the whole pass works against one model even if setViewModel runs
        // meanwhile.
        com.brivanix.learner.ui.homepage.QuestionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowRestBtnGet = null;
        java.lang.Boolean viewModelSelectSourceFilterGet = null;
        java.lang.Boolean viewModelShowEmptyGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onLoadMoreCommand = null;
        java.lang.Boolean viewModelQueryFilterFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnbox = false;
        java.lang.Boolean viewModelSelectFamiliarityFilterGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemFilterBinding = null;
        java.lang.String viewModelDocFilterFieldGet = null;
        java.lang.Boolean viewModelEmphasisFilterFieldGet = null;
        java.lang.Boolean viewModelShowConfirmBtnGet = null;
        java.lang.String viewModelDateFilterFieldGet = null;
        java.lang.String viewModelQuestionCountFieldGet = null;
        boolean viewModelSelectFilterInt1 = false;
        boolean viewModelSelectFilterInt3 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand queryFilterCommand = null;
        java.lang.Boolean viewModelSelectDateFilterGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onRefreshCommand = null;
        java.lang.String viewModelSourceFilterFieldGet = null;
        java.lang.Boolean viewModelSelectFileFilterGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand emphasisFilterCommand = null;
        androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionFilterItemViewModel> viewModelObservableFilterList = null;
        java.lang.String viewModelFamiliarityFilterFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<android.view.View> filterCommand = null;
        int integer = 0;
        boolean viewModelObservableFilterListSizeInt0 = false;
        boolean viewModelSelectFilterInt2 = false;
        boolean viewModelSelectFilterInt0 = false;
        boolean viewModelShowRestBtnGet2 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchCommand = null;
        boolean viewModelSelectFilterInt4 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectReviewNumFilter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowConfirmBtn = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectSourceFilter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectDateFilter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFamiliarityFilterField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReviewNumFilterField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelQueryFilterField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRestBtn = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectFamiliarityFilter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDocFilterField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmphasisFilterField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateFilterField = null;
        androidx.databinding.ObservableInt viewModelSelectFilter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSourceFilterField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectFileFilter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionCountField = null;
        androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionListItemViewModel> viewModelObservableList = null;
        int viewModelSelectFilterGet = 0;

        // 0x1fffff covers bits 0 to 20. When none of them is set, no model value is read, and
        // since bits 21 and 22 are only added inside this block, every later write is skipped too.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Each block fires on its own bit or on bits 19 and 20 (0x180000). It reads the
            // observable from the model, re-registers it in its slot so later changes reach
            // onFieldChange, and unwraps the current value. Registering a different object in a
            // slot drops the listener on the old one, so a replaced model stops driving the views.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectReviewNumFilter
                        viewModelSelectReviewNumFilter = viewModel.selectReviewNumFilter;
                    }
                    updateRegistration(0, viewModelSelectReviewNumFilter);


                    if (viewModelSelectReviewNumFilter != null) {
                        // read viewModel.selectReviewNumFilter.get()
                        viewModelSelectReviewNumFilterGet = viewModelSelectReviewNumFilter.get();
                    }
            }
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectSourceFilter
                        viewModelSelectSourceFilter = viewModel.selectSourceFilter;
                    }
                    updateRegistration(1, viewModelSelectSourceFilter);


                    if (viewModelSelectSourceFilter != null) {
                        // read viewModel.selectSourceFilter.get()
                        viewModelSelectSourceFilterGet = viewModelSelectSourceFilter.get();
                    }
            }
            // Commands are plain fields, not observables, so they are read only on a model change
            // or a full refresh. Replacing a command object inside the same model does not reach
            // the views until one of those happens.
            if ((dirtyFlags & 0x180000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    onLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.queryFilterCommand
                    queryFilterCommand = viewModel.queryFilterCommand;
                    // read viewModel.filterCommand
                    filterCommand = viewModel.filterCommand;
                    // read viewModel.onRefreshCommand
                    onRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.emphasisFilterCommand
                    emphasisFilterCommand = viewModel.emphasisFilterCommand;
                    // read viewModel.searchCommand
                    searchCommand = viewModel.searchCommand;
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.showEmpty;
                    }
                    updateRegistration(2, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectDateFilter
                        viewModelSelectDateFilter = viewModel.selectDateFilter;
                    }
                    updateRegistration(3, viewModelSelectDateFilter);


                    if (viewModelSelectDateFilter != null) {
                        // read viewModel.selectDateFilter.get()
                        viewModelSelectDateFilterGet = viewModelSelectDateFilter.get();
                    }
            }
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.familiarityFilterField
                        viewModelFamiliarityFilterField = viewModel.familiarityFilterField;
                    }
                    updateRegistration(4, viewModelFamiliarityFilterField);


                    if (viewModelFamiliarityFilterField != null) {
                        // read viewModel.familiarityFilterField.get()
                        viewModelFamiliarityFilterFieldGet = viewModelFamiliarityFilterField.get();
                    }
            }
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewNumFilterField
                        viewModelReviewNumFilterField = viewModel.reviewNumFilterField;
                    }
                    updateRegistration(5, viewModelReviewNumFilterField);


                    if (viewModelReviewNumFilterField != null) {
                        // read viewModel.reviewNumFilterField.get()
                        viewModelReviewNumFilterFieldGet = viewModelReviewNumFilterField.get();
                    }
            }
            // Item binding and list are read together because setAdapter needs both. The mask adds
            // the list's own bit 18, while itemBinding has no bit of its own.
            if ((dirtyFlags & 0x1c0000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(18, viewModelObservableList);
            }
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queryFilterField
                        viewModelQueryFilterField = viewModel.queryFilterField;
                    }
                    updateRegistration(6, viewModelQueryFilterField);


                    if (viewModelQueryFilterField != null) {
                        // read viewModel.queryFilterField.get()
                        viewModelQueryFilterFieldGet = viewModelQueryFilterField.get();
                    }
            }
            // This block also runs when only showConfirmBtn's bit is set, because the reset button
            // depends on both values.
            if ((dirtyFlags & 0x181080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRestBtn
                        viewModelShowRestBtn = viewModel.showRestBtn;
                    }
                    updateRegistration(7, viewModelShowRestBtn);


                    if (viewModelShowRestBtn != null) {
                        // read viewModel.showRestBtn.get()
                        viewModelShowRestBtnGet = viewModelShowRestBtn.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRestBtn.get())
                    androidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRestBtnGet);
                // Picks which local bit to add: 22 when showRestBtn unboxes to true, 21 otherwise,
                // with safeUnbox turning null into false. Only bit 22 leads to the showConfirmBtn
                // read further down.
                if((dirtyFlags & 0x181080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnbox) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectFamiliarityFilter
                        viewModelSelectFamiliarityFilter = viewModel.selectFamiliarityFilter;
                    }
                    updateRegistration(8, viewModelSelectFamiliarityFilter);


                    if (viewModelSelectFamiliarityFilter != null) {
                        // read viewModel.selectFamiliarityFilter.get()
                        viewModelSelectFamiliarityFilterGet = viewModelSelectFamiliarityFilter.get();
                    }
            }
            // The strip counts as non-empty only for a size above 0. With a null list the size
            // stays 0, so the strip is hidden.
            if ((dirtyFlags & 0x180200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemFilterBinding
                    viewModelItemFilterBinding = viewModel.itemFilterBinding;
                    // read viewModel.observableFilterList
                    viewModelObservableFilterList = viewModel.observableFilterList;
                }
                updateRegistration(9, viewModelObservableFilterList);


                if (viewModelObservableFilterList != null) {
                    // read viewModel.observableFilterList.size()
                    integer = viewModelObservableFilterList.size();
                }


                // read viewModel.observableFilterList.size() > 0
                viewModelObservableFilterListSizeInt0 = (integer) > (0);
            }
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.docFilterField
                        viewModelDocFilterField = viewModel.docFilterField;
                    }
                    updateRegistration(10, viewModelDocFilterField);


                    if (viewModelDocFilterField != null) {
                        // read viewModel.docFilterField.get()
                        viewModelDocFilterFieldGet = viewModelDocFilterField.get();
                    }
            }
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emphasisFilterField
                        viewModelEmphasisFilterField = viewModel.emphasisFilterField;
                    }
                    updateRegistration(11, viewModelEmphasisFilterField);


                    if (viewModelEmphasisFilterField != null) {
                        // read viewModel.emphasisFilterField.get()
                        viewModelEmphasisFilterFieldGet = viewModelEmphasisFilterField.get();
                    }
            }
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showConfirmBtn
                        viewModelShowConfirmBtn = viewModel.showConfirmBtn;
                    }
                    updateRegistration(12, viewModelShowConfirmBtn);


                    if (viewModelShowConfirmBtn != null) {
                        // read viewModel.showConfirmBtn.get()
                        viewModelShowConfirmBtnGet = viewModelShowConfirmBtn.get();
                    }
            }
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateFilterField
                        viewModelDateFilterField = viewModel.dateFilterField;
                    }
                    updateRegistration(13, viewModelDateFilterField);


                    if (viewModelDateFilterField != null) {
                        // read viewModel.dateFilterField.get()
                        viewModelDateFilterFieldGet = viewModelDateFilterField.get();
                    }
            }
            // Comparing the one int against 0 to 4 sets at most one flag. A value such as 5 or -1
            // leaves all five images unselected.
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectFilter
                        viewModelSelectFilter = viewModel.selectFilter;
                    }
                    updateRegistration(14, viewModelSelectFilter);


                    if (viewModelSelectFilter != null) {
                        // read viewModel.selectFilter.get()
                        viewModelSelectFilterGet = viewModelSelectFilter.get();
                    }


                    // read viewModel.selectFilter.get() == 1
                    viewModelSelectFilterInt1 = (viewModelSelectFilterGet) == (1);
                    // read viewModel.selectFilter.get() == 3
                    viewModelSelectFilterInt3 = (viewModelSelectFilterGet) == (3);
                    // read viewModel.selectFilter.get() == 0
                    viewModelSelectFilterInt0 = (viewModelSelectFilterGet) == (0);
                    // read viewModel.selectFilter.get() == 2
                    viewModelSelectFilterInt2 = (viewModelSelectFilterGet) == (2);
                    // read viewModel.selectFilter.get() == 4
                    viewModelSelectFilterInt4 = (viewModelSelectFilterGet) == (4);
            }
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sourceFilterField
                        viewModelSourceFilterField = viewModel.sourceFilterField;
                    }
                    updateRegistration(15, viewModelSourceFilterField);


                    if (viewModelSourceFilterField != null) {
                        // read viewModel.sourceFilterField.get()
                        viewModelSourceFilterFieldGet = viewModelSourceFilterField.get();
                    }
            }
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectFileFilter
                        viewModelSelectFileFilter = viewModel.selectFileFilter;
                    }
                    updateRegistration(16, viewModelSelectFileFilter);


                    if (viewModelSelectFileFilter != null) {
                        // read viewModel.selectFileFilter.get()
                        viewModelSelectFileFilterGet = viewModelSelectFileFilter.get();
                    }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionCountField
                        viewModelQuestionCountField = viewModel.questionCountField;
                    }
                    updateRegistration(17, viewModelQuestionCountField);


                    if (viewModelQuestionCountField != null) {
                        // read viewModel.questionCountField.get()
                        viewModelQuestionCountFieldGet = viewModelQuestionCountField.get();
                    }
            }
        }
        // Reached only when showRestBtn is true. showConfirmBtn is read again because the earlier
        // block runs only for 0x181000. If just showRestBtn changed, say mask 0x80 plus bit 22,
        // that block was skipped and viewModelShowConfirmBtnGet would still be null. Registering
        // the same observable in slot 12 again leaves its listener as it was.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showConfirmBtn
                    viewModelShowConfirmBtn = viewModel.showConfirmBtn;
                }
                updateRegistration(12, viewModelShowConfirmBtn);


                if (viewModelShowConfirmBtn != null) {
                    // read viewModel.showConfirmBtn.get()
                    viewModelShowConfirmBtnGet = viewModelShowConfirmBtn.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showConfirmBtn.get())
                viewModelShowRestBtnGet2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowConfirmBtnGet);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showConfirmBtn.get())
            viewModelShowRestBtnGet2 = !viewModelShowRestBtnGet2;
        }
        // Reset is visible only when showRestBtn is true and showConfirmBtn is false. True and
        // false gives true, and true and true gives false. When showRestBtn is false, bit 22 was
        // never set, so the result is false whatever showConfirmBtn holds.
        if ((dirtyFlags & 0x181080L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRestBtn.get()) ? !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showConfirmBtn.get()) : false
            viewModelShowRestBtnGet2 = androidxDatabindingViewDataBindingSafeUnbox ? viewModelShowRestBtnGet2 : false;
        }
        // The confirm button is updated only when its own bit or the model or refresh bits are
        // set; a change in showRestBtn alone leaves it untouched.
        if ((dirtyFlags & 0x181000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.fragmentFilterConfirm, viewModelShowConfirmBtnGet);
        }
        // Shares mask 0x181080 with the computation above, so the value written is the one just
        // derived.
        if ((dirtyFlags & 0x181080L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.fragmentFilterReset, viewModelShowRestBtnGet2);
        }
        // queryFilterField sets the selected state of the first image toggle, while its clicks go
        // to queryFilterCommand below.
        if ((dirtyFlags & 0x180040L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.fragmentQuestionItemIvColect, viewModelQueryFilterFieldGet);
        }
        // Click wiring is redone only on the model bit or the full refresh bit. The five filter
        // labels all get the same filterCommand through onClickViewCommand, which takes a command
        // typed on View. The search label and the two image toggles use plain commands.
        if ((dirtyFlags & 0x180000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentQuestionItemIvColect, queryFilterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentQuestionItemIvJieyi, emphasisFilterCommand, false);
            // One call gives the refresh layout both its refresh command and its load-more
            // command.
            com.brivanix.learner.weiget.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, onRefreshCommand, onLoadMoreCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickViewCommand(this.tvDateFilter, filterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickViewCommand(this.tvFamiliarityFilter, filterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickViewCommand(this.tvReviewNumFilter, filterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSearch, searchCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickViewCommand(this.tvSourceFilter, filterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickViewCommand(this.tvStatusFilter, filterCommand, false);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.fragmentQuestionItemIvJieyi, viewModelEmphasisFilterFieldGet);
        }
        // Runs on full refresh only. Both lists lose their item animator; the main list gets the
        // no-argument linear layout manager and the strip a horizontal, non-reversed one. A new
        // model does not repeat this step.
        if ((dirtyFlags & 0x100000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.fragmentQuestionRc, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fragmentQuestionRc, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.mboundView4, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        // Passes null for the adapter, item ids, view holder factory and differ config, leaving
        // those to the library's defaults.
        if ((dirtyFlags & 0x1c0000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fragmentQuestionRc, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQuestionCountFieldGet);
        }
        // Exactly one image ends up selected for values 0 to 4: 0 selects mboundView7, 1
        // mboundView9, 2 mboundView11, 3 mboundView13 and 4 mboundView15. For example,
        // selectFilter 3 gives true only to mboundView13.
        if ((dirtyFlags & 0x184000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView11, viewModelSelectFilterInt2);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView13, viewModelSelectFilterInt3);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView15, viewModelSelectFilterInt4);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView7, viewModelSelectFilterInt0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView9, viewModelSelectFilterInt1);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView20, viewModelShowEmptyGet);
        }
        // Visibility and adapter share bit 9, so adding the first item both shows the strip and
        // hands the updated list to its adapter.
        if ((dirtyFlags & 0x180200L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelObservableFilterListSizeInt0);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemFilterBinding, viewModelObservableFilterList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Each filter label takes its text from one field and its selected state from another. The
        // bits are separate, so a text change does not touch selection; the date label uses 0x2000
        // for text and 0x8 for selection.
        if ((dirtyFlags & 0x182000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateFilter, viewModelDateFilterFieldGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvDateFilter, viewModelSelectDateFilterGet);
        }
        // The familiarity label uses bit 0x10 for text and 0x100 for selection.
        if ((dirtyFlags & 0x180010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamiliarityFilter, viewModelFamiliarityFilterFieldGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvFamiliarityFilter, viewModelSelectFamiliarityFilterGet);
        }
        // The review count label uses bit 0x20 for text and 0x1 for selection.
        if ((dirtyFlags & 0x180020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewNumFilter, viewModelReviewNumFilterFieldGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvReviewNumFilter, viewModelSelectReviewNumFilterGet);
        }
        // The source label uses bit 0x8000 for text and 0x2 for selection.
        if ((dirtyFlags & 0x188000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceFilter, viewModelSourceFilterFieldGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvSourceFilter, viewModelSelectSourceFilterGet);
        }
        // tvStatusFilter takes its text from docFilterField and its selection from
        // selectFileFilter, bits 0x400 and 0x10000.
        if ((dirtyFlags & 0x180400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusFilter, viewModelDocFilterFieldGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvStatusFilter, viewModelSelectFileFilterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectReviewNumFilter
        flag 1 (0x2L): viewModel.selectSourceFilter
        flag 2 (0x4L): viewModel.showEmpty
        flag 3 (0x8L): viewModel.selectDateFilter
        flag 4 (0x10L): viewModel.familiarityFilterField
        flag 5 (0x20L): viewModel.reviewNumFilterField
        flag 6 (0x40L): viewModel.queryFilterField
        flag 7 (0x80L): viewModel.showRestBtn
        flag 8 (0x100L): viewModel.selectFamiliarityFilter
        flag 9 (0x200L): viewModel.observableFilterList
        flag 10 (0x400L): viewModel.docFilterField
        flag 11 (0x800L): viewModel.emphasisFilterField
        flag 12 (0x1000L): viewModel.showConfirmBtn
        flag 13 (0x2000L): viewModel.dateFilterField
        flag 14 (0x4000L): viewModel.selectFilter
        flag 15 (0x8000L): viewModel.sourceFilterField
        flag 16 (0x10000L): viewModel.selectFileFilter
        flag 17 (0x20000L): viewModel.questionCountField
        flag 18 (0x40000L): viewModel.observableList
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRestBtn.get()) is false
        flag 22 (0x400000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRestBtn.get()) is true
    flag mapping end*/
}
