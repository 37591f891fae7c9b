/*
 * Binds one paper row of a document list to a DocumentPaperViewModel. The row shows a selection
 * checkbox, a folder icon, the paper name, the creation time, the question count, review progress
 * and review count, a report label and a collect icon. Setting the view model, or a change in one
 * of its four observable fields (srcId, isSelectVisible, entity, checkStatus), sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and refreshes only the views whose bits are set. The click, long-click, check and
 * collect commands are plain view-model fields, so they are re-applied only when the view model is
 * replaced or everything is invalidated.
 */
package com.brivanix.learner.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;

import com.brivanix.learner.R;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;
import com.brivanix.learner.ui.document.DocumentPaperViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentDocumentPaperItemBindingImpl extends FragmentDocumentPaperItemBinding {

    /**
     * No included layouts, so mapBindings gets no include information for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; they are placed into the bindings array at
     * the slot given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The space view takes slot 10, after the bound views, which fill slots 0 to 9 from their
        // binding tags.
        sViewsWithIds.put(R.id.space, 10);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated row and fills an 11-slot array (indices 0 to 10), one slot
     * per bound or id-mapped view, which the private constructor then unpacks.
     */
    public FragmentDocumentPaperItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentDocumentPaperItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to, matching
        // registration slots 0 to 3 used in executeBindings and onFieldChange. The casts must
        // follow the base constructor's parameter order, or views end up in the wrong fields.
        super(bindingComponent, root, 4
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.Space) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags that mapBindings read to locate each view, now that every view is held
        // in a field.
        this.fragmentDocumentItemCb.setTag(null);
        this.fragmentDocumentItemIvFolder.setTag(null);
        this.fragmentDocumentItemTvCreatetime.setTag(null);
        this.fragmentDocumentItemTvFoldername.setTag(null);
        this.fragmentDocumentItemTvQuestionnum.setTag(null);
        this.fragmentQuestionItemIvColect.setTag(null);
        // The row root has no public field; it is kept privately because the click, long-click and
        // selected bindings are applied to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPaperReport.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvReviewProgress.setTag(null);
        // invalidateAll runs last, so the first pass binds every view once all fields are
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x20 (flag 5). Every mask tested in executeBindings includes 0x20, so
     * the next pass refreshes every view; for example, 0x20 & 0x31 is non-zero, so the folder icon
     * is set again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, which means requested changes have not yet been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted; its value is cast to DocumentPaperViewModel, so a value of
     * another type throws ClassCastException. Other ids change nothing and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((DocumentPaperViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is part of every mask in executeBindings, so a new view model, or null, refreshes
     * every view and re-points all four field registrations. notifyPropertyChanged(1) tells this
     * binding's own listeners that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable DocumentPaperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is srcId, 1 isSelectVisible, 2
     * entity and 3 checkStatus. An unknown slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSrcId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelIsSelectVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelEntity((ObservableField<GetDocumentListResponseEntity.DirBean>) object, fieldId);
            case 3:
                return onChangeViewModelCheckStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the bit, here 0x1, and returns true so a rebind is scheduled; any other
     * fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelSrcId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSrcId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reaches only the 0x32 mask, so just the checkbox visibility is refreshed.
     */
    private boolean onChangeViewModelIsSelectVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelectVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reaches only the 0x34 mask: all texts, the collect icon and the report label are
     * refreshed from the entity.
     */
    private boolean onChangeViewModelEntity(ObservableField<GetDocumentListResponseEntity.DirBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reaches only the 0x38 mask: the checkbox checked state and the row's selected state.
     */
    private boolean onChangeViewModelCheckStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and zeroed together under the lock, so a change that arrives
     * during the pass sets fresh bits and causes another pass instead of being lost. Values are
     * computed first, then applied to views group by group using the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one view model. When it is null, every
        // field and value stays at its default: null, 0 or false.
        DocumentPaperViewModel viewModel = mViewModel;
        int viewModelSrcIdGet = 0;
        java.lang.Integer viewModelSrcIdGetBoxed = null;
        ObservableField<Integer> viewModelSrcId = null;
        java.lang.Boolean viewModelIsSelectVisibleGet = null;
        ObservableField<Boolean> viewModelIsSelectVisible = null;
        BindingCommand viewModelItemClick = null;
        BindingCommand viewModelItemLongClick = null;
        BindingCommand<Boolean> viewModelOnCheckedChange = null;
        BindingCommand viewModelOnCollectCommand = null;
        ObservableField<GetDocumentListResponseEntity.DirBean> viewModelEntity = null;
        GetDocumentListResponseEntity.DirBean entityGet = null;
        String entityPaperName = null;
        String entityCreatedAt = null;
        int entityIsSuccess = 0;
        int entityIsCollect = 0;
        int entityQuestionCount = 0;
        int entityStudyLogCount = 0;
        String createdAtText = null;
        String questionCountText = null;
        String reviewProgressText = null;
        String reviewCountText = null;
        boolean entityIsSuccessInt1 = false;
        boolean entityIsCollectInt1 = false;
        Drawable entityIsCollectDrawable = null;
        ObservableField<Boolean> viewModelCheckStatus = null;
        java.lang.Boolean viewModelCheckStatusGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStatusGet = false;

        // 0x3f covers bits 0 to 5; with none set, no value is read and every apply block below is
        // skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is srcId, view model or full invalidation. When only entity changed (0x4), 0x4
            // & 0x31 is 0, so the folder icon is left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.srcId
                        viewModelSrcId = viewModel.srcId;
                    }
                    // Moves slot 0's listener to the current srcId field, so after a view-model
                    // swap the old field no longer triggers this row.
                    updateRegistration(0, viewModelSrcId);


                    if (viewModelSrcId != null) {
                        // read viewModel.srcId.get()
                        viewModelSrcIdGetBoxed = viewModelSrcId.get();
                    }
                    // safeUnbox turns a missing Integer, from a null view model, null field or
                    // empty field, into 0 before it is passed to setSrc.
                    viewModelSrcIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSrcIdGetBoxed);
            }
            // The isSelectVisible value is not unboxed; it is passed to isVisible as a Boolean
            // that may be null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectVisible
                        viewModelIsSelectVisible = viewModel.isSelectVisible;
                    }
                    updateRegistration(1, viewModelIsSelectVisible);


                    if (viewModelIsSelectVisible != null) {
                        // read viewModel.isSelectVisible.get()
                        viewModelIsSelectVisibleGet = viewModelIsSelectVisible.get();
                    }
            }
            // Commands are plain fields and are not observed, so replacing one on the same view
            // model reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.itemLongClick
                        viewModelItemLongClick = viewModel.itemLongClick;
                        // read viewModel.OnCheckedChange
                        viewModelOnCheckedChange = viewModel.OnCheckedChange;
                        // read viewModel.onCollectCommand
                        viewModelOnCollectCommand = viewModel.onCollectCommand;
                    }
            }
            // Every entity-derived text, the collect drawable and the report flag are recomputed
            // together whenever bit 0x4, 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(2, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        entityGet = viewModelEntity.get();
                    }


                    // When the entity is null, the strings stay null and the counts stay 0. The
                    // creation-time text then becomes its prefix followed by "null", the count
                    // texts end in 0, the collect icon uses icon_emphasis_normal and the report
                    // label is hidden.
                    if (entityGet != null) {
                        // read viewModel.entity.get().paper_name
                        entityPaperName = entityGet.getPaper_name();
                        // read viewModel.entity.get().created_at
                        entityCreatedAt = entityGet.getCreated_at();
                        // read viewModel.entity.get().is_success
                        entityIsSuccess = entityGet.getIs_success();
                        // read viewModel.entity.get().is_collect
                        entityIsCollect = entityGet.getIs_collect();
                        // read viewModel.entity.get().question_count
                        entityQuestionCount = entityGet.getQuestion_count();
                        // read viewModel.entity.get().study_log_count
                        entityStudyLogCount = entityGet.getStudy_log_count();
                    }


                    // read ("创建时间 : ") + (viewModel.entity.get().created_at)
                    createdAtText = ("创建时间 : ") + (entityCreatedAt);
                    // read viewModel.entity.get().is_success == 1
                    entityIsSuccessInt1 = (entityIsSuccess) == (1);
                    // read viewModel.entity.get().is_collect == 1
                    entityIsCollectInt1 = (entityIsCollect) == (1);
                    // read ("问题数量 : ") + (viewModel.entity.get().question_count)
                    questionCountText = ("问题数量 : ") + (entityQuestionCount);
                    // read ("消化进度 : ") + (viewModel.entity.get().question_count)
                    reviewProgressText = ("消化进度 : ") + (entityQuestionCount);
                    // read ("纸测次数 : ") + (viewModel.entity.get().study_log_count)
                    reviewCountText = ("纸测次数 : ") + (entityStudyLogCount);
                if((dirtyFlags & 0x34L) != 0) {
                    if(entityIsCollectInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read context.getDrawable(viewModel.entity.get().is_collect == 1 ? R.drawable.icon_emphasis_checked : R.drawable.icon_emphasis_normal)
                    entityIsCollectDrawable = AppCompatResources.getDrawable(fragmentQuestionItemIvColect.getContext(), ((entityIsCollectInt1) ? (R.drawable.icon_emphasis_checked) : (R.drawable.icon_emphasis_normal)));
            }
            // 0x38 is checkStatus, view model or full invalidation; both the checkbox and the row
            // selection derive from this one field.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkStatus
                        viewModelCheckStatus = viewModel.checkStatus;
                    }
                    updateRegistration(3, viewModelCheckStatus);


                    if (viewModelCheckStatus != null) {
                        // read viewModel.checkStatus.get()
                        viewModelCheckStatusGet = viewModelCheckStatus.get();
                    }
                    // A null or missing check status becomes false for the checkbox, while the
                    // boxed value, possibly null, goes to isSelected.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckStatusGet);
            }
        }
        // Attaches the checkbox, collect-icon, long-click and click commands; they are null when
        // there is no view model.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.fragmentDocumentItemCb, viewModelOnCheckedChange);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentQuestionItemIvColect, viewModelOnCollectCommand, false);
            // The long-click and click commands both go on the row root, so the whole row is the
            // touch target.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        // The checkbox is shown or hidden from isSelectVisible alone; its checked state is handled
        // separately under 0x38.
        if ((dirtyFlags & 0x32L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.fragmentDocumentItemCb, viewModelIsSelectVisibleGet);
        }
        // The checkbox and the row's selected state are driven from the same checkStatus value, so
        // they change together.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentDocumentItemCb, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckStatusGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView0, viewModelCheckStatusGet);
        }
        // The folder image comes from the srcId resource value, which is 0 when unset.
        if ((dirtyFlags & 0x31L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.fragmentDocumentItemIvFolder, viewModelSrcIdGet);
        }
        // All entity-derived values are applied together because they were computed under the same
        // 0x34 mask.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDocumentItemTvCreatetime, createdAtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDocumentItemTvFoldername, entityPaperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDocumentItemTvQuestionnum, questionCountText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fragmentQuestionItemIvColect, entityIsCollectDrawable);
            // The report label is visible only when is_success equals 1; any other value,
            // including 0 for a missing entity, hides it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPaperReport, entityIsSuccessInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCount, reviewCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewProgress, reviewProgressText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.srcId
        flag 1 (0x2L): viewModel.isSelectVisible
        flag 2 (0x4L): viewModel.entity
        flag 3 (0x8L): viewModel.checkStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.entity.get().is_collect == 1 ? @drawable/icon_emphasis_checked : @drawable/icon_emphasis_normal
        flag 7 (0x80L): viewModel.entity.get().is_collect == 1 ? @drawable/icon_emphasis_checked : @drawable/icon_emphasis_normal
    flag mapping end*/
}
