/*
 * Connects the views of a pending-question detail screen to a PendingQuestionViewModel: it pushes
 * the view model's observable fields and click commands into the views, and pushes text typed into
 * the input field back into the view model's inputContent. Setters and observable-field callbacks
 * record what changed as bits in the shared mDirtyFlags mask, always under a lock on this object,
 * and then ask for a rebind. executeBindings takes a copy of the mask, clears it, reads only the
 * view model parts whose bits are set, applies them to the views, and finally runs the included
 * header binding. The bits are 0x1 for photoField, 0x2 for the header, 0x4 for questionInfoField,
 * 0x8 for questionTitleField, 0x10 for inputContent, 0x20 for a new view model and 0x40 for a full
 * invalidate.
 */
package com.brivanix.learner.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivanix.learner.R;
import com.brivanix.learner.entity.question.QuestionInfoEntity;
import com.brivanix.learner.ui.question.PendingQuestionViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

@SuppressWarnings("unchecked")
public class FragmentPendingQuestionDetailBindingImpl extends FragmentPendingQuestionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layout table has 32 slots, the same size as the bindings array. The header
        // layout goes into slot 13, inside the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {13},
            new int[] {R.layout.header});
        // Views that have an id but no binding expression are placed in slots 14 to 31. This lets
        // mapBindings put them at fixed positions in the array that the private constructor reads
        // from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_question_rl_top, 14);
        sViewsWithIds.put(R.id.fragment_question_item_rl_top, 15);
        sViewsWithIds.put(R.id.fragment_question_item_tv_status, 16);
        sViewsWithIds.put(R.id.fragment_question_review_num, 17);
        sViewsWithIds.put(R.id.fragment_question_item_rl_bottom, 18);
        sViewsWithIds.put(R.id.line_question_item, 19);
        sViewsWithIds.put(R.id.fragment_question_item_tv_source_title, 20);
        sViewsWithIds.put(R.id.fragment_analysis_rl_pro, 21);
        sViewsWithIds.put(R.id.tv_answer_title, 22);
        sViewsWithIds.put(R.id.banner, 23);
        sViewsWithIds.put(R.id.tv_img_size, 24);
        sViewsWithIds.put(R.id.fragment_suggest_rl_topinput, 25);
        sViewsWithIds.put(R.id.dialog_single_input_til, 26);
        sViewsWithIds.put(R.id.fragment_degree_rl_pro, 27);
        sViewsWithIds.put(R.id.tv_seekbar_title, 28);
        sViewsWithIds.put(R.id.fragment_input_question_edit_seekbar, 29);
        sViewsWithIds.put(R.id.rl_bottom, 30);
        sViewsWithIds.put(R.id.iv_mask_line, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inverse binding for the input field. It reads the field's current text and writes it into
     * viewModel.inputContent. If the view model or its inputContent is null, the typed text is
     * dropped.
     */
    private androidx.databinding.InverseBindingListener dialogSingleInputEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputContent.get()
            //         is viewModel.inputContent.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dialogSingleInputEdittext);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputContent != null
            boolean viewModelInputContentJavaLangObjectNull = false;
            // viewModel
            com.brivanix.learner.ui.question.PendingQuestionViewModel viewModel = mViewModel;
            // viewModel.inputContent
            androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;



            // The view model is copied into a local variable before these checks, so a concurrent
            // setViewModel cannot swap it out between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputContent = viewModel.inputContent;

                viewModelInputContentJavaLangObjectNull = (viewModelInputContent) != (null);
                if (viewModelInputContentJavaLangObjectNull) {




                    // set() notifies the field's observers, and that includes this binding.
                    // onChangeViewModelInputContent then marks 0x10, so the next pass writes the
                    // same value back to the field.
                    viewModelInputContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Multiple bind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree once. It fills a 32-slot array using the include table
     * and the id table, then hands the array to the private constructor.
     */
    public FragmentPendingQuestionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentPendingQuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local slots, ids 0 to 4, that onFieldChange dispatches
        // on. The array indexes are cast to the view types the base constructor expects, in its
        // parameter order. If an index points at a view of another type, a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 5
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tags the layout used to mark views that carry binding expressions. They were
        // only needed while mapBindings located the views in slots 1 to 12.
        this.dialogSingleInputEdittext.setTag(null);
        this.fragmentInputQuestionEditRlPre.setTag(null);
        this.fragmentInputQuestionEditRlSave.setTag(null);
        this.fragmentQuestionItemIvColect.setTag(null);
        this.fragmentQuestionItemIvJieyi.setTag(null);
        this.fragmentQuestionItemIvQuestion.setTag(null);
        this.fragmentQuestionItemTvCource.setTag(null);
        this.fragmentQuestionItemTvDate.setTag(null);
        this.fragmentQuestionItemTvId.setTag(null);
        this.fragmentQuestionItemTvSource.setTag(null);
        this.ivEditQuestion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnswerActionPhoto.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The mask is assigned 0x40 rather than OR-ed with it. This is enough because every group mask
     * tested in executeBindings contains 0x40, so the next pass rereads and reapplies everything.
     * That includes the text watcher, which is installed only on this bit. The header is
     * invalidated along with this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work is either any bit still set in this binding's mask or pending work in the
     * included header.
     */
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

    /**
     * Only variable id 1, the view model, is known to this binding. For any other id it returns
     * false and stores nothing, which tells the caller the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.question.PendingQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every group mask except the watcher's. So a new view model, or null,
     * causes every field and click command to be reread. With null, all the locals in
     * executeBindings stay null or 0. The texts and drawable are then cleared, the commands are
     * detached, and the four observable registrations are dropped.
     */
    public void setViewModel(@Nullable com.brivanix.learner.ui.question.PendingQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own viewModel property, using the same id 1 that
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on to the included header, so both bindings follow one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot under which an observable was registered. Slots 0, 2, 3 and 4 are
     * registered by updateRegistration in executeBindings, and slot 1 is the header. Returning
     * true tells the framework that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoField((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelQuestionInfoField((androidx.databinding.ObservableField<com.brivanix.learner.entity.question.QuestionInfoEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelQuestionTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableField.set reports. Any
     * other id is ignored and returns false.
     */
    private boolean onChangeViewModelPhotoField(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelPhotoField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not part of any group mask below. A header change therefore only triggers a pass,
     * and in that pass executeBindingsOn(header) does the header's own work.
     */
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionInfoField(androidx.databinding.ObservableField<com.brivanix.learner.entity.question.QuestionInfoEntity> ViewModelQuestionInfoField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputContent(androidx.databinding.ObservableField<java.lang.String> ViewModelInputContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and reset inside the lock. A change that arrives while this pass is
     * running then sets a bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelInputContentGet = null;
        QuestionInfoEntity viewModelQuestionInfoFieldGet = null;
        ObservableField<String> viewModelQuestionTitleField = null;
        int viewModelQuestionInfoInfoIsCollect = 0;
        String viewModelQuestionTitleFieldGet = null;
        QuestionInfoEntity.InfoEntity viewModelQuestionInfoFieldGetInfo = null;
        boolean viewModelQuestionInfoInfoIsCollectInt1 = false;
        PendingQuestionViewModel viewModel = mViewModel;
        ObservableField<String> viewModelInputContent = null;
        int viewModelQuestionInfoInfoIsDoubt = 0;
        String viewModelQuestionInfoInfoNumber = null;
        String viewModelQuestionInfoInfoTestPaperName = null;
        Drawable viewModelPhotoFieldGet = null;
        boolean viewModelQuestionInfoInfoIsDoubtInt1 = false;
        ObservableField<Drawable> viewModelPhotoField = null;
        ObservableField<QuestionInfoEntity> viewModelQuestionInfoField = null;
        String viewModelQuestionInfoInfoCourseName = null;
        BindingCommand viewModelMoveQuestionClick = null;
        BindingCommand viewModelOnEmphasisClick = null;
        BindingCommand viewModelOnPreStepClick = null;
        BindingCommand viewModelOnSaveClick = null;
        BindingCommand viewModelItemQuestionPhotoClick = null;
        BindingCommand viewModelOnPhotoClick = null;
        BindingCommand viewModelOnQueryClick = null;

        // 0x7d is every bit except the header bit 0x2. When only the header changed, all view
        // model reads are skipped.
        if ((dirtyFlags & 0x7dL) != 0) {

            // The click commands are reread only when the view model is replaced or everything is
            // invalidated. These are plain fields, not observables.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onEmphasisClick
                    viewModelOnEmphasisClick = viewModel.onEmphasisClick;
                    // read viewModel.onPreStepClick
                    viewModelOnPreStepClick = viewModel.onPreStepClick;
                    // read viewModel.onSaveClick
                    viewModelOnSaveClick = viewModel.onSaveClick;
                    // read viewModel.itemQuestionPhotoClick
                    viewModelItemQuestionPhotoClick = viewModel.itemQuestionPhotoClick;
                    // read viewModel.onPhotoClick
                    viewModelOnPhotoClick = viewModel.onPhotoClick;
                    // read viewModel.moveQuestionClick
                    viewModelMoveQuestionClick = viewModel.moveQuestionClick;
                    // read viewModel.onQueryClick
                    viewModelOnQueryClick = viewModel.onQueryClick;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photoField
                    viewModelPhotoField = viewModel.photoField;
                }
                // Moves the listener for slot 0 to the current photoField, detaching it from any
                // earlier one. Passing null removes the registration.
                updateRegistration(0, viewModelPhotoField);

                if (viewModelPhotoField != null) {
                    // read viewModel.photoField.get()
                    viewModelPhotoFieldGet = viewModelPhotoField.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.questionInfoField
                    viewModelQuestionInfoField = viewModel.questionInfoField;
                }
                updateRegistration(2, viewModelQuestionInfoField);

                if (viewModelQuestionInfoField != null) {
                    // read viewModel.questionInfoField.get()
                    viewModelQuestionInfoFieldGet = viewModelQuestionInfoField.get();
                }
                // Each step of the chain is null-checked. If the entity or its info is null, the
                // flag ints stay 0, so both icons are unselected and the three text views get
                // null.
                if (viewModelQuestionInfoFieldGet != null) {
                    // read viewModel.questionInfoField.get().info
                    viewModelQuestionInfoFieldGetInfo = viewModelQuestionInfoFieldGet.getInfo();
                }
                // Only exactly 1 counts as set. For example, is_collect 1 gives selected true,
                // while 0 or 2 gives false. The same rule applies to is_doubt.
                if (viewModelQuestionInfoFieldGetInfo != null) {
                    // read viewModel.questionInfoField.get().info.isCollect
                    viewModelQuestionInfoInfoIsCollect = viewModelQuestionInfoFieldGetInfo.getIs_collect();
                    // read viewModel.questionInfoField.get().info.course_name
                    viewModelQuestionInfoInfoCourseName = viewModelQuestionInfoFieldGetInfo.getCourse_name();
                    // read viewModel.questionInfoField.get().info.isDoubt
                    viewModelQuestionInfoInfoIsDoubt = viewModelQuestionInfoFieldGetInfo.getIs_doubt();
                    // read viewModel.questionInfoField.get().info.number
                    viewModelQuestionInfoInfoNumber = viewModelQuestionInfoFieldGetInfo.getNumber();
                    // read viewModel.questionInfoField.get().info.test_paper_name
                    viewModelQuestionInfoInfoTestPaperName = viewModelQuestionInfoFieldGetInfo.getTest_paper_name();
                }
                // read viewModel.questionInfoField.get().info.isCollect == 1
                viewModelQuestionInfoInfoIsCollectInt1 = viewModelQuestionInfoInfoIsCollect == 1;
                // read viewModel.questionInfoField.get().info.isDoubt == 1
                viewModelQuestionInfoInfoIsDoubtInt1 = viewModelQuestionInfoInfoIsDoubt == 1;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.questionTitleField
                    viewModelQuestionTitleField = viewModel.questionTitleField;
                }
                updateRegistration(3, viewModelQuestionTitleField);

                if (viewModelQuestionTitleField != null) {
                    // read viewModel.questionTitleField.get()
                    viewModelQuestionTitleFieldGet = viewModelQuestionTitleField.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputContent
                    viewModelInputContent = viewModel.inputContent;
                }
                updateRegistration(4, viewModelInputContent);

                if (viewModelInputContent != null) {
                    // read viewModel.inputContent.get()
                    viewModelInputContentGet = viewModelInputContent.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // On the first pass the text is set before the watcher is installed just below, so the
            // initial value is not sent back into the view model.
            TextViewBindingAdapter.setText(this.dialogSingleInputEdittext, viewModelInputContentGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The inverse listener is installed only on a full invalidate. It reads mViewModel at
            // the time of each change, so it does not need to be reinstalled when the view model
            // is replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dialogSingleInputEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dialogSingleInputEdittextandroidTextAttrChanged);
        }
        // Seven views get their click commands from the view model. When the view model is null,
        // each of them receives a null command.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.fragmentInputQuestionEditRlPre, viewModelOnPreStepClick, false);
            ViewAdapter.onClickCommand(this.fragmentInputQuestionEditRlSave, viewModelOnSaveClick, false);
            ViewAdapter.onClickCommand(this.fragmentQuestionItemIvColect, viewModelOnEmphasisClick, false);
            ViewAdapter.onClickCommand(this.fragmentQuestionItemIvJieyi, viewModelOnQueryClick, false);
            ViewAdapter.onClickCommand(this.fragmentQuestionItemIvQuestion, viewModelItemQuestionPhotoClick, false);
            ViewAdapter.onClickCommand(this.ivEditQuestion, viewModelMoveQuestionClick, false);
            ViewAdapter.onClickCommand(this.tvAnswerActionPhoto, viewModelOnPhotoClick, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The collect and doubt icons show their state through the View selected flag, which
            // follows the is_collect and is_doubt values read above.
            ViewAdapter.isSelected(this.fragmentQuestionItemIvColect, viewModelQuestionInfoInfoIsCollectInt1);
            ViewAdapter.isSelected(this.fragmentQuestionItemIvJieyi, viewModelQuestionInfoInfoIsDoubtInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentQuestionItemTvCource, viewModelQuestionInfoInfoCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentQuestionItemTvId, viewModelQuestionInfoInfoNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentQuestionItemTvSource, viewModelQuestionInfoInfoTestPaperName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageDrawable(this.fragmentQuestionItemIvQuestion, viewModelPhotoFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentQuestionItemTvDate, viewModelQuestionTitleFieldGet);
        }
        // The header's pending bindings run at the end of every pass, even when no bit of this
        // binding was set.
        executeBindingsOn(header);
    }
}
