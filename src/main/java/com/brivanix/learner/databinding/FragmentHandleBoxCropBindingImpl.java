/*
 * Implements the box-crop binding by mapping the inflated views into fields, tracking changes in
 * one bit mask, and copying HandleBoxCropViewModel values into five views on executeBindings. Bit
 * 0x1 is the header, 0x2 to 0x40 are isExistAnswer, hideSaveBtnField, showAddBoxField,
 * inputOrLookAnswerField, isQuestion and isShowDel, 0x80 is the model variable and 0x100 a full
 * invalidation. Setters and change handlers set bits and request a rebind. executeBindings drains
 * the mask under the lock, rereads only the affected groups, re-registers listeners, updates the
 * views, then runs the header.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.BR;

public class FragmentHandleBoxCropBindingImpl extends FragmentHandleBoxCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: 0 is the root, 1 to 4 are the views without ids, 5 is the
        // included header, and 6 and 7 are the crop image and the button row.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The header layout is included under the root view (slot 0), and its binding is stored at
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {5},
            new int[] {com.brivanix.learner.R.layout.header});
        // Maps view ids to slots, so mapBindings places crop_photo at 6 and cl_btn_action at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brivanix.learner.R.id.crop_photo, 6);
        sViewsWithIds.put(com.brivanix.learner.R.id.cl_btn_action, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Each bit is written only inside synchronized(this) and cleared by executeBindings. The
     * constructor's invalidateAll replaces this all-ones start value with 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHandleBoxCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an eight-entry array by slot. The private
        // constructor then casts each entry into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHandleBoxCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed local fields: the header (slot 0) plus the six view-model
        // fields (slots 1 to 6) that onFieldChange and updateRegistration use.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.brivanix.learner.weiget.crop.LearnBoxCropImageView) bindings[6]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each view carried for mapping, now that the reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Storing this binding on the root lets a later bind on the same view find it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x100, so this single bit makes
                // every group reread and every view update.
                mDirtyFlags = 0x100L;
        }
        // The header keeps its own mask, so it is invalidated directly rather than through bit
        // 0x1.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or if the header still has work.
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
        // 1 is the viewModel variable id, the same id used in notifyPropertyChanged(1). Any other
        // id returns false. The cast is unchecked, so an object of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.input.HandleBoxCropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.input.HandleBoxCropViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask includes 0x80, so a new model rereads all fields and moves the
            // listeners onto the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made before the pass are handled in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding, so both follow the same
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case casts to the type
        // registered in that slot, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsExistAnswer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHideSaveBtnField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowAddBoxField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelInputOrLookAnswerField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsQuestion((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowDel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other fieldId returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExistAnswer(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExistAnswer, int fieldId) {
        // ObservableField reports each set as a whole-object change, so every set of isExistAnswer
        // reaches this branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideSaveBtnField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHideSaveBtnField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 feeds mask 0x184, which drives mboundView4's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddBoxField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowAddBoxField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 feeds mask 0x188, which drives mboundView3's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputOrLookAnswerField(androidx.databinding.ObservableField<java.lang.String> ViewModelInputOrLookAnswerField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 feeds mask 0x190, which drives the text of mboundView1.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQuestion(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 feeds mask 0x1a0, which drives mboundView1's visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowDel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x40 feeds mask 0x1c0, which drives mboundView2's visibility.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsExistAnswerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputOrLookAnswerField = null;
        java.lang.Boolean viewModelIsShowDelGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAddBoxClick = null;
        java.lang.Boolean viewModelShowAddBoxFieldGet = null;
        com.brivanix.learner.ui.input.HandleBoxCropViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsQuestionGet = null;
        boolean booleanUnboxViewModelIsQuestionGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnInputAnswerClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsExistAnswer = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowAddBoxField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHideSaveBtnField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowDel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsQuestion = null;
        java.lang.String viewModelInputOrLookAnswerFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSavePaperClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDelBoxClick = null;
        java.lang.Boolean viewModelHideSaveBtnFieldGet = null;
        boolean booleanUnboxViewModelHideSaveBtnFieldGet = false;

        // 0x1fe is every bit except the header's 0x1, so a header-only change skips all view-model
        // reads.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x182 is 0x100, 0x80 and 0x2 together. For example, setViewModel leaves 0x80, and
            // 0x80 & 0x182 is nonzero, so this block runs.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExistAnswer
                        viewModelIsExistAnswer = viewModel.isExistAnswer;
                    }
                    // This call runs even when the field is null, so a null model drops the
                    // listener that slot 1 held on the old field.
                    updateRegistration(1, viewModelIsExistAnswer);


                    if (viewModelIsExistAnswer != null) {
                        // read viewModel.isExistAnswer.get()
                        viewModelIsExistAnswerGet = viewModelIsExistAnswer.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideSaveBtnField
                        viewModelHideSaveBtnField = viewModel.hideSaveBtnField;
                    }
                    updateRegistration(2, viewModelHideSaveBtnField);


                    if (viewModelHideSaveBtnField != null) {
                        // read viewModel.hideSaveBtnField.get()
                        viewModelHideSaveBtnFieldGet = viewModelHideSaveBtnField.get();
                    }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideSaveBtnField.get())
                    booleanUnboxViewModelHideSaveBtnFieldGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideSaveBtnFieldGet);
            }
            // Commands are plain fields rather than observables, so they are reread only on a full
            // invalidation or a new model (0x180), never on a field change.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.savePaperClick
                        viewModelSavePaperClick = viewModel.savePaperClick;
                        // read viewModel.onDelBoxClick
                        viewModelOnDelBoxClick = viewModel.onDelBoxClick;
                        // read viewModel.onAddBoxClick
                        viewModelOnAddBoxClick = viewModel.onAddBoxClick;
                        // read viewModel.onInputAnswerClick
                        viewModelOnInputAnswerClick = viewModel.onInputAnswerClick;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAddBoxField
                        viewModelShowAddBoxField = viewModel.showAddBoxField;
                    }
                    updateRegistration(3, viewModelShowAddBoxField);


                    if (viewModelShowAddBoxField != null) {
                        // read viewModel.showAddBoxField.get()
                        viewModelShowAddBoxFieldGet = viewModelShowAddBoxField.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputOrLookAnswerField
                        viewModelInputOrLookAnswerField = viewModel.inputOrLookAnswerField;
                    }
                    updateRegistration(4, viewModelInputOrLookAnswerField);


                    if (viewModelInputOrLookAnswerField != null) {
                        // read viewModel.inputOrLookAnswerField.get()
                        viewModelInputOrLookAnswerFieldGet = viewModelInputOrLookAnswerField.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isQuestion
                        viewModelIsQuestion = viewModel.isQuestion;
                    }
                    updateRegistration(5, viewModelIsQuestion);


                    if (viewModelIsQuestion != null) {
                        // read viewModel.isQuestion.get()
                        viewModelIsQuestionGet = viewModelIsQuestion.get();
                    }


                    // read !viewModel.isQuestion.get()
                    booleanUnboxViewModelIsQuestionGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsQuestionGet);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowDel
                        viewModelIsShowDel = viewModel.isShowDel;
                    }
                    updateRegistration(6, viewModelIsShowDel);


                    // This value is passed on still boxed, so a null isShowDel reaches
                    // ViewAdapter.isVisible as null rather than as false.
                    if (viewModelIsShowDel != null) {
                        // read viewModel.isShowDel.get()
                        viewModelIsShowDelGet = viewModelIsShowDel.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // Each view update repeats its read mask, so a view is touched only when its source
            // changed. With no model the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInputOrLookAnswerFieldGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView1, viewModelIsExistAnswerGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, booleanUnboxViewModelIsQuestionGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The same false third argument goes with each of the four commands, and a null model
            // passes null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnInputAnswerClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnDelBoxClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnAddBoxClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSavePaperClick, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelIsShowDelGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelShowAddBoxFieldGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, booleanUnboxViewModelHideSaveBtnFieldGet);
        }
        // The header runs last, and it does work only if it has pending bindings of its own.
        executeBindingsOn(header);
    }
}
