/*
 * Binds one DocumentMoveItemViewModel to a list row: a folder image, a name, a created-date line,
 * a question-count line, and a click command on the root RelativeLayout. The view model's srcId
 * and entity ObservableFields are watched under local field ids 0 and 1. A change in either, a new
 * view model from setViewModel, or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, rereads only the values the
 * bits cover, and writes them to the views, so every view write goes through that one method.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivanix.learner.R;
import com.brivanix.learner.entity.document.GetDocumentListResponseEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class FragmentDocumentMoveItemBindingImpl extends FragmentDocumentMoveItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.line maps to slot 5 so the separator ImageView is captured by id even though no
        // expression binds it; this is why mapBindings is asked for 6 slots, covering 0 through 5.
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags: 0x1 viewModel.srcId, 0x2 viewModel.entity, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public FragmentDocumentMoveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the slot array by tag or id; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentMoveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, srcId and entity, matching the ids used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.fragmentDocumentItemIvFolder.setTag(null);
        this.fragmentDocumentItemTvCreatetime.setTag(null);
        this.fragmentDocumentItemTvFoldername.setTag(null);
        this.fragmentDocumentItemTvQuestionnum.setTag(null);
        // The root is kept privately because it is bound only for the click command and is not
        // exposed as a named view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A full invalidation at construction makes the first pass write every view, even with no
        // view model: the texts then become each label followed by null and by 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone passes every mask test in
                // executeBindings; 0xd, 0xe and 0xc all contain bit 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Variable id 1 is the only one this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.weiget.dialog.DocumentMoveItemViewModel) variable);
            variableSet= true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.weiget.dialog.DocumentMoveItemViewModel ViewModel) {
        // The model is stored before the flag is raised so the rebind sees the new instance; bit
        // 0x4 is in all three masks, so image, texts and click are all refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateRegistration: 0 for srcId, 1 for
        // entity.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSrcId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<GetDocumentListResponseEntity.DirBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSrcId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSrcId, int fieldId) {
        // fieldId 0 is the whole-field notification an ObservableField sends from set, and only
        // that marks srcId dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<GetDocumentListResponseEntity.DirBean> ViewModelEntity, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock means a change arriving while views are written
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivanix.learner.weiget.dialog.DocumentMoveItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityArchiveName = null;
        java.lang.String viewModelEntityCreatedDate = null;
        java.lang.String createdDateText = null;
        java.lang.String questionCountText = null;
        int viewModelEntityQuestionCount = 0;
        BindingCommand viewModelItemClick = null;
        int viewModelSrcIdValue = 0;
        ObservableField<java.lang.Integer> viewModelSrcId = null;
        ObservableField<GetDocumentListResponseEntity.DirBean> viewModelEntity = null;
        GetDocumentListResponseEntity.DirBean viewModelEntityGet = null;

        // 0xf covers every flag, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means srcId, viewModel or invalidate-all; an entity-only change (0x2) skips
            // rereading the image.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.srcId
                    viewModelSrcId = viewModel.srcId;
                }
                // Registering even a null field drops observation of any srcId from an earlier
                // view model.
                updateRegistration(0, viewModelSrcId);

                // read safeUnbox(viewModel.srcId.get())
                viewModelSrcIdValue = ViewDataBinding.safeUnbox(viewModelSrcId != null ? viewModelSrcId.get() : null);
            }
            // 0xe means entity, viewModel or invalidate-all. Example: setting entity to a DirBean
            // with question count 12 sets only 0x2, so only this block and the text writes run,
            // and the count text becomes the label followed by 12.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(1, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // When the field or its value is null, date and name stay null and the count stays
                // 0.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().createdDate
                    viewModelEntityCreatedDate = viewModelEntityGet.getCreated_date();
                    // read viewModel.entity.get().questionCount
                    viewModelEntityQuestionCount = viewModelEntityGet.getQuestion_count();
                    // read viewModel.entity.get().archiveName
                    viewModelEntityArchiveName = viewModelEntityGet.getArchive_name();
                }

                // read "创建时间 : " + (viewModel.entity.get().createdDate)
                createdDateText = ("创建时间 : ") + (viewModelEntityCreatedDate);
                // read "问题数量 : " + (viewModel.entity.get().questionCount)
                questionCountText = ("问题数量 : ") + (viewModelEntityQuestionCount);
            }
            // itemClick is a plain field, not observable, so it is reread only when the view model
            // changes or on a full invalidation (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turned a missing srcId into 0, and that 0 is what the image adapter
            // receives.
            ViewAdapter.setSrc(this.fragmentDocumentItemIvFolder, viewModelSrcIdValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.fragmentDocumentItemTvCreatetime, createdDateText);
            TextViewBindingAdapter.setText(this.fragmentDocumentItemTvFoldername, viewModelEntityArchiveName);
            TextViewBindingAdapter.setText(this.fragmentDocumentItemTvQuestionnum, questionCountText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model the command passed here is null; the false flag goes to the click
            // adapter unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
    }
}
