/*
 * Binds a PublishDiaryViewModel to the diary-publishing screen and its included header, updating
 * only what has changed. A bitmask, mDirtyFlags, gets one bit per source: the view model's input
 * string, data field and item list, the header, the view model itself, and a bit for full
 * invalidation. The observable fields are registered under local ids 0, 2 and 3. Their changes
 * come back through onFieldChange, which sets the matching bit and asks for a rebind.
 * executeBindings takes and clears the mask under the lock, re-reads only the values whose bits
 * are set, pushes them into the views, and then runs the header's own pass.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.brivanix.learner.BR;
import com.brivanix.learner.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentPublishDiaryBindingImpl extends FragmentPublishDiaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 10 is the size of the bindings array that mapBindings fills. Indexes 0 to 6 hold
        // views with expressions, 7 holds the included header, and 8 and 9 hold views that only
        // have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The header layout is included inside the root view at index 0, and its binding lands in
        // slot 7 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {7},
            new int[] {R.layout.header});
        // Views with an id but no expression still get slots, 8 and 9, so the base class can
        // expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_single_input_til, 8);
        sViewsWithIds.put(R.id.fragment_publish_diary_tv_his_tips, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentPublishDiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPublishDiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: the observable ids 0 to 3 that onFieldChange dispatches
        // on. The casts must follow the parameter order of the superclass constructor, each taking
        // the slot numbered above.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (HeaderBinding) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // mapBindings uses the tags on bound views to find them. Clearing them afterwards leaves
        // the views' tags free for other use.
        this.fragmentPublishDiaryEt.setTag(null);
        this.fragmentPublishDiaryRc.setTag(null);
        this.fragmentPublishDiarySrf.setTag(null);
        this.fragmentPublishDiaryTvPublish.setTag(null);
        this.fragmentPublishDiaryTvTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Associates this binding with the root view, so a later bind on that view finds the
        // existing binding.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough to refresh every section, because each mask in
                // executeBindings (0x3d, 0x31, 0x34, 0x30, 0x38) contains it. The one-time
                // RecyclerView setup runs only under this bit.
                mDirtyFlags = 0x20L;
        }
        // The header keeps its own dirty flags, so it must be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set; otherwise the answer depends on the
            // header.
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
        // Id 1 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not accepted.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.home.PublishDiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.home.PublishDiaryViewModel ViewModel) {
        // Bit 0x10 is in every section mask, so replacing the view model makes every derived value
        // re-read from the new one. This includes a null view model, which yields null or empty
        // values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the header, so the included layout observes on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for inputString, 2 for
        // observableList and 3 for data, with 1 for the header. Returning true means a bit was set
        // and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((HeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.homepage.home.HomeDiaryViewItemModel>) object, fieldId);
            case 3 :
                return onChangeViewModelData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputString(androidx.databinding.ObservableField<java.lang.String> ViewModelInputString, int fieldId) {
        // Only BR._all (the whole object changed) sets the bit. Any other property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.homepage.home.HomeDiaryViewItemModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.databinding.ObservableField<java.lang.String> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen together under the lock. A change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataGet = null;
        int viewModelObservableListSize = 0;
        // mViewModel is read once, so the whole pass uses one consistent view model even if
        // setViewModel runs meanwhile.
        com.brivanix.learner.ui.homepage.home.PublishDiaryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.brivanix.learner.ui.homepage.home.HomeDiaryViewItemModel> viewModelObservableList = null;
        java.lang.String viewModelInputStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelData = null;
        boolean viewModelObservableListSizeInt0Boolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputString = null;
        ItemBinding<com.brivanix.learner.ui.homepage.home.HomeDiaryViewItemModel> viewModelItemBinding = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnPublishClick = null;
        BindingCommand<java.lang.String> viewModelOnTextChange = null;

        // 0x3d is every bit except the header's 0x2. A header-only change (0x2 & 0x3d == 0) skips
        // all view-model reads and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputString
                        viewModelInputString = viewModel.inputString;
                    }
                    // Runs even when the view model is null. Registering under id 0 moves the
                    // listener to the current field, or drops it when the field is null.
                    updateRegistration(0, viewModelInputString);


                    if (viewModelInputString != null) {
                        // read viewModel.inputString.get()
                        viewModelInputStringGet = viewModelInputString.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Registers the list under id 2, so list changes mark bit 0x4 and refresh both
                    // the adapter and the empty-state view.
                    updateRegistration(2, viewModelObservableList);


                    if (viewModelObservableList != null) {
                        // read viewModel.observableList.size()
                        viewModelObservableListSize = viewModelObservableList.size();
                    }
                // read viewModel.observableList.size() == 0
                viewModelObservableListSizeInt0Boolean = (viewModelObservableListSize) == (0);
            }
            // The commands are plain fields with no registration, so they are re-read only when
            // the view model changes or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read the view model's commands
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        viewModelOnPublishClick = viewModel.onPublishClick;
                        viewModelOnTextChange = viewModel.onTextChange;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.data;
                    }
                    // Registers data under id 3, so its changes mark bit 0x8 and reach only the
                    // time text.
                    updateRegistration(3, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.get()
                        viewModelDataGet = viewModelData.get();
                    }
            }
        }
        // Runs when the input string or the view model changed. This setText adapter leaves the
        // EditText alone when the text is unchanged.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentPublishDiaryEt, viewModelInputStringGet);
        }
        // Runs only on full invalidation, as in the first pass: it removes the item animator and
        // sets a linear layout manager.
        if ((dirtyFlags & 0x20L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.fragmentPublishDiaryRc, (androidx.recyclerview.widget.RecyclerView.ItemAnimator)null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.fragmentPublishDiaryRc, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The item binding and list come from the same read. Null arguments leave the adapter,
            // item ids, view-holder factory and differ config at the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fragmentPublishDiaryRc, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
            // mboundView6 is visible only while the list is empty.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelObservableListSizeInt0Boolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null view model hands null commands to all three views.
            com.brivanix.learner.weiget.ViewAdapter.onRefreshAndLoadMoreCommand(this.fragmentPublishDiarySrf, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.fragmentPublishDiaryEt, viewModelOnTextChange);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentPublishDiaryTvPublish, viewModelOnPublishClick, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentPublishDiaryTvTime, viewModelDataGet);
        }
        // The header's pending bindings run after this binding's own view updates, in the same
        // pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputString
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
