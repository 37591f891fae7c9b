/*
 * Implements the paper item binding by pushing values from a DocumentMovePaperViewModel into the
 * item's views. It uses one bit set with one bit per source: the srcId field, the entity field,
 * the view model itself, and a full refresh. Setters and field-change callbacks set bits and
 * request a rebind. executeBindings then takes a copy of the bits, clears them, and updates only
 * the views whose mask matches the copy. Both observable fields are re-registered on each pass, so
 * a later set() on the current field triggers onFieldChange.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivanix.learner.R;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;
import com.brivanix.learner.weiget.dialog.DocumentMovePaperViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class FragmentMoveDocumentPaperItemBindingImpl extends FragmentMoveDocumentPaperItemBinding  {

    /**
     * No included layouts. Only the Space view has to be found by its id, and it goes into binding
     * slot 9. The other slots are filled by mapBindings from the views' binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMoveDocumentPaperItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array: slot 0 is the root, slots 1 to 8
        // are the bound views, and slot 9 is the Space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMoveDocumentPaperItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves two observer slots: slot 0 is srcId and slot 1 is entity, matching
        // the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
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
        // Clearing the tags the layout used to mark bound views frees the views for the app's own
        // setTag use.
        this.fragmentDocumentItemIvFolder.setTag(null);
        this.fragmentDocumentItemTvCreatetime.setTag(null);
        this.fragmentDocumentItemTvFoldername.setTag(null);
        this.fragmentDocumentItemTvQuestionnum.setTag(null);
        this.fragmentQuestionItemIvColect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPaperReport.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvReviewProgress.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 3 only. Bit 3 is included in all of the 0xd, 0xe and
                // 0xc masks, so the next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings copies the flags and resets them to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout declares, the same id setViewModel reports. Any
        // other id leaves the binding untouched and returns false.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.weiget.dialog.DocumentMovePaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.weiget.dialog.DocumentMovePaperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is part of all three masks. Example: flags 0x4 gives 0x4 & 0xd, 0x4 & 0xe and
            // 0x4 & 0xc all non-zero, so the icon, every text and both click commands are rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for srcId, 1 for entity. A
        // return of true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSrcId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.brivanix.learner.entity.document.GetDocumentListResponseEntity.DirBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSrcId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSrcId, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set. Other ids are
        // ignored and do not mark the icon dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.brivanix.learner.entity.document.GetDocumentListResponseEntity.DirBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and clearing them under the lock means a change arriving mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentMovePaperViewModel viewModel = mViewModel;
        int viewModelSrcIdGet = 0;
        java.lang.String viewModelEntityPaperName = null;
        boolean viewModelEntityIsSuccess = false;
        java.lang.String questionCountText = null;
        java.lang.String reviewProgressText = null;
        java.lang.String studyLogCountText = null;
        BindingCommand onCollectCommand = null;
        BindingCommand itemClick = null;
        boolean viewModelEntityIsCollected = false;
        java.lang.String createTimeText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd means srcId, the view model or a full refresh. Example: a srcId change
            // alone gives 0x1, so only this block and the icon update run.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.Integer> viewModelSrcId = null;
                if (viewModel != null) {
                    // read viewModel.srcId
                    viewModelSrcId = viewModel.srcId;
                }
                // Moves the slot-0 listener onto the current srcId field, or removes it when the
                // model is null, so an old view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelSrcId);
                // A null model, a null field or a null value becomes 0, which is then passed as
                // the image source.
                viewModelSrcIdGet = ViewDataBinding.safeUnbox(viewModelSrcId != null ? viewModelSrcId.get() : null);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<GetDocumentListResponseEntity.DirBean> viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registration works as for srcId, in slot 1.
                updateRegistration(1, viewModelEntity);
                GetDocumentListResponseEntity.DirBean viewModelEntityData = null;
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityData = viewModelEntity.get();
                }

                // With no entity, these defaults leave the counts at 0 and both flags false. The
                // name stays null, and the creation time is concatenated as the text null.
                java.lang.String viewModelEntityCreatedAt = null;
                int viewModelEntityGetIsSuccess = 0;
                int viewModelEntityGetIsCollect = 0;
                int viewModelEntityGetQuestionCount = 0;
                int viewModelEntityGetStudyLogCount = 0;
                if (viewModelEntityData != null) {
                    viewModelEntityCreatedAt = viewModelEntityData.getCreated_at();
                    viewModelEntityGetIsSuccess = viewModelEntityData.getIs_success();
                    viewModelEntityGetIsCollect = viewModelEntityData.getIs_collect();
                    viewModelEntityGetQuestionCount = viewModelEntityData.getQuestion_count();
                    viewModelEntityPaperName = viewModelEntityData.getPaper_name();
                    viewModelEntityGetStudyLogCount = viewModelEntityData.getStudy_log_count();
                }

                // Each label is a fixed prefix followed by the value. Example: a question count of
                // 12 gives the prefix and then 12.
                createTimeText = "\u521b\u5efa\u65f6\u95f4 : " + viewModelEntityCreatedAt;
                // read viewModel.entity.get().getIs_success() == 1
                viewModelEntityIsSuccess = (viewModelEntityGetIsSuccess) == (1);
                // read viewModel.entity.get().getIs_collect() == 1
                viewModelEntityIsCollected = (viewModelEntityGetIsCollect) == (1);
                questionCountText = "\u95ee\u9898\u6570\u91cf : " + viewModelEntityGetQuestionCount;
                reviewProgressText = "\u6d88\u5316\u8fdb\u5ea6 : " + viewModelEntityGetQuestionCount;
                studyLogCountText = "\u7eb8\u6d4b\u6b21\u6570 : " + viewModelEntityGetStudyLogCount;
            }

            // The commands depend only on the view model, and stay null when it is absent; null
            // commands are passed to the click adapters as well.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.onCollectCommand
                onCollectCommand = viewModel.onCollectCommand;
                // read viewModel.itemClick
                itemClick = viewModel.itemClick;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewAdapter.setSrc(this.fragmentDocumentItemIvFolder, viewModelSrcIdGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.fragmentDocumentItemTvCreatetime, createTimeText);
            TextViewBindingAdapter.setText(this.fragmentDocumentItemTvFoldername, viewModelEntityPaperName);
            TextViewBindingAdapter.setText(this.fragmentDocumentItemTvQuestionnum, questionCountText);
            // Only an is_collect value of exactly 1 selects the collect icon; any other value,
            // including 0 from a missing entity, deselects it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.fragmentQuestionItemIvColect, viewModelEntityIsCollected);
            // The report icon's visibility follows whether is_success equals exactly 1.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPaperReport, viewModelEntityIsSuccess);
            TextViewBindingAdapter.setText(this.tvReviewCount, studyLogCountText);
            TextViewBindingAdapter.setText(this.tvReviewProgress, reviewProgressText);
        }
        // Click commands are rebound only when the view model changes or on a full refresh, not
        // when either observable field changes.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentQuestionItemIvColect, onCollectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.srcId
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
