/*
 * Binds one item layout to a view model held in mViewModel. The constructor finds the layout's
 * views, and each change to the view model or to one of its three observable fields sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the
 * object's lock, then updates only the views whose inputs changed. The images list drives five
 * thumbnails by position, isSelectVisible and isVisible drive visibility and selected state, and
 * the entity field supplies two texts. Bits 0x1, 0x2 and 0x4 belong to the three observables, 0x8
 * to the view model itself and 0x10 to a full rebind.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivanix.learner.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Every method that reads or writes mDirtyFlags does so inside synchronized(this), so a rebind
 * request from any thread and the read in executeBindings see one consistent set of bits.
 */
public class FragmentFullGradeContentItemBindingImpl extends FragmentFullGradeContentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings stores them at slots 10 and 11
     * of the bindings array so the constructor can pass them on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_add_grade, 10);
        sViewsWithIds.put(R.id.sapce, 11);
    }
    /**
     * Taken from slot 0 of the bindings array; the parent constructor receives only the eleven
     * other views, so this class keeps its own reference to the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFullGradeContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slot 0 is the root layout, slots 1 to 9 the views
        // with binding expressions, and 10 and 11 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFullGradeContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding listens to, matching local ids 0,
        // 1 and 2 in updateRegistration and onFieldChange; the casts follow the parent's parameter
        // order, so a slot index can't move without changing the parent call.
        super(bindingComponent, root, 3
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.brivanix.learner.weiget.SpannableFoldTextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to locate each bound view once
        // the references are held.
        this.ivGradeFive.setTag(null);
        this.ivGradeFour.setTag(null);
        this.ivGradeOne.setTag(null);
        this.ivGradeThree.setTag(null);
        this.ivGradeTwo.setTag(null);
        this.ivLine.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddGradeTime.setTag(null);
        this.tvLevel.setTag(null);
        this.tvPaperExercise.setTag(null);
        // Links this binding to its root view, then invalidateAll schedules a first full pass so
        // the views get values even before any view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone stands for every input because every mask
                // tested in executeBindings includes it, and it also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change was recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.document.PaperFullGradContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.document.PaperFullGradContentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id under which executeBindings registered each observable: 0 for
        // isSelectVisible, 1 for entityField and 2 for isVisible; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelectVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityField((androidx.databinding.ObservableField<com.brivanix.learner.entity.document.PaperLogBean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only the masks 0x19 and 0x1f include, so just the selection-driven views
     * are redone; ObservableField reports its value changes with field id 0, and other ids are
     * ignored.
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
     * Sets bit 0x2, picked up by mask 0x1a, so only the two texts are recomputed.
     */
    private boolean onChangeViewModelEntityField(androidx.databinding.ObservableField<com.brivanix.learner.entity.document.PaperLogBean> ViewModelEntityField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, picked up by mask 0x1c, which affects only ivLine's visibility.
     */
    private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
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
        // Copies and clears the bits under the lock, so a change arriving while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSelectVisibleGet = null;
        java.lang.String viewModelEntityFieldPaperTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelectVisible = null;
        boolean javaLangBooleanFalseViewModelIsSelectVisibleGet = false;
        com.brivanix.learner.ui.document.PaperFullGradContentItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsVisibleGet = null;
        BindingCommand reviewImage3 = null;
        java.lang.String viewModelEntityFieldExperienceJavaLangStringLeBeiJavaLangStringViewModelEntityFieldExperience = null;
        boolean viewModelImagesSizeGreaterThan2 = false;
        boolean viewModelImagesSizeGreaterThan3 = false;
        androidx.databinding.ObservableField<com.brivanix.learner.entity.document.PaperLogBean> viewModelEntityField = null;
        boolean viewModelImagesSizeGreaterThan4 = false;
        BindingCommand reviewImage5 = null;
        java.util.List<java.lang.String> viewModelImages = null;
        boolean viewModelImagesSizeGreaterThan0 = false;
        BindingCommand reviewImage4 = null;
        boolean viewModelImagesSizeGreaterThan1 = false;
        BindingCommand reviewImage2 = null;
        BindingCommand reviewImage1 = null;

        // 0x1f covers all five input bits; inside it 0x18 guards values read straight from the
        // view model, and 0x19, 0x1a and 0x1c each add one observable's own bit to that.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    // With a null view model the list and all five click commands stay null.
                    if (viewModel != null) {
                        // read viewModel.images
                        viewModelImages = viewModel.images;
                        // read viewModel.reviewImage5
                        reviewImage5 = viewModel.reviewImage5;
                        // read viewModel.reviewImage3
                        reviewImage3 = viewModel.reviewImage3;
                        // read viewModel.reviewImage4
                        reviewImage4 = viewModel.reviewImage4;
                        // read viewModel.reviewImage2
                        reviewImage2 = viewModel.reviewImage2;
                        // read viewModel.reviewImage1
                        reviewImage1 = viewModel.reviewImage1;
                    }


                    // read viewModel.images.size()
                    int viewModelImagesSize = 0;
                // A null list counts as size 0, which hides every thumbnail below.
                if (viewModelImages != null) {
                    // read viewModel.images.size()
                    viewModelImagesSize = viewModelImages.size();
                }


                // read viewModel.images.size() > 2
                viewModelImagesSizeGreaterThan2 = (viewModelImagesSize) > (2);
                // read viewModel.images.size() > 3
                viewModelImagesSizeGreaterThan3 = (viewModelImagesSize) > (3);
                // read viewModel.images.size() > 4
                viewModelImagesSizeGreaterThan4 = (viewModelImagesSize) > (4);
                // read viewModel.images.size() > 0
                viewModelImagesSizeGreaterThan0 = (viewModelImagesSize) > (0);
                // read viewModel.images.size() > 1
                viewModelImagesSizeGreaterThan1 = (viewModelImagesSize) > (1);
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelImagesSizeGreaterThan2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelImagesSizeGreaterThan3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelImagesSizeGreaterThan4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelImagesSizeGreaterThan0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelImagesSizeGreaterThan1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            }

        // Reads isSelectVisible again and registers it as local field 0 on each pass, so listening
        // follows whichever field the current view model holds; safeUnbox turns a null Boolean
        // into false, so the negated value is true when the field or its value is null.
        if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel.isSelectVisible
                    viewModelIsSelectVisible = (viewModel != null) ? viewModel.isSelectVisible : null;
                    updateRegistration(0, viewModelIsSelectVisible);



                    // read viewModel.isSelectVisible.get()
                    viewModelIsSelectVisibleGet = (viewModelIsSelectVisible != null) ? viewModelIsSelectVisible.get() : null;
                    // read !viewModel.isSelectVisible.get()
                    javaLangBooleanFalseViewModelIsSelectVisibleGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectVisibleGet);
            }
            // Registers entityField as local field 1 and derives both texts from the bean it
            // currently holds.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.entityField
                    viewModelEntityField = (viewModel != null) ? viewModel.entityField : null;
                    updateRegistration(1, viewModelEntityField);


                    // read viewModel.entityField.get()
                    com.brivanix.learner.entity.document.PaperLogBean viewModelEntityFieldGet = (viewModelEntityField != null) ? viewModelEntityField.get() : null;

                    // With no bean, or a bean without experience, this stays null and Java string
                    // concatenation puts the word null after the fixed prefix.
                    java.lang.String viewModelEntityFieldExperience = null;
                if(viewModelEntityFieldGet != null) {
                    // read viewModel.entityField.get().paperTime
                    viewModelEntityFieldPaperTime = viewModelEntityFieldGet.getPaperTime();
                    // read viewModel.entityField.get().experience
                    viewModelEntityFieldExperience = viewModelEntityFieldGet.getExperience();
                }

                    // read "心得：" + viewModel.entityField.get().experience
                    viewModelEntityFieldExperienceJavaLangStringLeBeiJavaLangStringViewModelEntityFieldExperience = "心得：" + viewModelEntityFieldExperience;
            }
            // Registers isVisible as local field 2; its value is used only for ivLine's
            // visibility.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.isVisible
                    viewModelIsVisible = (viewModel != null) ? viewModel.isVisible : null;
                    updateRegistration(2, viewModelIsVisible);



                    // read viewModel.isVisible.get()
                    viewModelIsVisibleGet = (viewModelIsVisible != null) ? viewModelIsVisible.get() : null;
            }
        }
        // These stay null unless bit 0x10 or 0x8 is set, and they are used only under that same
        // mask.
        java.lang.String ivGradeThreeViewModelImagesViewModelImagesSizeGreaterThan2 = null;
        java.lang.String ivGradeFourViewModelImagesViewModelImagesSizeGreaterThan3 = null;
        java.lang.String ivGradeFiveViewModelImagesViewModelImagesSizeGreaterThan4 = null;
        java.lang.String ivGradeOneViewModelImagesViewModelImagesSizeGreaterThan0 = null;
        java.lang.String ivGradeTwoViewModelImagesViewModelImagesSizeGreaterThan1 = null;

        // Thumbnail One to Five takes index 0 to 4 only when size is greater than that index,
        // which also proves the list is not null; otherwise it gets an empty string. Example: with
        // 3 images, One, Two and Three get get(0), get(1) and get(2), while Four and Five get "".
        if ((dirtyFlags & 0x18L) != 0) {

                // read viewModel.images.size() > 2 ? viewModel.images.get(2) : ""
                ivGradeThreeViewModelImagesViewModelImagesSizeGreaterThan2 = viewModelImagesSizeGreaterThan2 ? viewModelImages.get(2) : "";
                // read viewModel.images.size() > 3 ? viewModel.images.get(3) : ""
                ivGradeFourViewModelImagesViewModelImagesSizeGreaterThan3 = viewModelImagesSizeGreaterThan3 ? viewModelImages.get(3) : "";
                // read viewModel.images.size() > 4 ? viewModel.images.get(4) : ""
                ivGradeFiveViewModelImagesViewModelImagesSizeGreaterThan4 = viewModelImagesSizeGreaterThan4 ? viewModelImages.get(4) : "";
                // read viewModel.images.size() > 0 ? viewModel.images.get(0) : ""
                ivGradeOneViewModelImagesViewModelImagesSizeGreaterThan0 = viewModelImagesSizeGreaterThan0 ? viewModelImages.get(0) : "";
                // read viewModel.images.size() > 1 ? viewModel.images.get(1) : ""
                ivGradeTwoViewModelImagesViewModelImagesSizeGreaterThan1 = viewModelImagesSizeGreaterThan1 ? viewModelImages.get(1) : "";
        }
        // Visibility uses the same size tests, so with 3 images the first three thumbnails show
        // and the last two hide; each thumbnail also receives the click command for its position,
        // reviewImage1 for One up to reviewImage5 for Five.
        if ((dirtyFlags & 0x18L) != 0) {


                // read viewModel.images.size() > 4
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivGradeFive, viewModelImagesSizeGreaterThan4);
                // read viewModel.images.size() > 3
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivGradeFour, viewModelImagesSizeGreaterThan3);
                // read viewModel.images.size() > 0
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivGradeOne, viewModelImagesSizeGreaterThan0);
                // read viewModel.images.size() > 2
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivGradeThree, viewModelImagesSizeGreaterThan2);
                // read viewModel.images.size() > 1
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivGradeTwo, viewModelImagesSizeGreaterThan1);

                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGradeFive, ivGradeFiveViewModelImagesViewModelImagesSizeGreaterThan4, 0);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGradeFive, reviewImage5, false);
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGradeFour, ivGradeFourViewModelImagesViewModelImagesSizeGreaterThan3, 0);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGradeFour, reviewImage4, false);
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGradeOne, ivGradeOneViewModelImagesViewModelImagesSizeGreaterThan0, 0);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGradeOne, reviewImage1, false);
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGradeThree, ivGradeThreeViewModelImagesViewModelImagesSizeGreaterThan2, 0);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGradeThree, reviewImage3, false);
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGradeTwo, ivGradeTwoViewModelImagesViewModelImagesSizeGreaterThan1, 0);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGradeTwo, reviewImage2, false);
        }
        // ivLine's selected state is the opposite of isSelectVisible, while tvLevel's matches it
        // and the time and experience texts are shown from it. Example: true selects tvLevel,
        // deselects ivLine and shows both texts.
        if ((dirtyFlags & 0x19L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.ivLine, javaLangBooleanFalseViewModelIsSelectVisibleGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvAddGradeTime, viewModelIsSelectVisibleGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvLevel, viewModelIsSelectVisibleGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPaperExercise, viewModelIsSelectVisibleGet);
        }
        // ivLine's visibility depends on isVisible alone, apart from the selected state set from
        // isSelectVisible.
        if ((dirtyFlags & 0x1cL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivLine, viewModelIsVisibleGet);
        }
        // Runs only when the entity field, the view model or everything changed; a null paperTime
        // is passed on to the text view unchanged.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddGradeTime, viewModelEntityFieldPaperTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaperExercise, viewModelEntityFieldExperienceJavaLangStringLeBeiJavaLangStringViewModelEntityFieldExperience);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
