/*
 * Wires CollectPaperViewModel to one collected-paper row: it locates the row's views, listens to
 * three observable fields of the view model and copies their values into the views on the next
 * rebind. A change from any source only sets bits in mDirtyFlags, whether it comes through
 * setViewModel, invalidateAll or one of the onChange handlers reached from onFieldChange.
 * executeBindings then reads those bits and recomputes and pushes only the affected groups of
 * views. Every later read and write of mDirtyFlags happens inside synchronized(this), so changes
 * arriving from other threads are merged rather than lost. Clicks on the row and on the collect
 * icon are forwarded to commands held by the view model.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.document.CollectPaperViewModel;

public class FragmentCollectPaperItemBindingImpl extends FragmentCollectPaperItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the Space view is looked up by id, into slot 9 of the bindings array. The other
        // slots are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentCollectPaperItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns ten slots, one for each index the private
        // constructor casts. The count must equal the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCollectPaperItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields watched (srcId, entity, checkStatus). The casts
        // pick views by slot index, so slot order and the base constructor's parameter order must
        // agree.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so they do not stay on the views after lookup.
        this.fragmentDocumentItemIvFolder.setTag(null);
        this.fragmentDocumentItemTvCreatetime.setTag(null);
        this.fragmentDocumentItemTvFoldername.setTag(null);
        this.fragmentDocumentItemTvQuestionnum.setTag(null);
        this.fragmentQuestionItemIvColect.setTag(null);
        // The root RelativeLayout has no public field; it receives the item-click command and the
        // checkStatus selection.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPaperReport.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvReviewProgress.setTag(null);
        // setRootTag links the root view to this binding so DataBindingUtil can find it from the
        // view. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and is included in every mask executeBindings tests
                // (0x19, 0x1a, 0x18, 0x1c), so setting it alone forces every view group to be
                // recomputed. It replaces the flags rather than ORing into them, because a full
                // pass covers any partial bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change. The check reads the
            // flags under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((CollectPaperViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller setting variables generically can tell that
            // this layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollectPaperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask tested in executeBindings. A new view model, or null,
            // therefore recomputes every view and moves all three observable registrations to the
            // new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of the bindable viewModel property about the swap.
        // requestRebind then schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for srcId, 1
        // for entity, 2 for checkStatus. The return value tells the base class whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSrcId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.brivanix.learner.entity.document.CollectPaperEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSrcId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSrcId, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends from set(). Any other
        // property id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.brivanix.learner.entity.document.CollectPaperEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x2, so executeBindings refreshes the entity texts, the collect
                    // selection and the report visibility, but leaves the image, click commands
                    // and row selection alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x4, which matches just the 0x1c group, so only the row's selected
                    // state is rebuilt.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock before any view work. A change that
            // arrives while views are being updated then sets fresh bits and triggers another pass
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at defaults (0, false, null), and those defaults are what reach the
        // views when the view model or one of its fields is null.
        int viewModelSrcIdVar = 0;
        java.lang.String javaLangStringCreateTimeViewModelEntityCreatedAt = null;
        androidx.databinding.ObservableField<com.brivanix.learner.entity.document.CollectPaperEntity> viewModelEntity = null;
        com.brivanix.learner.entity.document.CollectPaperEntity viewModelEntityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSrcId = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckStatus = null;
        java.lang.String javaLangStringViewModelEntityPaperName = null;
        java.lang.String javaLangStringViewModelEntityCreatedAt = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCollectCommand = null;
        boolean viewModelEntityIsSuccessOne = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String javaLangStringViewModelEntityQuestionCount = null;
        java.lang.Boolean viewModelCheckStatusGet = null;
        int viewModelEntityIsCollect = 0;
        java.lang.String javaLangStringReviewProgressViewModelEntityQuestionCount = null;
        java.lang.String javaLangStringViewModelEntityPaperNameViewModelEntityStudyLogCount = null;
        boolean viewModelEntityIsCollectOne = false;
        int viewModelEntityQuestionCount = 0;
        int viewModelEntityIsSuccess = 0;
        int viewModelEntityStudyLogCount = 0;
        com.brivanix.learner.ui.document.CollectPaperViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits, and each inner block tests its own mask. For
        // example, a change to srcId alone gives 0x1: 0x1 & 0x19 is nonzero, so the folder image
        // is rebound, while 0x1 & 0x1a and 0x1 & 0x18 are zero, so the texts and click commands
        // are untouched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.srcId
                        viewModelSrcId = viewModel.srcId;
                    }
                    // updateRegistration attaches a change listener to the current srcId field
                    // under slot 0. It replaces any listener on an earlier field and drops the
                    // listener when the field is null.
                    updateRegistration(0, viewModelSrcId);


                    if (viewModelSrcId != null) {
                        // read viewModel.srcId.get()
                        viewModelSrcIdVar = ViewDataBinding.safeUnbox(viewModelSrcId.get());
                    }
            }
            // Both the question-number text and the review-progress text are built from
            // getQuestion_count, each with its own fixed label prefix. The review-count text is
            // built from getStudy_log_count. is_success and is_collect must equal exactly 1 to
            // count as true, so a value such as 2 gives false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(1, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // When the entity value is null, the counts and flags stay 0. The collect icon
                    // then gets isSelected false and the report view gets isVisible false.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.getCreated_at()
                        javaLangStringViewModelEntityCreatedAt = viewModelEntityGet.getCreated_at();
                        // read viewModel.entity.getIs_success()
                        viewModelEntityIsSuccess = viewModelEntityGet.getIs_success();
                        // read viewModel.entity.getIs_collect()
                        viewModelEntityIsCollect = viewModelEntityGet.getIs_collect();
                        // read viewModel.entity.getQuestion_count()
                        viewModelEntityQuestionCount = viewModelEntityGet.getQuestion_count();
                        // read viewModel.entity.getPaper_name()
                        javaLangStringViewModelEntityPaperName = viewModelEntityGet.getPaper_name();
                        // read viewModel.entity.getStudy_log_count()
                        viewModelEntityStudyLogCount = viewModelEntityGet.getStudy_log_count();
                    }


                    // read ("创建时间 : ") + (viewModel.entity.getCreated_at())
                    javaLangStringCreateTimeViewModelEntityCreatedAt = ("创建时间 : ") + (javaLangStringViewModelEntityCreatedAt);
                    // read viewModel.entity.getIs_success() == 1
                    viewModelEntityIsSuccessOne = ((viewModelEntityIsSuccess) == (1));
                    // read viewModel.entity.getIs_collect() == 1
                    viewModelEntityIsCollectOne = ((viewModelEntityIsCollect) == (1));
                    // read ("问题数量 : ") + (viewModel.entity.getQuestion_count())
                    javaLangStringViewModelEntityQuestionCount = ("问题数量 : ") + (viewModelEntityQuestionCount);
                    // read ("消化进度 : ") + (viewModel.entity.getQuestion_count())
                    javaLangStringReviewProgressViewModelEntityQuestionCount = ("消化进度 : ") + (viewModelEntityQuestionCount);
                    // read ("纸测次数 : ") + (viewModel.entity.getStudy_log_count())
                    javaLangStringViewModelEntityPaperNameViewModelEntityStudyLogCount = ("纸测次数 : ") + (viewModelEntityStudyLogCount);
            }
            // The two commands are plain fields with no registration, so they are re-read only
            // when the view model itself changes (0x8) or on a full pass.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onCollectCommand
                        viewModelOnCollectCommand = viewModel.onCollectCommand;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkStatus
                        viewModelCheckStatus = viewModel.checkStatus;
                    }
                    // Slot 2 follows checkStatus the same way slots 0 and 1 follow srcId and
                    // entity.
                    updateRegistration(2, viewModelCheckStatus);


                    if (viewModelCheckStatus != null) {
                        // read viewModel.checkStatus.get()
                        viewModelCheckStatusGet = viewModelCheckStatus.get();
                    }
            }
        }
        // Views are written only after every value is computed. Each group is guarded by the same
        // mask used to compute it, so a view is touched only when its source bits are set.
        if ((dirtyFlags & 0x19L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.fragmentDocumentItemIvFolder, viewModelSrcIdVar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDocumentItemTvCreatetime, javaLangStringCreateTimeViewModelEntityCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDocumentItemTvFoldername, javaLangStringViewModelEntityPaperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDocumentItemTvQuestionnum, javaLangStringViewModelEntityQuestionCount);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.fragmentQuestionItemIvColect, viewModelEntityIsCollectOne);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPaperReport, viewModelEntityIsSuccessOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCount, javaLangStringViewModelEntityPaperNameViewModelEntityStudyLogCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewProgress, javaLangStringReviewProgressViewModelEntityQuestionCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentQuestionItemIvColect, viewModelOnCollectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The row's selection follows checkStatus, independently of the collect icon, whose
            // selection follows the entity's is_collect.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView0, viewModelCheckStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.srcId
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.checkStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
