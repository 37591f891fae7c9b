/*
 * Binds the avatar crop screen: it maps the root RelativeLayout, a shapeable image view and three
 * image views, and embeds the binding of an included header layout. No data of its own is bound;
 * its dirty flags only record invalidation and header changes. Each pass of executeBindings
 * delegates to the header. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * the header, so the pair acts as one binding.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

/**
 * Only maps views. The layout declares no variable; the included header is bound with it.
 */
public class FragmentAvatarCutBindingImpl extends FragmentAvatarCutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0 is the root, slot 1 the header included under it, and slots 2
        // to 5 the views located by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {R.layout.header});
        // These views are found by resource id rather than by tag; each number is the view's slot
        // in the bindings array handed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_avatar_siv, 2);
        sViewsWithIds.put(R.id.fragment_avatar_iv_cancle, 3);
        sViewsWithIds.put(R.id.fragment_avatar_iv_huanyuan, 4);
        sViewsWithIds.put(R.id.fragment_avatar_iv_complete, 5);
    }

    public FragmentAvatarCutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAvatarCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the header, which onFieldChange handles as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[1]
            );
        this.fragmentAvatarRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header too makes the next pass redo its bindings, not only reset this
        // binding's flags.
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
        // Pending work in the header counts as pending here, since executeBindings runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the header's bindings observe with the same lifecycle as this
        // screen.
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
        // Field id 0 is the catch-all change id; for other ids, returning false tells the base
        // class not to schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot is cleared but not otherwise read; the work of each pass is running the
        // header's pending bindings.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
