/*
 * Binds one plan row to a PlanItemViewModel. The switch icon's selected state and the time text
 * come from the PlanBean in entityField, and the title is built from indexField. Click commands
 * from the view model are attached to the icon and to the time text. Bits in mDirtyFlags track
 * entityField, indexField, the view model itself and a full invalidation. onFieldChange and
 * setViewModel set these bits, and executeBindings reapplies only the views they cover.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

public class FragmentPlanItemBindingImpl extends FragmentPlanItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The interval TextView has an ID but no binding expression, and is placed in slot 4.
        sViewsWithIds.put(R.id.tv_task_interval, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the title at 1, the time at 2, the switch at 3 and the interval
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: entityField in slot 0 and indexField in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivSwitch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskTime.setTag(null);
        this.tvTaskTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still reaches every branch, because the masks 0xc, 0xd and 0xe all
                // contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Anything else returns false.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.profile.plan.PlanItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.profile.plan.PlanItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every branch mask, so a new view model re-reads both commands and both
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2. Each handler acts only for fieldId 0 and
        // otherwise returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntityField((androidx.databinding.ObservableField<com.brivanix.learner.entity.sugar.PlanBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIndexField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntityField(androidx.databinding.ObservableField<com.brivanix.learner.entity.sugar.PlanBean> ViewModelEntityField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIndexField, int fieldId) {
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
            // The flags are taken and cleared under the lock, so changes made during the pass set
            // bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityFieldNotifyTime = null;
        androidx.databinding.ObservableField<com.brivanix.learner.entity.sugar.PlanBean> viewModelEntityField = null;
        java.lang.Integer viewModelIndexFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectTimeClick = null;
        com.brivanix.learner.ui.profile.plan.PlanItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickSwitch = null;
        java.lang.String viewModelIndexFieldGetJavaLangStringDByJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIndexField = null;
        boolean javaLangBooleanViewModelEntityField = false;
        com.brivanix.learner.entity.sugar.PlanBean viewModelEntityFieldGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the commands are read again only when the view model reference changes or
            // on a full pass. Field changes (0x1, 0x2) never reach this branch.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectTimeClick
                        viewModelSelectTimeClick = viewModel.selectTimeClick;
                        // read viewModel.clickSwitch
                        viewModelClickSwitch = viewModel.clickSwitch;
                    }
            }

            // Example: setting a new PlanBean in entityField gives 0x1, which matches 0xd but not
            // 0xc or 0xe, so only the switch and the time text update.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entityField
                        viewModelEntityField = viewModel.entityField;
                    }
                    // Slot 0 follows the current entityField. With no view model, the registration
                    // is dropped.
                    updateRegistration(0, viewModelEntityField);


                    if (viewModelEntityField != null) {
                        // read viewModel.entityField.get()
                        viewModelEntityFieldGet = viewModelEntityField.get();
                    }


                    // A null bean leaves the switch unselected and the time text null.
                    if (viewModelEntityFieldGet != null) {
                        // read viewModel.entityField.get().isNotify()
                        javaLangBooleanViewModelEntityField = viewModelEntityFieldGet.isNotify();
                        // read viewModel.entityField.get().notifyTime
                        viewModelEntityFieldNotifyTime = viewModelEntityFieldGet.getNotifyTime();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indexField
                        viewModelIndexField = viewModel.indexField;
                    }
                    // Slot 1 follows the current indexField in the same way.
                    updateRegistration(1, viewModelIndexField);


                    if (viewModelIndexField != null) {
                        // read viewModel.indexField.get()
                        viewModelIndexFieldGet = viewModelIndexField.get();
                    }

                    // ("消化") + (viewModel.indexField.get()) + (":")
                    viewModelIndexFieldGetJavaLangStringDByJavaLangString = ("消化") + (java.lang.String.valueOf(viewModelIndexFieldGet));
                    // The title is the fixed prefix, then String.valueOf of the index, then a
                    // colon. Index 2 gives prefix, 2, colon. valueOf turns a null Integer into the
                    // word null, so a missing index still yields text.
                    viewModelIndexFieldGetJavaLangStringDByJavaLangString = (viewModelIndexFieldGetJavaLangStringDByJavaLangString) + (":");
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The selected state of the switch icon mirrors isNotify of the current bean.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.ivSwitch, javaLangBooleanViewModelEntityField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTime, viewModelEntityFieldNotifyTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both click listeners are set only on a view model change or a full pass, since the
            // commands are read only under 0xc.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSwitch, viewModelClickSwitch, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTaskTime, viewModelSelectTimeClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, viewModelIndexFieldGetJavaLangStringDByJavaLangString);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows this to 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entityField
        flag 1 (0x2L): viewModel.indexField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
