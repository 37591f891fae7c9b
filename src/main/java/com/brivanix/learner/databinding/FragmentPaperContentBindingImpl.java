/*
 * Binds a paper content screen's view model to its layout. The constructor takes 23 view slots
 * from the inflated tree, one of them the included header's binding, and executeBindings copies
 * view-model values into those views. Each observable the view model exposes is registered under a
 * local field id from 0 to 5. When one of them fires, onFieldChange sets the matching bit in
 * mDirtyFlags, and a rebind then clears those bits under a lock and reruns only the blocks whose
 * masks they hit. A new view model (bit 0x40) or a full invalidation (bit 0x80) reruns every data
 * block, and the header is rebound at the end of every pass.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.brivanix.learner.BR;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentPaperContentBindingImpl extends FragmentPaperContentBinding  {

    /**
     * Slot 0, the root, includes one header layout, and its binding lands in slot 17 of the
     * 23-slot array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped to slots 18–22 here, so the
     * constructor can still pass them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {17},
            new int[] {com.brivanix.learner.R.layout.header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivanix.learner.R.id.tv_question_count_title, 18);
        sViewsWithIds.put(com.brivanix.learner.R.id.tv_unquestion_count_title, 19);
        sViewsWithIds.put(com.brivanix.learner.R.id.cl_button_layout, 20);
        sViewsWithIds.put(com.brivanix.learner.R.id.iv_mask_line, 21);
        sViewsWithIds.put(com.brivanix.learner.R.id.fl_paper_content, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * The root layout (slot 0) and an empty-state text (slot 10) are held in this class rather
     * than the superclass. The text's visibility follows the size of the photo list.
     */
    @NonNull
    private final android.widget.TextView emptyHintView;

    public FragmentPaperContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 23-element array. Its indices are the slot
        // numbers used in sIncludes, in sViewsWithIds and in the tags of bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPaperContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observables and matches onFieldChange's cases 0–5. Each
        // cast assumes its slot holds the view type the layout declares there; a different type
        // throws ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            );
        // mapBindings found the bound views through their layout tags. Now that references are
        // held, the tags are cleared to null.
        this.fragmentDocumentMainRcTag.setTag(null);
        this.ivPaperDel.setTag(null);
        this.ivPaperExport.setTag(null);
        this.ivPaperMove.setTag(null);
        this.ivQuestionCount.setTag(null);
        this.ivUnQuestionCount.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.emptyHintView = (android.widget.TextView) bindings[10];
        this.emptyHintView.setTag(null);
        this.rvPhoto.setTag(null);
        this.tvPaperDel.setTag(null);
        this.tvPaperExercise.setTag(null);
        this.tvPaperExport.setTag(null);
        this.tvPaperLearningSituation.setTag(null);
        this.tvPaperMove.setTag(null);
        this.tvPaperTitle.setTag(null);
        this.tvQuestionCount.setTag(null);
        this.tvUnquestionCount.setTag(null);
        // The root tag links the root view back to this binding. invalidateAll comes last so that
        // the first pass sees every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, including the all-ones initial
                // value. 0x80 on its own is enough, because it is the only bit the setup block
                // tests and every other block mask also includes it.
                mDirtyFlags = 0x80L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending if its own flags are non-zero or if the included header still has
        // work to do.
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
        // Only variable id 1 is accepted. Any other id returns false and leaves the binding
        // untouched, so a caller can tell that the variable does not belong here.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.PaperContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.PaperContentViewModel ViewModel) {
        // A null view model is allowed. executeBindings then reads every field as null, so
        // selectTypeField unboxes to 0 and the title view ends up selected.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every block mask except the 0x80-only setup block. A new view model
            // therefore rereads all values and moves every registration to the new observables.
            mDirtyFlags |= 0x40L;
        }
        // Listeners on this binding hear that property 1 changed, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the included header use the same lifecycle owner as this
        // binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. Each case's
        // cast must match the type registered under that index.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestionNumField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectTypeField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUnQuestionNumField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableDirList((androidx.databinding.ObservableList<com.brivanix.learner.ui.document.DocumentNameItemViewModel>) object, fieldId);
            case 4 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 5 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.homepage.PaperPhotoItemViewModel>) object, fieldId);
        }
        // Unknown ids are ignored and do not schedule a rebind.
        return false;
    }
    private boolean onChangeViewModelQuestionNumField(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionNumField, int fieldId) {
        // Only a whole-object notification (BR._all) marks the question count dirty. A change
        // reported under a specific property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectTypeField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectTypeField, int fieldId) {
        // Same rule as the question count, marking bit 0x2 for the selected tab value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnQuestionNumField(androidx.databinding.ObservableField<java.lang.String> ViewModelUnQuestionNumField, int fieldId) {
        // Same rule, marking bit 0x4 for the unanswered count text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableDirList(androidx.databinding.ObservableList<com.brivanix.learner.ui.document.DocumentNameItemViewModel> ViewModelObservableDirList, int fieldId) {
        // Same rule, marking bit 0x8 so the directory list's adapter block reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        // A header change sets 0x10, which no data block tests, since 0xef leaves it out. The
        // header is still rebound by executeBindingsOn at the end of each pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.homepage.PaperPhotoItemViewModel> ViewModelObservableList, int fieldId) {
        // Same rule, marking bit 0x20 so the photo list and the empty hint are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use. A change that
        // arrives mid-pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionNumFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionNumField = null;
        ItemBinding viewModelItemBinding = null;
        // mViewModel is read once into a local, so the whole pass works against a single view
        // model.
        com.brivanix.learner.ui.homepage.PaperContentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectTypeField = null;
        java.lang.String viewModelUnQuestionNumFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnQuestionNumField = null;
        androidx.databinding.ObservableList<com.brivanix.learner.ui.document.DocumentNameItemViewModel> viewModelObservableDirList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnStartQuestionClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnStartInputClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPaperItemClick = null;
        ItemBinding viewModelItemDirBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDelPaperClick = null;
        androidx.databinding.ObservableList<com.brivanix.learner.ui.homepage.PaperPhotoItemViewModel> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnStartUnQuestionClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPaperPhotoClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnExportClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPaperSituationClick = null;
        int viewModelSelectTypeFieldGet = 0;
        int viewModelObservableListSize = 0;
        boolean viewModelObservableListSizeInt0 = false;
        boolean viewModelSelectTypeField2 = false;
        boolean viewModelSelectType1 = false;
        boolean viewModelSelectType0 = false;

        // 0xef covers every bit except the header's 0x10. Values are gathered in this section and
        // applied to views in the blocks below.
        if ((dirtyFlags & 0xefL) != 0) {


            // Mask 0xc1 is questionNumField (0x1) + viewModel (0x40) + invalidate all (0x80). For
            // example, dirtyFlags 0x1 enters this block but skips the 0xc2 block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionNumField
                        viewModelQuestionNumField = viewModel.questionNumField;
                    }
                    // Registering under id 0 replaces any listener on a previous field with one on
                    // this field. A null field simply drops the registration.
                    updateRegistration(0, viewModelQuestionNumField);


                    if (viewModelQuestionNumField != null) {
                        // read viewModel.questionNumField.get()
                        viewModelQuestionNumFieldGet = viewModelQuestionNumField.get();
                    }
            }
            // The commands are read as plain fields, not observed, so only a new view model or a
            // full invalidation (mask 0xc0) rereads them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onStartInputClick
                        viewModelOnStartInputClick = viewModel.onStartInputClick;
                        // read viewModel.onStartUnQuestionClick
                        viewModelOnStartUnQuestionClick = viewModel.onStartUnQuestionClick;
                        // read viewModel.paperPhotoClick
                        viewModelPaperPhotoClick = viewModel.paperPhotoClick;
                        // read viewModel.paperSituationClick
                        viewModelPaperSituationClick = viewModel.paperSituationClick;
                        // read viewModel.paperItemClick
                        viewModelPaperItemClick = viewModel.paperItemClick;
                        // read viewModel.onExportClick
                        viewModelOnExportClick = viewModel.onExportClick;
                        // read viewModel.onDelPaperClick
                        viewModelOnDelPaperClick = viewModel.onDelPaperClick;
                        // read viewModel.onStartQuestionClick
                        viewModelOnStartQuestionClick = viewModel.onStartQuestionClick;
                    }
            }
            // Example: a stored 1 makes select1 true and the other two false. A null value unboxes
            // to 0 and selects the title. A 3, or any value outside 0–2, selects none of them.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectTypeField
                        viewModelSelectTypeField = viewModel.selectTypeField;
                    }
                    // Registered under id 1, so setting a new tab value marks 0x2 and reruns this
                    // block and the isSelected block.
                    updateRegistration(1, viewModelSelectTypeField);


                    // read viewModel.selectTypeField.get(), null unboxes to 0
                    viewModelSelectTypeFieldGet = ViewDataBinding.safeUnbox(viewModelSelectTypeField != null ? viewModelSelectTypeField.get() : null);
                    // read (viewModel.selectTypeField.get() == 2)
                    viewModelSelectTypeField2 = (viewModelSelectTypeFieldGet) == (2);
                    // read (viewModel.selectTypeField.get()) == (1)
                    viewModelSelectType1 = (viewModelSelectTypeFieldGet) == (1);
                    // read (viewModel.selectTypeField.get()) == (0)
                    viewModelSelectType0 = (viewModelSelectTypeFieldGet) == (0);
            }
            // Mask 0xc8 ties the directory item binding and the directory list together, so both
            // are reread when either the list fires or the view model changes.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemDirBinding
                        viewModelItemDirBinding = viewModel.itemDirBinding;
                        // read viewModel.observableDirList
                        viewModelObservableDirList = viewModel.observableDirList;
                    }
                    // With this registration, a change in the directory list reaches onFieldChange
                    // case 3, which sets 0x8 and reruns the directory adapter block.
                    updateRegistration(3, viewModelObservableDirList);
           }
            // Mask 0xc4 reruns only for the unanswered count field, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.unQuestionNumField
                        viewModelUnQuestionNumField = viewModel.unQuestionNumField;
                    }
                    // Registered under id 2; the field's current string is then read for
                    // tvUnquestionCount.
                    updateRegistration(2, viewModelUnQuestionNumField);


                    if (viewModelUnQuestionNumField != null) {
                        // read viewModel.unQuestionNumField.get()
                        viewModelUnQuestionNumFieldGet = viewModelUnQuestionNumField.get();
                    }
            }
            // Mask 0xe0 is observableList (0x20) + viewModel (0x40) + invalidate all (0x80).
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // A null list counts as size 0, so the empty hint shows both with no list and
                    // with an empty list. A list of 3 items gives false and hides it.
                    updateRegistration(5, viewModelObservableList);


                    // read viewModel.observableList.size()
                    viewModelObservableListSize = (((viewModelObservableList) != (null))) ? (viewModelObservableList.size()) : (0);


                    // read viewModel.observableList.size() == 0
                    viewModelObservableListSizeInt0 = (viewModelObservableListSize) == (0);
            }
        }
        // This block runs only on invalidateAll. It sets up both lists once: a horizontal
        // (orientation 0) linear layout for directories, a two-column grid for photos, and no item
        // animator on either.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewAdapter.setItemAnimator(this.fragmentDocumentMainRcTag, (RecyclerView.ItemAnimator) null);
            ViewAdapter.setLayoutManager(this.fragmentDocumentMainRcTag, LayoutManagers.linear(0, false));
            ViewAdapter.setItemAnimator(this.rvPhoto, (RecyclerView.ItemAnimator) null);
            ViewAdapter.setLayoutManager(this.rvPhoto, LayoutManagers.grid((int) 2));
        }
        // Null adapter, item ids, view holder factory and differ config leave those choices to the
        // binding-collection library.
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.fragmentDocumentMainRcTag, viewModelItemDirBinding, viewModelObservableDirList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Delete, export and move each have an icon and a text bound to the same command, so
            // tapping either view does the same thing. The title text runs paperPhotoClick, and
            // the exercise text runs paperItemClick.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPaperDel, viewModelOnDelPaperClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPaperExport, viewModelOnExportClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPaperMove, viewModelOnStartInputClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivQuestionCount, viewModelOnStartQuestionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivUnQuestionCount, viewModelOnStartUnQuestionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPaperDel, viewModelOnDelPaperClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPaperExercise, viewModelPaperItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPaperExport, viewModelOnExportClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPaperLearningSituation, viewModelPaperSituationClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPaperMove, viewModelOnStartInputClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPaperTitle, viewModelPaperPhotoClick, false);
        }
        // The empty hint and the photo adapter update together, so the hint's visibility always
        // matches the list that was just bound.
        if ((dirtyFlags & 0xe0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyHintView, viewModelObservableListSizeInt0);
            BindingRecyclerViewAdapters.setAdapter(this.rvPhoto, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // For values 0, 1 and 2, exactly one of the three tab texts is selected at a time.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvPaperExercise, viewModelSelectType1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvPaperLearningSituation, viewModelSelectTypeField2);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.tvPaperTitle, viewModelSelectType0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The question count text changes only when one of the 0xc1 bits was dirty, so
            // unrelated changes leave it as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionCount, viewModelQuestionNumFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnquestionCount, viewModelUnQuestionNumFieldGet);
        }
        // The header's own bindings run after this binding's views on every pass, whether or not
        // 0x10 was set.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.questionNumField
        flag 1 (0x2L): viewModel.selectTypeField
        flag 2 (0x4L): viewModel.unQuestionNumField
        flag 3 (0x8L): viewModel.observableDirList
        flag 4 (0x10L): header
        flag 5 (0x20L): viewModel.observableList
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
