/*
 * Connects the question-team dialog layout to a SelectQuestionTeamViewModel. The view model's item
 * list drives the recycler view, its question-count string fills the description text, and two
 * click commands go to the two action rows. setViewModel and the two onChange handlers set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views those bits cover. The constructor's invalidateAll starts the first
 * full pass, which also sets up the recycler view.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

public class DialogSelectQuestionTeamBindingImpl extends DialogSelectQuestionTeamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These four views are located by id instead of by binding tag and go into slots 5 to 8; none
     * of them receives data, and the constructor does not clear their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_single_input_title, 5);
        sViewsWithIds.put(R.id.iv_line, 6);
        sViewsWithIds.put(R.id.question_team_action_layout, 7);
        sViewsWithIds.put(R.id.iv_mask_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 9 sizes the bindings array for indices 0 to 8: index 0 is the root, 1 to 4 are tagged
     * bound views and 5 to 8 are the id-mapped views.
     */
    public DialogSelectQuestionTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observable slots this binding watches: the item list in slot 0 and
     * the count field in slot 1.
     */
    private DialogSelectQuestionTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged bound views have their tags cleared here; the id-mapped views keep
        // theirs.
        this.fragmentDocumentMainRlMove.setTag(null);
        this.fragmentDocumentMainRlRename.setTag(null);
        this.fragmentDocumentRc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestionTeamDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is contained in every mask executeBindings tests (0xc, 0xd, 0xe and 0x8), so the next
     * pass rereads everything and runs the recycler setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 1; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.SelectQuestionTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is included in masks 0xc, 0xd and 0xe, so replacing the view model refreshes both
     * commands, the adapter and the description, and moves the observers to the new model's
     * fields.
     */
    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.SelectQuestionTeamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 is the item list and slot 1 is questionCountField, matching the updateRegistration
     * calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionTeamItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionCountField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; other ids are ignored.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionTeamItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionCountField(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionCountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and reset in the same locked step, so updates that arrive mid-pass set
     * new bits for the next pass. For example, a count change alone gives dirtyFlags 0x2, and only
     * the 0xe blocks run, which reread the field and set tvQuestionTeamDesc; the list and the
     * clicks are untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionTeamItemViewModel> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSureClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelQuestionCountFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionCountField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCreateTeamClick = null;
        com.brivanix.learner.ui.homepage.SelectQuestionTeamViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // A null view model leaves both commands null, and they are still bound below.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sureClick
                        viewModelSureClick = viewModel.sureClick;
                        // read viewModel.createTeamClick
                        viewModelCreateTeamClick = viewModel.createTeamClick;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Registering null drops the observer on the previous list without adding
                        // a new one.
                        updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.questionCountField
                            viewModelQuestionCountField = viewModel.questionCountField;
                        }
                        updateRegistration(1, viewModelQuestionCountField);


                        // A null field leaves the description text null.
                        if (viewModelQuestionCountField != null) {
                            // read viewModel.questionCountField.get()
                            viewModelQuestionCountFieldGet = viewModelQuestionCountField.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The move row is wired to createTeamClick and the rename row to sureClick.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentDocumentMainRlMove, viewModelCreateTeamClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentDocumentMainRlRename, viewModelSureClick, false);
        }
        // Only the initial invalidateAll bit reaches this block: it removes item animations and
        // sets a linear layout manager.
        if ((dirtyFlags & 0x8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.fragmentDocumentRc, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fragmentDocumentRc, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Reattaches the adapter whenever the list changes or the view model is replaced;
            // every adapter option except itemBinding and the list is passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fragmentDocumentRc, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionTeamDesc, viewModelQuestionCountFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.questionCountField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
