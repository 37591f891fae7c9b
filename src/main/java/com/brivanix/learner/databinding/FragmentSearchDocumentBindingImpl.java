/*
 * Binds the fragment_search_document layout to a SearchDocumentViewModel, two-way for the
 * EditText: searchKeyField is written into it, and each edit is written back to searchKeyField by
 * an inverse listener. The RecyclerView shows observableList through itemBinding, a text view is
 * shown only while that list is empty, tvSearch runs onSearch on click, and tvSearchResultTitle
 * shows searchSizeField. Four observable slots are watched (header, list, searchSizeField,
 * searchKeyField). Their changes, setViewModel and invalidateAll set bits in mDirtyFlags, and
 * executeBindings takes and clears those bits under the lock, updates only the views they cover
 * and ends with the header.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchDocumentBindingImpl extends FragmentSearchDocumentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots; the header layout is included under the root (slot 0) and
        // its binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {6},
            new int[] {com.brivanix.learner.R.layout.header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fragmentQuestionEtSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyField.get()
            //         is viewModel.searchKeyField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentQuestionEtSearch);
            // localize variables for thread safety
            // viewModel
            com.brivanix.learner.ui.homepage.home.SearchDocumentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchKeyField
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyField = null;
            // viewModel.searchKeyField != null
            boolean viewModelSearchKeyFieldJavaLangObjectNull = false;



            // With no view model, or with a null searchKeyField, the edit is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearchKeyField = viewModel.searchKeyField;

                viewModelSearchKeyFieldJavaLangObjectNull = (viewModelSearchKeyField) != (null);
                if (viewModelSearchKeyFieldJavaLangObjectNull) {




                    viewModelSearchKeyField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array from the tagged views, indexed like sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.fragmentQuestionEtSearch.setTag(null);
        this.fragmentQuestionRc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSearchResultTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only here and by the all-ones start value; it overlaps every mask in
                // executeBindings (0x3e, 0x32, 0x30, 0x34, 0x38), so everything is rebound and the
                // setup block runs.
                mDirtyFlags = 0x20L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only id 1 is handled, the same id setViewModel announces; other ids return false and
        // change nothing.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.home.SearchDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.home.SearchDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in 0x32, 0x30, 0x34 and 0x38, so a new view model rereads the list, the
            // command and both text fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 header, 1 list, 2 searchSizeField, 3
        // searchKeyField; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchSizeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchKeyField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Among the view blocks, 0x2 lies only in 0x32, so a list change just
                    // refreshes the adapter and the empty view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchSizeField(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchSizeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reaches only the 0x34 block, which updates the result title.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyField(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchKeyField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 reaches only the 0x38 block, which rewrites the EditText text.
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
            // Reading and clearing the bits under one lock means changes made during this pass set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchKeyFieldGet = null;
        com.brivanix.learner.ui.homepage.home.SearchDocumentViewModel viewModel = mViewModel;
            androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableList = null;
            boolean viewModelObservableListSizeInt0 = false;
            me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSearch = null;
            java.lang.String viewModelSearchSizeFieldGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchSizeField = null;
            int viewModelObservableListSize = 0;
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyField = null;
            me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;

        // 0x3e covers bits 0x2 to 0x20, so a header-only change skips every view-model read: with
        // dirty 0x1, 0x1 & 0x3e is 0.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    // A null view model leaves the list null and its size 0, so the empty flag is
                    // true and the empty view shows.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Repoints slot 1 to the current list, or drops it when the list is null, so
                    // list changes come back through onChangeViewModelObservableList.
                    updateRegistration(1, viewModelObservableList);


                    if (viewModelObservableList != null) {
                        // read viewModel.observableList.size()
                        viewModelObservableListSize = viewModelObservableList.size();
                    }


                    // read viewModel.observableList.size() == 0
                    viewModelObservableListSizeInt0 = (viewModelObservableListSize) == (0);
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onSearch
                        viewModelOnSearch = viewModel.onSearch;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchSizeField
                        viewModelSearchSizeField = viewModel.searchSizeField;
                    }
                    // Repoints slot 2 so set calls on searchSizeField come back as bit 0x4.
                    updateRegistration(2, viewModelSearchSizeField);


                    if (viewModelSearchSizeField != null) {
                        // read viewModel.searchSizeField.get()
                        viewModelSearchSizeFieldGet = viewModelSearchSizeField.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchKeyField
                        viewModelSearchKeyField = viewModel.searchKeyField;
                    }
                    // Repoints slot 3 so changes to searchKeyField, including those made by the
                    // inverse listener, come back as bit 0x8.
                    updateRegistration(3, viewModelSearchKeyField);


                    if (viewModelSearchKeyField != null) {
                        // read viewModel.searchKeyField.get()
                        viewModelSearchKeyFieldGet = viewModelSearchKeyField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentQuestionEtSearch, viewModelSearchKeyFieldGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full rebind, with the inverse listener and no before, on or
            // after callbacks, so each text change reaches onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentQuestionEtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentQuestionEtSearchandroidTextAttrChanged);
            // Removes the item animator and installs a linear layout manager, once per full
            // invalidation.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.fragmentQuestionRc, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fragmentQuestionRc, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fragmentQuestionRc, viewModelItemBinding, viewModelObservableList, null, null, null, null);
            // The empty text view is visible exactly when the list size is 0.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, viewModelObservableListSizeInt0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSearch, viewModelOnSearch, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null searchSizeField, or a null view model, passes null text to the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchResultTitle, viewModelSearchSizeFieldGet);
        }
        // The header binds after this binding's own views.
        executeBindingsOn(header);
    }
}
