/*
 * Binds a DocumentNameItemViewModel to a row that shows a directory name in one of two styles:
 * icon plus name when endDir is false, or a plain text view when endDir is true, with a click
 * command on the root LinearLayout. endDir and dirName are observed under local field ids 0 and 1.
 * Their changes, setViewModel and invalidateAll set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, then rewrites only the views tied to the set bits.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentDocumentNameItemBindingImpl extends FragmentDocumentNameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; every slot is filled from binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags: 0x1 viewModel.endDir, 0x2 viewModel.dirName, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public FragmentDocumentNameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, folder-name text, plain name text and folder image, at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentNameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields registered: endDir and dirName.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.fragmentDocumentItemIvFolder.setTag(null);
        this.fragmentDocumentItemTvFoldername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A full first pass shows the icon and name when no view model is set yet, since a null
        // endDir unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in each of the masks 0xd, 0xe and 0xc, so it alone forces every block
                // to run.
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
        boolean variableSet = false;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.document.DocumentNameItemViewModel) variable);
            variableSet= true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.document.DocumentNameItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new view model refreshes visibility, text and click
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids mirror updateRegistration: 0 is endDir, 1 is dirName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDir((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDirName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDir(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEndDir, int fieldId) {
        // Only the whole-field notification, fieldId 0, marks endDir dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirName(androidx.databinding.ObservableField<java.lang.String> ViewModelDirName, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change arriving mid-pass set new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        com.brivanix.learner.ui.document.DocumentNameItemViewModel viewModel = mViewModel;
        boolean notViewModelEndDir = false;
        BindingCommand viewModelItemClick = null;
        java.lang.String viewModelDirNameGet = null;
        java.lang.Boolean viewModelEndDirGet = null;
        ObservableField<java.lang.String> viewModelDirName = null;
        ObservableField<java.lang.Boolean> viewModelEndDir = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means endDir, viewModel or invalidate-all.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.endDir
                    viewModelEndDir = viewModel.endDir;
                }
                // Registering null drops observation of any endDir from an earlier view model.
                updateRegistration(0, viewModelEndDir);

                if (viewModelEndDir != null) {
                    // read viewModel.endDir.get()
                    viewModelEndDirGet = viewModelEndDir.get();
                }

                // read !safeUnbox(viewModel.endDir.get())
                notViewModelEndDir = !ViewDataBinding.safeUnbox(viewModelEndDirGet);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            // 0xe means dirName, viewModel or invalidate-all; a dirName-only change (0x2) skips
            // the visibility and click work.
            if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dirName
                        viewModelDirName = viewModel.dirName;
                    }
                    updateRegistration(1, viewModelDirName);

                    if (viewModelDirName != null) {
                        // read viewModel.dirName.get()
                        viewModelDirNameGet = viewModelDirName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The two styles exclude each other: with endDir true, the negated value is false, so
            // icon and name get false while the plain text view gets true.
            ViewAdapter.isVisible(this.fragmentDocumentItemIvFolder, notViewModelEndDir);
            ViewAdapter.isVisible(this.fragmentDocumentItemTvFoldername, notViewModelEndDir);
            // This view receives the Boolean as read, not the unboxed value, so a null endDir
            // reaches the adapter as null.
            ViewAdapter.isVisible(this.mboundView2, viewModelEndDirGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both text views get the same name; visibility alone decides which one is seen.
            TextViewBindingAdapter.setText(this.fragmentDocumentItemTvFoldername, viewModelDirNameGet);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDirNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // itemClick is not observable, so it is refreshed only with a new view model or a full
            // invalidation.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
    }
}
