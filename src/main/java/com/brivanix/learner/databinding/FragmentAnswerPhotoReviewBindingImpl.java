/*
 * Concrete binding for fragment_answer_photo_review that maps the inflated views, including the
 * nested header binding, and sets two click commands from AnswerPhotoViewModel. Its dirty mask has
 * bit 0 for the header, bit 1 for the view model and bit 2 for a full invalidation. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to the header. executeBindings
 * updates the two click handlers when needed and always ends by running the header's own bindings.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

public class FragmentAnswerPhotoReviewBindingImpl extends FragmentAnswerPhotoReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 binding slots. The entry says the root view, slot 0, includes a layout
        // tagged "header" built from R.layout.header, whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {3},
            new int[] {R.layout.header});
        // Plain views take slots 4 to 6. Slots 1 and 2 are the two text views with click bindings,
        // found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.fragment_review_bottom, 5);
        sViewsWithIds.put(R.id.iv_mask_line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAnswerPhotoReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: indexes 0 to 6, covering the root, two tagged views, the header binding and
        // three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerPhotoReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which onFieldChange treats as the header binding.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllSelectCb.setTag(null);
        this.tvReviewBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) lies in the 0x6 mask, so the next pass sets both click commands
                // again.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so a full refresh also rebuilds the header's views.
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
        // Reports pending work even when only the header has unapplied changes.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model. Any other id returns false.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.export.AnswerPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivanix.learner.ui.export.AnswerPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) lies in 0x6, so a new model reassigns both click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header, so both bindings follow one lifecycle.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is not in the 0x6 mask, so a header change alone leaves the click
                    // listeners untouched and is handled by executeBindingsOn(header).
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
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDownClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPhotoClick = null;
        com.brivanix.learner.ui.export.AnswerPhotoViewModel viewModel = mViewModel;

        // 0x6 is bits 1 and 2: a model change or a full invalidation. A null model leaves both
        // commands null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.downClick
                    viewModelDownClick = viewModel.downClick;
                    // read viewModel.onPhotoClick
                    viewModelOnPhotoClick = viewModel.onPhotoClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tvAllSelectCb gets onPhotoClick and tvReviewBottom gets downClick.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAllSelectCb, viewModelOnPhotoClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReviewBottom, viewModelDownClick, false);
        }
        // Runs every pass, after this binding's own views. Whether the header updates anything
        // depends on its own dirty state.
        executeBindingsOn(header);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
