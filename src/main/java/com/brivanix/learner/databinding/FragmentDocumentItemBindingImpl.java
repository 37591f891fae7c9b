/*
 * Binds one document row to a DocumentItemViewModel: folder icon, folder name, creation-time and
 * question-count texts, a selection checkbox, and click, long-click and check-change commands.
 * Four observable fields of the model are watched through registration slots 0 to 3, and each
 * change sets one bit in a dirty-flag word. setViewModel sets the model bit and invalidateAll sets
 * a setup bit. executeBindings snapshots the bits, reads only the model fields whose bits are set,
 * and writes only to the affected views, so a change to one field leaves the other views
 * untouched.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

public class FragmentDocumentItemBindingImpl extends FragmentDocumentItemBinding {

    /**
     * There are no included layouts. Of the seven slots only the spacer needs an id entry, at slot
     * 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDocumentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root, 1 folder icon, 2 folder name, 3 question count, 4 checkbox, 5 creation
     * time, 6 spacer. The 4 passed up is the number of watched observable fields.
     */
    private FragmentDocumentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[6]
            );
        // Clears the binding tags on the bound views so they are not treated as binding roots
        // later.
        this.fragmentDocumentItemCb.setTag(null);
        this.fragmentDocumentItemIvFolder.setTag(null);
        this.fragmentDocumentItemTvCreatetime.setTag(null);
        this.fragmentDocumentItemTvFoldername.setTag(null);
        this.fragmentDocumentItemTvQuestionnum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x20, the setup bit. Every mask in executeBindings contains it, so
     * one bit reruns all branches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, since it has no included child binding.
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
     * Variable id 1 is the view model; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.document.DocumentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10, which appears in every per-field mask, so all fields are reread and
     * re-registered against the new model.
     */
    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.document.DocumentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Maps each registration slot to its handler: 0 srcId, 1 isSelectVisible, 2 entity, 3
     * checkStatus. Any other slot returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSrcId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.brivanix.learner.entity.document.GetDocumentListResponseEntity.DirBean>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) sets a bit; the four handlers set 0x1, 0x2, 0x4 and
     * 0x8 respectively.
     */
    private boolean onChangeViewModelSrcId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSrcId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelectVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.brivanix.learner.entity.document.GetDocumentListResponseEntity.DirBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change during the pass marks the binding
        // dirty again rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivanix.learner.entity.document.GetDocumentListResponseEntity.DirBean viewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.Boolean viewModelCheckStatusGet = null;
        // Primitive holders default to 0 and false, so the views still get defined values when the
        // model or a field is null.
        int viewModelSrcIdGet = 0;
        boolean viewModelCheckStatusGetUnboxed = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckedChange = null;
        java.lang.String viewModelEntityGetCreatedDate = null;
        int viewModelEntityGetQuestionCount = 0;
        java.lang.String createTimeText = null;
        java.lang.String questionNumText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        java.lang.Boolean viewModelIsSelectVisibleGet = null;
        com.brivanix.learner.ui.document.DocumentItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.brivanix.learner.entity.document.GetDocumentListResponseEntity.DirBean> viewModelEntity = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSrcId = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelectVisible = null;
        java.lang.String viewModelEntityGetArchiveName = null;

        // 0x3f is every bit, so any dirty state enters. Each inner mask is one field bit plus the
        // model bit 0x10 and the setup bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.srcId
                            viewModelSrcId = viewModel.srcId;
                        }
                        // Re-registers slot 0 on the current srcId field; a null model passes null
                        // and drops the old registration.
                        updateRegistration(0, viewModelSrcId);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.srcId.get())
                        viewModelSrcIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSrcId != null ? viewModelSrcId.get() : null);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.isSelectVisible
                            viewModelIsSelectVisible = viewModel.isSelectVisible;
                        }
                        updateRegistration(1, viewModelIsSelectVisible);


                        if (viewModelIsSelectVisible != null) {
                            // read ViewModel.isSelectVisible.get()
                            viewModelIsSelectVisibleGet = viewModelIsSelectVisible.get();
                        }
                }
                // Mask 0x34 is entity, model or setup. For example, a new entity alone gives dirty
                // 0x4, which passes only this test and 0x3f, so only the three texts are
                // rewritten.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        updateRegistration(2, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read ViewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // With a null entity the three locals keep their defaults: the name and
                        // date stay null and the count stays 0.
                        if (viewModelEntityGet != null) {
                            // read ViewModel.entity.get().getCreated_date()
                            viewModelEntityGetCreatedDate = viewModelEntityGet.getCreated_date();
                            // read ViewModel.entity.get().getQuestion_count()
                            viewModelEntityGetQuestionCount = viewModelEntityGet.getQuestion_count();
                            // read ViewModel.entity.get().getArchive_name()
                            viewModelEntityGetArchiveName = viewModelEntityGet.getArchive_name();
                        }


                        // read ("创建时间 : ") + (ViewModel.entity.get().getCreated_date())
                        createTimeText = ("创建时间 : ") + (viewModelEntityGetCreatedDate);
                        // read ("问题数量 : ") + (ViewModel.entity.get().getQuestion_count())
                        questionNumText = ("问题数量 : ") + (viewModelEntityGetQuestionCount);
                }
                // 0x30 has no field bit because the three commands are plain model fields, reread
                // only when the model is replaced or on full invalidation.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.itemClick
                            viewModelItemClick = viewModel.itemClick;
                            // read ViewModel.itemLongClick
                            viewModelItemLongClick = viewModel.itemLongClick;
                            // read ViewModel.OnCheckedChange
                            viewModelOnCheckedChange = viewModel.OnCheckedChange;
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.checkStatus
                            viewModelCheckStatus = viewModel.checkStatus;
                        }
                        updateRegistration(3, viewModelCheckStatus);


                        if (viewModelCheckStatus != null) {
                            // read ViewModel.checkStatus.get()
                            viewModelCheckStatusGet = viewModelCheckStatus.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.checkStatus.get())
                        viewModelCheckStatusGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckStatusGet);
                }
        }
        // Attaches the commands to the checkbox and to the row root; the click command is given
        // false as its third argument.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.fragmentDocumentItemCb, viewModelOnCheckedChange);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null Boolean goes to the visibility helper unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.fragmentDocumentItemCb, viewModelIsSelectVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentDocumentItemCb, viewModelCheckStatusGetUnboxed);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView0, viewModelCheckStatusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.fragmentDocumentItemIvFolder, viewModelSrcIdGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The folder name is set straight from the entity and can be null, unlike the two
            // prefixed texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDocumentItemTvCreatetime, createTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDocumentItemTvFoldername, viewModelEntityGetArchiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDocumentItemTvQuestionnum, questionNumText);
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
    flag mapping end*/
}
