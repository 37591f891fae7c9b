/*
 * Binds the fragment_input_document layout to an InputDocumentViewModel in both directions. Four
 * observable string fields fill the edit text and three labels, five click commands are wired to
 * the labels, and text typed into the edit text is written back to inputContent. It uses the same
 * dirty-bit scheme as FragmentInputBindingImpl: field listeners set bits 0x1 to 0x8, setViewModel
 * sets 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the bits and refreshes
 * only what they select.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.input.document.InputDocumentViewModel;

public class FragmentInputDocumentBindingImpl extends FragmentInputDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three divider images are found by id, in slots 7 to 9. Slots 0 to 6 hold the
        // root, the five labels and the edit text.
        sViewsWithIds.put(R.id.iv_line, 7);
        sViewsWithIds.put(R.id.iv_line1, 8);
        sViewsWithIds.put(R.id.iv_line2, 9);
    }
    /**
     * Holds the root layout from slot 0, because the superclass has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener dialogSingleInputEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text in the edit text changes. It reads the current text and stores it in
        // viewModel.inputContent. Because that set fires the slot-2 listener, bit 0x4 becomes
        // dirty and the next pass pushes inputContent back through setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputContent.get()
            //         is viewModel.inputContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dialogSingleInputEdittext);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brivanix.learner.ui.input.document.InputDocumentViewModel viewModel = mViewModel;
            // viewModel.inputContent != null
            boolean viewModelInputContentJavaLangObjectNull = false;



            // Because of these two null checks, text typed before a view model is set, or while
            // inputContent is null, is dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputContentJavaLangObjectNull = (viewModel.inputContent) != (null);
                if (viewModelInputContentJavaLangObjectNull) {




                    viewModel.inputContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills a 10-slot array (indexes 0 to 9), using sViewsWithIds for the three
     * divider images.
     */
    public FragmentInputDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInputDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes four observable slots, matching onFieldChange: 0 is gradeNameField, 1
        // subjectNameField, 2 inputContent and 3 docNameField.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.dialogSingleInputEdittext.setTag(null);
        // The root view is taken from slot 0, and its tag is cleared like those of the edit text
        // and the five labels.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddDoc.setTag(null);
        this.tvAddGrade.setTag(null);
        this.tvAddSubject.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x20, and 0x20 is the only bit
                // that installs the text watcher.
                mDirtyFlags = 0x20L;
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
        // Variable id 1 is the only accepted id; any other id returns false. The cast throws
        // ClassCastException for a non-null object that is not an InputDocumentViewModel.
        if (1 == variableId) {
            setViewModel((InputDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InputDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every field and command mask (0x30 to 0x38) but not of the 0x20
            // watcher test. A new view model therefore refreshes values and commands without
            // installing the watcher again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Maps a change from a registered slot to its dirty bit. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubjectNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDocNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks gradeNameField dirty with 0x1. The next three
     * handlers set 0x2, 0x4 and 0x8 the same way.
     */
    private boolean onChangeViewModelGradeNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelGradeNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelSubjectNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputContent(androidx.databinding.ObservableField<java.lang.String> ViewModelInputContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelDocNameField, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the bits under the lock, so a change made during this pass,
            // including one from the inverse listener, is kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGradeNameFieldGet = null;
        java.lang.String viewModelSubjectNameFieldGet = null;
        java.lang.String viewModelInputContentGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSelectGradeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSelectDocClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSelectSubjectClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGradeNameField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubjectNameField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;
        java.lang.String viewModelDocNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDocNameField = null;
        com.brivanix.learner.ui.input.document.InputDocumentViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so nothing is read when the flags are zero.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setViewModel only 0x10 is set. Then 0x31, 0x32, 0x30, 0x34 and 0x38
            // all match, so every field is re-read and re-registered, while the 0x20 watcher block
            // below is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gradeNameField
                        viewModelGradeNameField = viewModel.gradeNameField;
                    }
                    // Moves the slot-0 listener onto the current gradeNameField, or drops it when
                    // that field or the view model is null.
                    updateRegistration(0, viewModelGradeNameField);


                    if (viewModelGradeNameField != null) {
                        // read viewModel.gradeNameField.get()
                        viewModelGradeNameFieldGet = viewModelGradeNameField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectNameField
                        viewModelSubjectNameField = viewModel.subjectNameField;
                    }
                    updateRegistration(1, viewModelSubjectNameField);


                    if (viewModelSubjectNameField != null) {
                        // read viewModel.subjectNameField.get()
                        viewModelSubjectNameFieldGet = viewModelSubjectNameField.get();
                    }
            }
            // Commands are plain fields, read only on a full refresh or after a new view model,
            // and never registered for changes.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSelectGradeClick
                        viewModelOnSelectGradeClick = viewModel.onSelectGradeClick;
                        // read viewModel.onSelectDocClick
                        viewModelOnSelectDocClick = viewModel.onSelectDocClick;
                        // read viewModel.saveClick
                        viewModelSaveClick = viewModel.saveClick;
                        // read viewModel.cancelClick
                        viewModelCancelClick = viewModel.cancelClick;
                        // read viewModel.onSelectSubjectClick
                        viewModelOnSelectSubjectClick = viewModel.onSelectSubjectClick;
                    }
            }
            // inputContent is re-read whenever its own listener fires, including after a write
            // made by the inverse listener.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputContent
                        viewModelInputContent = viewModel.inputContent;
                    }
                    updateRegistration(2, viewModelInputContent);


                    if (viewModelInputContent != null) {
                        // read viewModel.inputContent.get()
                        viewModelInputContentGet = viewModelInputContent.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.docNameField
                        viewModelDocNameField = viewModel.docNameField;
                    }
                    updateRegistration(3, viewModelDocNameField);


                    if (viewModelDocNameField != null) {
                        // read viewModel.docNameField.get()
                        viewModelDocNameFieldGet = viewModelDocNameField.get();
                    }
            }
        }
        // Pushes inputContent into the edit text. The value is null when the view model or the
        // field is null.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogSingleInputEdittext, viewModelInputContentGet);
        }
        // Installs the inverse listener as the text watcher only on a full refresh, that is at
        // construction or after invalidateAll, with null for the other three callbacks.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dialogSingleInputEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dialogSingleInputEdittextandroidTextAttrChanged);
        }
        // tvAddDoc, tvAddGrade and tvAddSubject each show a name field, and each has a selection
        // command wired in the block below.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddDoc, viewModelDocNameFieldGet);
        }
        // Wires the five labels to their commands. With a null view model, each label receives a
        // null command.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAddDoc, viewModelOnSelectDocClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAddGrade, viewModelOnSelectGradeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAddSubject, viewModelOnSelectSubjectClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, viewModelCancelClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSave, viewModelSaveClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddGrade, viewModelGradeNameFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddSubject, viewModelSubjectNameFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gradeNameField
        flag 1 (0x2L): viewModel.subjectNameField
        flag 2 (0x4L): viewModel.inputContent
        flag 3 (0x8L): viewModel.docNameField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
