/*
 * Connects the fragment_custom_h5 layout's views to this binding and hands all binding work to the
 * included header binding, with no expressions of its own. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the header. setViewModel only stores
 * the reference.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivanix.learner.R;
import com.brivanix.learner.base.CustomH5ViewModel;

public class FragmentCustomH5BindingImpl extends FragmentCustomH5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout at index 0 includes the header layout into slot 1 of the four-slot
        // bindings array. webView and pbPercent are found by id into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"header"}
            , new int[] {1}
            , new int[] {com.brivanix.learner.R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.pbPercent, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCustomH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCustomH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single watched field, the header binding itself, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (com.brivanix.learner.weiget.X5WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Invalidating the header too makes the next pass
                // refresh it as well.
                mDirtyFlags = 0x4L;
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
        // Pending work in the header counts as pending here, because this binding's
        // executeBindings is what runs the header's bindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((CustomH5ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomH5ViewModel ViewModel) {
        // Only stores the reference: no bit is set and no rebind is requested, because no view
        // here reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the header's lifecycle-aware data follow the same owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        // fieldId 0 means the header reported a change to all its properties. The 0x1 bit set here
        // is cleared by executeBindings without being tested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags and runs the header's pending bindings in the same pass, so header
        // updates happen on this binding's schedule.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 2 (0x4L): null
    flag mapping end*/
}
