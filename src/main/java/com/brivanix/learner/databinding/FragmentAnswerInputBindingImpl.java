/*
 * Concrete binding for fragment_answer_input that pulls the inflated views into the base fields
 * and pushes InputAnswerViewModel state into them. A dirty mask records what changed: bits 0 to 2
 * stand for previewPhotoUrl, currentPhotoUrl and flashModeOnField, bit 3 for the view model
 * itself, and bit 4 for a full invalidation. setViewModel, invalidateAll and the onChange handlers
 * set bits and ask for a rebind. executeBindings then takes and clears the mask under the lock,
 * re-registers listeners on the fields it reads, and updates only the views whose bits are set.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class FragmentAnswerInputBindingImpl extends FragmentAnswerInputBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to their slots in the bindings array. Slots 0 to 3 are absent: they
        // hold the views that carry expressions, whose tags the constructor clears after
        // mapBindings has found them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 4);
        sViewsWithIds.put(R.id.fragment_input_rl_back, 5);
        sViewsWithIds.put(R.id.fragment_input_iv_back, 6);
        sViewsWithIds.put(R.id.fragment_input_previewview, 7);
        sViewsWithIds.put(R.id.focalLength, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.bottom_rl, 10);
        sViewsWithIds.put(R.id.fragment_input_rl_tabs, 11);
        sViewsWithIds.put(R.id.fragment_input_tv_inputdocument, 12);
        sViewsWithIds.put(R.id.fragment_input_rl_takephotooptions, 13);
        sViewsWithIds.put(R.id.fragment_input_iv_take, 14);
        sViewsWithIds.put(R.id.ll_select_photo, 15);
        sViewsWithIds.put(R.id.ll_doc_photo, 16);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * mapBindings walks the view tree and fills an array of 17 slots, one more than the highest
     * index used, 16.
     */
    public FragmentAnswerInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observable slots, 0 to 2, that onFieldChange handles. Each array
        // slot is cast to its field in constructor order, so slot 10 becomes bottomRl and slot 1
        // becomes tvFlashMode.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (androidx.camera.view.PreviewView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags used for lookup means a later bind on these views will not mistake
        // them for tagged binding views.
        this.ivReviewResult.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        this.tvFlashMode.setTag(null);
        // Stores this binding on the root so that it can be found again from that view.
        setRootTag(root);
        // Forces one full bind so the views show the model state before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4. Every mask tested in executeBindings (0x19, 0x1a, 0x1c, 0x18)
                // contains 0x10, so all four update groups run on the next pass.
                mDirtyFlags = 0x10L;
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
        // Id 1 is the view model, the same id announced by notifyPropertyChanged(1). Any other id
        // returns false so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.input.InputAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivanix.learner.ui.input.InputAnswerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in every update mask, so a new model rebinds all four groups and
            // moves the field listeners from the old model to the new one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration in executeBindings: 0
        // previewPhotoUrl, 1 currentPhotoUrl, 2 flashModeOnField. The casts rely on this pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreviewPhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPhotoUrl((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelFlashModeOnField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreviewPhotoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPreviewPhotoUrl, int fieldId) {
        // A fieldId of 0 means the whole observable changed, which is what ObservableField.set
        // reports. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPhotoUrl(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelCurrentPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlashModeOnField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlashModeOnField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The mask is cleared inside the lock, so a change that arrives while views are being
            // updated sets new bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPreviewPhotoUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFlashlightClick = null;
        android.graphics.Bitmap viewModelCurrentPhotoUrlGet = null;
        java.lang.Boolean viewModelFlashModeOnFieldGet = null;
        com.brivanix.learner.ui.input.InputAnswerViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelFlashModeOnFieldGetJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPreviewPhotoUrl = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelCurrentPhotoUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlashModeOnField = null;

        // 0x1f covers all five bits, so nothing is read when the mask is empty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is bits 0, 3 and 4: a new previewPhotoUrl value, a new model, or a full
                // invalidation.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.previewPhotoUrl
                            viewModelPreviewPhotoUrl = viewModel.previewPhotoUrl;
                        }
                        // Registers a listener on the current field in slot 0, replacing any
                        // earlier one. When the model is null, the null passed here leaves nothing
                        // watched in that slot.
                        updateRegistration(0, viewModelPreviewPhotoUrl);

                        if (viewModelPreviewPhotoUrl != null) {
                            // read viewModel.previewPhotoUrl.get()
                            viewModelPreviewPhotoUrlGet = viewModelPreviewPhotoUrl.get();
                        }
                }
                // 0x18 leaves out every field bit because flashlightClick is a plain field. It is
                // read again only when the model changes or on a full invalidation.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.flashlightClick
                            viewModelFlashlightClick = viewModel.flashlightClick;
                        }
                }
                // 0x1c is bits 2, 3 and 4. A null model or a null field leaves the Boolean null,
                // and that null is what isSelected receives.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.flashModeOnField
                            viewModelFlashModeOnField = viewModel.flashModeOnField;
                        }
                        updateRegistration(2, viewModelFlashModeOnField);

                        if (viewModelFlashModeOnField != null) {
                            // read viewModel.flashModeOnField.get()
                            viewModelFlashModeOnFieldGetJavaLangObjectNull = viewModelFlashModeOnField.get();
                        }


                        // read androidx.databinding.ObservableField<java.lang.Boolean> viewModel.flashModeOnField.get()
                        viewModelFlashModeOnFieldGet = (viewModelFlashModeOnFieldGetJavaLangObjectNull);
                }
                // 0x1a is bits 1, 3 and 4. currentPhotoUrl holds a Bitmap, not a String.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentPhotoUrl
                            viewModelCurrentPhotoUrl = viewModel.currentPhotoUrl;
                        }
                        updateRegistration(1, viewModelCurrentPhotoUrl);

                        if (viewModelCurrentPhotoUrl != null) {
                            // read viewModel.currentPhotoUrl.get()
                            viewModelCurrentPhotoUrlGet = viewModelCurrentPhotoUrl.get();
                        }
                }
        }
        // Example: flashModeOnField.set(true) sets only 0x4. Then 0x19 & 0x4 and 0x1a & 0x4 are 0,
        // while 0x1c & 0x4 is 4, so only the isSelected update below runs.
        if ((dirtyFlags & 0x19L) != 0) {

            // The String overload, called with an extra int argument of 0, while mboundView2 below
            // uses the Bitmap overload.
            ViewAdapter.setImageUri(this.ivReviewResult, viewModelPreviewPhotoUrlGet, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewAdapter.setImageUri(this.mboundView2, viewModelCurrentPhotoUrlGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvFlashMode, viewModelFlashModeOnFieldGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only on a model change or full invalidation. It passes a null command when
            // there is no model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFlashMode, viewModelFlashlightClick, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.previewPhotoUrl
        flag 1 (0x2L): viewModel.currentPhotoUrl
        flag 2 (0x4L): viewModel.flashModeOnField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
