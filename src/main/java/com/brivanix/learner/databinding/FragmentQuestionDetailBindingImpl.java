/*
 * Binds the question detail screen's layout to a QuestionDetailViewModel. The constructor maps the
 * inflated views and an included header binding into numbered slots. setViewModel and the six
 * observed view model fields each set a bit in mDirtyFlags, and executeBindings later reads those
 * bits to refresh only the views they affect. The fields drive the analysis label's text and
 * selected state, the visibility and selection of the previous and next page labels, and the
 * visibility of the review reset label; four click commands are attached when the view model
 * changes. The included header binding is invalidated, given the lifecycle owner and executed
 * together with this one, so its pending work also counts as pending here.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

public class FragmentQuestionDetailBindingImpl extends FragmentQuestionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the root, four views found by their binding tags (1 to 4), the included
        // header and three views found by id. setIncludes records that the header layout sits
        // inside the root at index 0 and that its binding goes in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {5},
            new int[] {com.brivanix.learner.R.layout.header});
        // Views that only need an id reference are placed in slots 6 to 8, and the private
        // constructor casts them back out by these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_question_viewpager, 6);
        sViewsWithIds.put(R.id.activity_action_bottom, 7);
        sViewsWithIds.put(R.id.iv_mask, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view once and fills a nine-element array by the slot plan above;
     * the private constructor then unpacks that array.
     */
    public FragmentQuestionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of locally observed objects, matching localFieldId 0 to 6 in
        // onFieldChange: the header binding plus six view model fields.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, so they carry no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.tvActionAnalysis.setTag(null);
        this.tvNextPage.setTag(null);
        this.tvPrePage.setTag(null);
        this.tvReviewReset.setTag(null);
        // Links the root view to this binding so later lookups of the binding from the same view
        // find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass runs every binding expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 is the all bit, and every mask tested in executeBindings includes it, so every
        // view is refreshed. Assigning it instead of OR-ing is enough because it already covers
        // any single-field bits that were pending.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The header keeps its own flags, so it must be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included header still has
        // bindings to run.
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
        // Id 1 is the only variable this layout declares. Any other id returns false so the caller
        // knows the value was not applied.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.question.QuestionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.question.QuestionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 marks the view model reference as changed. The views are not updated here
            // but on the rebind that requestRebind schedules.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's bindable viewModel property that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings observe lifecycle-aware data under one
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object fired; ids 1 to 6 are the slots passed to
        // updateRegistration in executeBindings. A true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAnalysisEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNotShowPage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPagePreEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAnalysisText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNotReviewCount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPageNextEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the whole-object change that
     * ObservableField.set() reports. Each records one bit: 0x1 here, then 0x2, 0x4, 0x8, 0x10,
     * 0x20 and 0x40 for the six view model fields in localFieldId order.
     */
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnalysisEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAnalysisEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotShowPage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNotShowPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPagePreEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPagePreEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnalysisText(androidx.databinding.ObservableField<java.lang.String> ViewModelAnalysisText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotReviewCount(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNotReviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageNextEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPageNextEnable, int fieldId) {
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
        // Bit layout: 0x1 header, 0x2 to 0x40 the six view model fields, 0x80 the view model
        // reference, 0x100 all.
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A field that changes while the views
        // are being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelPagePreEnableGet = null;
        java.lang.String viewModelAnalysisTextGet = null;
        java.lang.Boolean viewModelAnalysisEnableGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand actionAnalysisClick = null;
        // The view model is read once, so one pass works from a single reference even if
        // setViewModel runs meanwhile.
        com.brivanix.learner.ui.question.QuestionDetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelNotReviewCountGet = null;
        java.lang.Boolean viewModelPageNextEnableGet = null;
        java.lang.Boolean viewModelNotShowPageGet = null;
        boolean viewModelNotShowPageGetValue = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand reviewResetClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand nextPageClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAnalysisEnable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand prePageClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNotShowPage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPagePreEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnalysisText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNotReviewCount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPageNextEnable = null;

        // 0x1fe covers every bit except the header's 0x1. A header-only change skips all view
        // model reads and only executes the header at the end.
        if ((dirtyFlags & 0x1feL) != 0) {


            // Commands are plain fields read from the view model and are not observed. They are
            // refreshed only when the view model itself changes (0x80) or on invalidateAll
            // (0x100).
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionAnalysisClick
                        actionAnalysisClick = viewModel.actionAnalysisClick;
                        // read viewModel.reviewResetClick
                        reviewResetClick = viewModel.reviewResetClick;
                        // read viewModel.nextPageClick
                        nextPageClick = viewModel.nextPageClick;
                        // read viewModel.prePageClick
                        prePageClick = viewModel.prePageClick;
                    }
            }
            // Example: analysisEnable.set(true) sets 0x2. Since 0x2 & 0x182 is nonzero, this block
            // re-reads the field, while the blocks masked with 0x180, 0x184, 0x188 and the rest
            // are skipped.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.analysisEnable
                        viewModelAnalysisEnable = viewModel.analysisEnable;
                    }
                    // Moves the listener for slot 1 to the current field object, or drops it when
                    // the view model or field is null. After a view model swap, the old field's
                    // changes no longer reach this binding.
                    updateRegistration(1, viewModelAnalysisEnable);


                    if (viewModelAnalysisEnable != null) {
                        // read viewModel.analysisEnable.get()
                        viewModelAnalysisEnableGet = viewModelAnalysisEnable.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notShowPage
                        viewModelNotShowPage = viewModel.notShowPage;
                    }
                    updateRegistration(2, viewModelNotShowPage);


                    // A null field or null value unboxes to false, so a missing or null
                    // notShowPage yields true for both page labels; notShowPage true yields false.
                    if (viewModelNotShowPage != null) {
                        // read viewModel.notShowPage.get()
                        viewModelNotShowPageGet = viewModelNotShowPage.get();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notShowPage.get())
                    viewModelNotShowPageGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotShowPageGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.PagePreEnable
                        viewModelPagePreEnable = viewModel.PagePreEnable;
                    }
                    updateRegistration(3, viewModelPagePreEnable);


                    if (viewModelPagePreEnable != null) {
                        // read viewModel.PagePreEnable.get()
                        viewModelPagePreEnableGet = viewModelPagePreEnable.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.analysisText
                        viewModelAnalysisText = viewModel.analysisText;
                    }
                    updateRegistration(4, viewModelAnalysisText);


                    if (viewModelAnalysisText != null) {
                        // read viewModel.analysisText.get()
                        viewModelAnalysisTextGet = viewModelAnalysisText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notReviewCount
                        viewModelNotReviewCount = viewModel.notReviewCount;
                    }
                    updateRegistration(5, viewModelNotReviewCount);


                    if (viewModelNotReviewCount != null) {
                        // read viewModel.notReviewCount.get()
                        viewModelNotReviewCountGet = viewModelNotReviewCount.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.PageNextEnable
                        viewModelPageNextEnable = viewModel.PageNextEnable;
                    }
                    updateRegistration(6, viewModelPageNextEnable);


                    if (viewModelPageNextEnable != null) {
                        // read viewModel.PageNextEnable.get()
                        viewModelPageNextEnableGet = viewModelPageNextEnable.get();
                    }
            }
        }

        // Each view update is guarded by the same mask as the read that feeds it. A view is
        // touched only when its source field, the view model or the all bit changed.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionAnalysis, viewModelAnalysisTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvActionAnalysis, viewModelAnalysisEnableGet);
        }
        // All four labels get their commands together. When the view model is null, null commands
        // are passed on.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvActionAnalysis, actionAnalysisClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNextPage, nextPageClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPrePage, prePageClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReviewReset, reviewResetClick, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvNextPage, viewModelNotShowPageGetValue);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPrePage, viewModelNotShowPageGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvNextPage, viewModelPageNextEnableGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvPrePage, viewModelPagePreEnableGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // notReviewCount is passed on as a Boolean that may be null, unlike notShowPage, which
            // is unboxed and negated.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvReviewReset, viewModelNotReviewCountGet);
        }
        // The header's own pending bindings run last in the same pass, whichever bits were set
        // here.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
