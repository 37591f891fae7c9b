/*
 * Implements the pending-question list binding. It maps the layout's five views (root
 * RelativeLayout, refresh layout, RecyclerView, hint TextView and the header include in slot 4)
 * and pushes view model data into them. Changes are tracked as bits in mDirtyFlags. setViewModel,
 * the header callback and the observed ObservableList each set a bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * masks match. The one-time bit 0x8 also installs the layout manager and item animator, and each
 * pass ends by running the header's own bindings.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

public class FragmentPendingQuestionBindingImpl extends FragmentPendingQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, one per bound view. Slot 0, the root, owns the header include, which lands
        // in slot 4 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {4},
            new int[] {R.layout.header});
        // No views are found by plain id alone. Every view used here comes from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Hint view whose visibility follows whether the list is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentPendingQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-element array indexed exactly as
        // the casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPendingQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for the header and slot 1 for the view model's list,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clears the binding tags on each mapped view now that the references are held in fields.
        this.fragmentQuestionRc.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Without it the views would stay unbound until some later
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with only the
                // setup bit. Because 0x8 falls inside the 0xe, 0xc and 0x8 masks, the first pass
                // runs every block of executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included header so its views are bound in the same first pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, or pending work in the header, counts as a pending binding.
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
        // Only variable id 1 (viewModel) is accepted. Any other id returns false so the caller
        // knows this binding has no such variable.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.PendingQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.PendingQuestionViewModel ViewModel) {
        // The field is written before the bit is set so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches masks 0xe and 0xc. The adapter, the empty hint and the refresh
            // commands are rebound, but the layout manager (mask 0x8) is left alone.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that its viewModel property (id 1) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner so its bindings follow the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionListItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all properties changed, marks the header bit. Returning true asks
     * for a rebind, and false ignores the change.
     */
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change arrives as fieldId 0 and sets bit 0x2, which matches mask 0xe but not 0xc.
     * Adding the first item to an empty list re-runs setAdapter and hides the hint (size 1), while
     * the refresh commands stay as they were.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionListItemViewModel> ViewModelObservableList, int fieldId) {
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
        // Snapshot and clear happen in one locked step. A change that arrives mid-pass sets fresh
        // bits and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.brivanix.learner.ui.question.QuestionListItemViewModel> viewModelObservableList = null;
        int viewModelObservableListSizeInt0 = 0;
        java.lang.Integer viewModelObservableListSize = null;
        com.brivanix.learner.ui.homepage.PendingQuestionViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brivanix.learner.ui.question.QuestionListItemViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;

        if ((dirtyFlags & 0xeL) != 0) {



                // With a null view model, the list and item binding stay null and size stays null.
                // safeUnbox then yields 0, so the hint is shown.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot-1 list listener onto the current list, or drops it when the list
                // is null, so later list edits trigger onChangeViewModelObservableList.
                updateRegistration(1, viewModelObservableList);


                if (viewModelObservableList != null) {
                    // read viewModel.observableList.size()
                    viewModelObservableListSize = viewModelObservableList.size();
                }
            

            // safeUnbox turns a null size into 0.
            viewModelObservableListSizeInt0 = ViewDataBinding.safeUnbox(viewModelObservableListSize);
            // The commands are read only when the view model or setup bit is set, because a list
            // change alone cannot replace them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the setup pass: no item animator and a linear layout manager.
            ViewAdapter.setItemAnimator(this.fragmentQuestionRc, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            ViewAdapter.setLayoutManager(this.fragmentQuestionRc, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands the item binding and list to the collection adapter. The adapter, item ids,
            // view holder factory and differ config are all passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fragmentQuestionRc, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.brivanix.learner.ui.question.QuestionListItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.brivanix.learner.ui.question.QuestionListItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.brivanix.learner.ui.question.QuestionListItemViewModel>)null);
            // the empty-list hint shows only when there are no items
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelObservableListSizeInt0 == 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Attaches the view model's refresh and load-more commands to the SmartRefreshLayout.
            // Both are null when there is no view model.
            com.brivanix.learner.weiget.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Runs the header's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
