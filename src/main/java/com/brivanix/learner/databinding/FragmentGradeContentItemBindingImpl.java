/*
 * Binds one grade-content list item to a PaperGradContentItemViewModel: up to five image
 * thumbnails with tap commands, a delete tap target, a line marker and four text labels. Setting
 * the view model, or a change in one of its six observable fields, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits, reads from the view
 * model, and updates only the views whose bits are set. Observable fields are watched through
 * updateRegistration with local ids 0 to 5, and onFieldChange maps each id back to its bit.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

/**
 * Fills the item layout's views; the views it finds are handed to the superclass constructor in
 * slot order.
 */
public class FragmentGradeContentItemBindingImpl extends FragmentGradeContentItemBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings for this item.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression but still need a field to their slot
     * in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The R.id.sapce view lands in slot 12, which the private constructor casts to Space.
        sViewsWithIds.put(R.id.sapce, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image in slot 3 is kept here only so executeBindings can attach the view model's
     * delRecordClick command to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * mapBindings walks the inflated tree and returns an array of 13 views, slots 0 to 12, filled
     * from the layout's binding tags and from sViewsWithIds.
     */
    public FragmentGradeContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable fields this binding can register, matching local
     * ids 0 to 5 in onFieldChange. Each cast takes a named view from its slot, so a slot holding a
     * different view type makes construction throw ClassCastException.
     */
    private FragmentGradeContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.brivanix.learner.weiget.SpannableFoldTextView) bindings[5]
            );
        // Clears the tags the layout placed on bound views once they have been found, so those
        // tags are free for other code.
        this.ivGradeFive.setTag(null);
        this.ivGradeFour.setTag(null);
        this.ivGradeOne.setTag(null);
        this.ivGradeThree.setTag(null);
        this.ivGradeTwo.setTag(null);
        this.ivLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddGrade.setTag(null);
        this.tvAddGradeTime.setTag(null);
        this.tvLevel.setTag(null);
        this.tvPaperExercise.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first executeBindings, so every view
        // receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.document.PaperGradContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.document.PaperGradContentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelectVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExerciseField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOrigin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIndexField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableField reports when its value is
     * set, and sets the bit 1 << localFieldId. Here that is local id 0, bit 0x1, for
     * isSelectVisible.
     */
    private boolean onChangeViewModelIsSelectVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelectVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 sets bit 0x2, which the 0xc2 guards use to reread exerciseField and set
     * tvPaperExercise.
     */
    private boolean onChangeViewModelExerciseField(androidx.databinding.ObservableField<java.lang.String> ViewModelExerciseField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 sets bit 0x4; the 0xc4 guards reread titleField and set tvAddGrade's text.
     */
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 sets bit 0x8; the 0xc8 guards reread isOrigin and set ivLine's visibility.
     */
    private boolean onChangeViewModelIsOrigin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 sets bit 0x10; the 0xd0 guards reread timeField and set tvAddGradeTime.
     */
    private boolean onChangeViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 sets bit 0x20; the 0xe0 guards reread indexField and set tvLevel.
     */
    private boolean onChangeViewModelIndexField(androidx.databinding.ObservableField<java.lang.String> ViewModelIndexField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // views are being set then marks a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelImagesSize = 0;
        java.lang.String viewModelImagesGet4 = null;
        boolean ViewModelImagesSizeGreaterThan3 = false;
        java.lang.String viewModelImagesGet2 = null;
        // Reads the view model once; every value below comes from this reference, even if
        // setViewModel runs during the pass.
        com.brivanix.learner.ui.document.PaperGradContentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelectVisible = null;
        java.lang.Boolean viewModelIsOriginGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIndexField = null;
        boolean ViewModelImagesSizeGreaterThan2 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOrigin = null;
        boolean viewModelIsOriginInverse = false;
        java.lang.String viewModelExerciseFieldGet = null;
        java.lang.Boolean viewModelIsSelectVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        boolean ViewModelImagesSizeGreaterThan1 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReviewImage5 = null;
        java.lang.String viewModelIndexFieldGet = null;
        java.lang.String viewModelTimeFieldGet = null;
        boolean ViewModelImagesSizeGreaterThan0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelExerciseField = null;
        boolean ViewModelImagesSizeGreaterThan4 = false;
        java.lang.String viewModelImagesGet1 = null;
        java.lang.String viewModelImagesGet0 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReviewImage4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeField = null;
        java.lang.String viewModelImagesGet3 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReviewImage2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReviewImage3 = null;
        java.util.List<java.lang.String> viewModelImages = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDelRecordClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReviewImage1 = null;

        // 0xff covers the eight direct bits: six fields, the view model and full invalidate.
        // Nothing is read when none of them is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // The images list and the commands are plain fields, not observables, so they are read
            // only on bit 0x40 or 0x80. Changing the images list in place appears only after
            // setViewModel or invalidateAll. With a null view model or a null list, the size stays
            // 0 and every size test is false.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.images
                        viewModelImages = viewModel.images;
                        // read ViewModel.reviewImage5
                        viewModelReviewImage5 = viewModel.reviewImage5;
                        // read ViewModel.reviewImage3
                        viewModelReviewImage3 = viewModel.reviewImage3;
                        // read ViewModel.delRecordClick
                        viewModelDelRecordClick = viewModel.delRecordClick;
                        // read ViewModel.reviewImage4
                        viewModelReviewImage4 = viewModel.reviewImage4;
                        // read ViewModel.reviewImage2
                        viewModelReviewImage2 = viewModel.reviewImage2;
                        // read ViewModel.reviewImage1
                        viewModelReviewImage1 = viewModel.reviewImage1;
                    }

                // Each size test decides one thumbnail. For example, with three images the tests >
                // 0, > 1 and > 2 are true and > 3 and > 4 are false. Thumbnails one to three then
                // get entries 0 to 2, while four and five get an empty string and are hidden.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelImages != null) {
                        // read ViewModel.images.size()
                        ViewModelImagesSize = viewModelImages.size();
                    }


                    // read ViewModel.images.size() > 2
                    ViewModelImagesSizeGreaterThan2 = (ViewModelImagesSize) > (2);
                    // read ViewModel.images.size() > 3
                    ViewModelImagesSizeGreaterThan3 = (ViewModelImagesSize) > (3);
                    // read ViewModel.images.size() > 4
                    ViewModelImagesSizeGreaterThan4 = (ViewModelImagesSize) > (4);
                    // read ViewModel.images.size() > 0
                    ViewModelImagesSizeGreaterThan0 = (ViewModelImagesSize) > (0);
                    // read ViewModel.images.size() > 1
                    ViewModelImagesSizeGreaterThan1 = (ViewModelImagesSize) > (1);
                }
                // Records the outcome of each size test as a bit in the local dirtyFlags copy; the
                // flag mapping at the end of the class names each bit.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(ViewModelImagesSizeGreaterThan2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(ViewModelImagesSizeGreaterThan3) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(ViewModelImagesSizeGreaterThan4) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(ViewModelImagesSizeGreaterThan0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(ViewModelImagesSizeGreaterThan1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read ViewModel.images.size() > 2 ? ViewModel.images.get(2) : ""
                    viewModelImagesGet2 = ((ViewModelImagesSizeGreaterThan2) ? (viewModelImages == null ? null : viewModelImages.get(2)) : "");
                    // read ViewModel.images.size() > 0 ? ViewModel.images.get(0) : ""
                    viewModelImagesGet0 = ((ViewModelImagesSizeGreaterThan0) ? (viewModelImages == null ? null : viewModelImages.get(0)) : "");
                    // read ViewModel.images.size() > 1 ? ViewModel.images.get(1) : ""
                    viewModelImagesGet1 = ((ViewModelImagesSizeGreaterThan1) ? (viewModelImages == null ? null : viewModelImages.get(1)) : "");
                    // read ViewModel.images.size() > 4 ? ViewModel.images.get(4) : ""
                    viewModelImagesGet4 = ((ViewModelImagesSizeGreaterThan4) ? (viewModelImages == null ? null : viewModelImages.get(4)) : "");
                    // read ViewModel.images.size() > 3 ? ViewModel.images.get(3) : ""
                    viewModelImagesGet3 = ((ViewModelImagesSizeGreaterThan3) ? (viewModelImages == null ? null : viewModelImages.get(3)) : "");
            }
            // 0xc1 combines bit 0x1 for isSelectVisible with the view model and full-invalidate
            // bits.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSelectVisible
                        viewModelIsSelectVisible = viewModel.isSelectVisible;
                    }
                    // Moves the listener for local id 0 to the field the view model holds now, or
                    // drops it when the field or view model is null. Without this, onFieldChange
                    // would keep following a replaced field.
                    updateRegistration(0, viewModelIsSelectVisible);


                    if (viewModelIsSelectVisible != null) {
                        // read ViewModel.isSelectVisible.get()
                        viewModelIsSelectVisibleGet = viewModelIsSelectVisible.get();
                    }
            }
            // The same read-register-get pattern applies to exerciseField, under local id 1 and
            // bit 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.exerciseField
                        viewModelExerciseField = viewModel.exerciseField;
                    }
                    updateRegistration(1, viewModelExerciseField);


                    if (viewModelExerciseField != null) {
                        // read ViewModel.exerciseField.get()
                        viewModelExerciseFieldGet = viewModelExerciseField.get();
                    }
            }
            // Same pattern for titleField, under local id 2 and bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.titleField
                        viewModelTitleField = viewModel.titleField;
                    }
                    updateRegistration(2, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read ViewModel.titleField.get()
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }
            // isOrigin uses local id 3. A null field or null value unboxes to false, so the
            // inverse is true and ivLine is shown.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isOrigin
                        viewModelIsOrigin = viewModel.isOrigin;
                    }
                    updateRegistration(3, viewModelIsOrigin);


                    if (viewModelIsOrigin != null) {
                        // read ViewModel.isOrigin.get()
                        viewModelIsOriginGet = viewModelIsOrigin.get();
                    }


                    // read !safeUnbox(ViewModel.isOrigin.get())
                    viewModelIsOriginInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOriginGet);
            }
            // 0xd0 combines bit 0x10 for timeField with the view model and full-invalidate bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.timeField
                        viewModelTimeField = viewModel.timeField;
                    }
                    updateRegistration(4, viewModelTimeField);


                    if (viewModelTimeField != null) {
                        // read ViewModel.timeField.get()
                        viewModelTimeFieldGet = viewModelTimeField.get();
                    }
            }
            // 0xe0 combines bit 0x20 for indexField with the view model and full-invalidate bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.indexField
                        viewModelIndexField = viewModel.indexField;
                    }
                    updateRegistration(5, viewModelIndexField);


                    if (viewModelIndexField != null) {
                        // read ViewModel.indexField.get()
                        viewModelIndexFieldGet = viewModelIndexField.get();
                    }
            }
        }
        // Each thumbnail's visibility comes from its size test, and its image from the matching
        // list entry or an empty string. A tap runs the matching reviewImage command: ivGradeOne
        // uses reviewImage1 with entry 0, up to ivGradeFive with reviewImage5 and entry 4.
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivGradeFive, ViewModelImagesSizeGreaterThan4);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGradeFive, viewModelImagesGet4, 0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGradeFive, viewModelReviewImage5, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivGradeFour, ViewModelImagesSizeGreaterThan3);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGradeFour, viewModelImagesGet3, 0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGradeFour, viewModelReviewImage4, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivGradeOne, ViewModelImagesSizeGreaterThan0);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGradeOne, viewModelImagesGet0, 0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGradeOne, viewModelReviewImage1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivGradeThree, ViewModelImagesSizeGreaterThan2);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGradeThree, viewModelImagesGet2, 0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGradeThree, viewModelReviewImage3, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivGradeTwo, ViewModelImagesSizeGreaterThan1);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGradeTwo, viewModelImagesGet1, 0);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGradeTwo, viewModelReviewImage2, false);
            // The slot 3 image is rebound only together with the images, because delRecordClick is
            // also a plain field.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelDelRecordClick, false);
        }
        // ivLine is visible only when isOrigin is not true; its selected state is set separately,
        // below, from isSelectVisible.
        if ((dirtyFlags & 0xc8L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivLine, viewModelIsOriginInverse);
        }
        // One isSelectVisible value drives the selected state of ivLine, tvAddGrade and tvLevel,
        // so these three always switch together.
        if ((dirtyFlags & 0xc1L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.ivLine, viewModelIsSelectVisibleGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvAddGrade, viewModelIsSelectVisibleGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvLevel, viewModelIsSelectVisibleGet);
        }
        // Each text view is set only when its own field bit, or the view model or full-invalidate
        // bit, is set. A null field or null value passes null text.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddGrade, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddGradeTime, viewModelTimeFieldGet);
        }
        // tvLevel takes its text from indexField here and its selected state from isSelectVisible
        // above; the two update independently.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, viewModelIndexFieldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaperExercise, viewModelExerciseFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.isSelectVisible
        flag 1 (0x2L): ViewModel.exerciseField
        flag 2 (0x4L): ViewModel.titleField
        flag 3 (0x8L): ViewModel.isOrigin
        flag 4 (0x10L): ViewModel.timeField
        flag 5 (0x20L): ViewModel.indexField
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): ViewModel.images.size() > 2 is false
        flag 9 (0x200L): ViewModel.images.size() > 2 is true
        flag 10 (0x400L): ViewModel.images.size() > 0 is false
        flag 11 (0x800L): ViewModel.images.size() > 0 is true
        flag 12 (0x1000L): ViewModel.images.size() > 1 is false
        flag 13 (0x2000L): ViewModel.images.size() > 1 is true
        flag 14 (0x4000L): ViewModel.images.size() > 4 is false
        flag 15 (0x8000L): ViewModel.images.size() > 4 is true
        flag 16 (0x10000L): ViewModel.images.size() > 3 is false
        flag 17 (0x20000L): ViewModel.images.size() > 3 is true
    flag mapping end*/
}
