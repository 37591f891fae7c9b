/*
 * Binds a ReviewQuestionViewModel's observable fields, lists and click commands to the views of a
 * question review screen, and writes text typed into the answer box back into the view model. Each
 * registered observable has a slot id; its change callback sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits, reads only the values whose
 * bits are set and pushes them into the views. Two visibilities depend on several fields at once:
 * the audio controls (isExistAudio and showAnswer) and the review record section (showAnswer,
 * indexPageVisible and the record list size), so a rebind sets extra derived bits that decide
 * which further fields to read. Values appear only after setViewModel supplies a model; with none
 * bound, every read falls back to null, false or zero.
 */
package com.brivanix.learner.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivanix.learner.R;
import com.brivanix.learner.entity.question.QuestionInfoEntity;
import com.brivanix.learner.ui.review.ReviewExperienceListItemViewModel;
import com.brivanix.learner.ui.review.ReviewQuestionViewModel;
import com.brivanix.learner.ui.review.ReviewRecordListItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The layout's views are held in superclass fields. This class adds the dirty-bit bookkeeping, the
 * observable slot handlers and the code that copies model values into views.
 */
public class FragmentReviewQuestionDetailBindingImpl extends FragmentReviewQuestionDetailBinding  {

    /**
     * Null because the layout includes no other layouts, so there is nothing for the mapping step
     * to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the binding array slots 25 to 40. These views carry ids but no binding
     * expressions, so they are only found and handed to the superclass constructor, never written
     * during a rebind.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_question_rl_top, 25);
        sViewsWithIds.put(R.id.fragment_question_item_rl_top, 26);
        sViewsWithIds.put(R.id.fragment_question_item_rl_bottom, 27);
        sViewsWithIds.put(R.id.line_question_item, 28);
        sViewsWithIds.put(R.id.fragment_question_item_tv_source_title, 29);
        sViewsWithIds.put(R.id.fragment_degree_rl_pro, 30);
        sViewsWithIds.put(R.id.tv_seekbar_title, 31);
        sViewsWithIds.put(R.id.tv_answer_title, 32);
        sViewsWithIds.put(R.id.banner, 33);
        sViewsWithIds.put(R.id.tv_img_size, 34);
        sViewsWithIds.put(R.id.fragment_suggest_rl_topinput, 35);
        sViewsWithIds.put(R.id.dialog_single_input_til, 36);
        sViewsWithIds.put(R.id.iv_audio, 37);
        sViewsWithIds.put(R.id.tv_experience_title, 38);
        sViewsWithIds.put(R.id.tv_experience_again_edit, 39);
        sViewsWithIds.put(R.id.tv_review_record_title, 40);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Views with no id that still receive bound values, kept by their slot number: 17 shows the
     * audio time text, 20 carries the experience click command and 21 is shown only while the
     * experience list is empty.
     */
    private final TextView mboundView17;
    private final LinearLayout mboundView20;
    private final TextView mboundView21;
    // listeners
    private InverseBindingListener dialogSingleInputEditTextListener = new InverseBindingListener() {
        // Called when the answer edit text changes. It reads the current text and stores it in
        // answerContentField, the reverse direction of the binding at the setText call in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.answerContentField.get()
            //         is viewModel.answerContentField.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dialogSingleInputEdittext);
            // localize variables for thread safety
            // viewModel
            ReviewQuestionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.answerContentField
            ObservableField<String> viewModelAnswerContentField = null;
            // viewModel.answerContentField != null
            boolean viewModelAnswerContentFieldJavaLangObjectNull = false;

            // If there is no view model, or its answerContentField is null, the typed text is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAnswerContentField = viewModel.answerContentField;

                viewModelAnswerContentFieldJavaLangObjectNull = (viewModelAnswerContentField) != (null);
                if (viewModelAnswerContentFieldJavaLangObjectNull) {

                    // Setting the field fires its change callback, which marks bit 0x4. The next
                    // rebind then pushes the same text back into the edit text through
                    // TextViewBindingAdapter.setText.
                    viewModelAnswerContentField.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit layout follows the flag mapping comment at the end of the class. The all-ones start
     * value never reaches a rebind, because the constructor's invalidateAll replaces it with
     * 0x2000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mapBindings walks the root view into 41 slots. Slots 0 to 24 come from the layout's bound
     * views and slots 25 to 40 from sViewsWithIds, so the array size must cover the highest slot,
     * 40.
     */
    public FragmentReviewQuestionDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to the superclass is the number of observable slots, matching localFieldId 0
     * to 11 in onFieldChange and the ids given to updateRegistration. The casts must match the
     * view types at each slot, or construction throws ClassCastException.
     */
    private FragmentReviewQuestionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (ViewPager) bindings[33]
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[36]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[19]
            , (SeekBar) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ShapeableImageView) bindings[6]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[26]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[29]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[35]
            , (ImageView) bindings[37]
            , (ImageView) bindings[18]
            , (TextView) bindings[5]
            , (ImageView) bindings[28]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[23]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[32]
            , (TextView) bindings[39]
            , (TextView) bindings[38]
            , (TextView) bindings[34]
            , (TextView) bindings[1]
            , (TextView) bindings[40]
            , (TextView) bindings[31]
            );
        // Each bound view is stored in its field and then its tag is cleared, since the layout
        // markers used by mapBindings are no longer needed.
        this.dialogSingleInputEdittext.setTag(null);
        this.fragmentAnalysisRlPro.setTag(null);
        this.fragmentExperienceRlPro.setTag(null);
        this.fragmentInputQuestionEditSeekbar.setTag(null);
        this.fragmentQuestionItemIvColect.setTag(null);
        this.fragmentQuestionItemIvJieyi.setTag(null);
        this.fragmentQuestionItemIvQuestion.setTag(null);
        this.fragmentQuestionItemTvCource.setTag(null);
        this.fragmentQuestionItemTvDate.setTag(null);
        this.fragmentQuestionItemTvId.setTag(null);
        this.fragmentQuestionItemTvSource.setTag(null);
        this.fragmentQuestionItemTvStatus.setTag(null);
        this.fragmentQuestionReviewNum.setTag(null);
        this.ivDelAudio.setTag(null);
        this.ivEditQuestion.setTag(null);
        this.llAudioShow.setTag(null);
        // Slot 0 is the root ConstraintLayout. Slots 17, 20 and 21 are the id-less bound views
        // described at their fields.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.rlReviewRecord.setTag(null);
        this.rvExperienceList.setTag(null);
        this.rvreviewRecordList.setTag(null);
        this.tvAnswerActionPhoto.setTag(null);
        this.tvQuestionNo.setTag(null);
        // The root is linked to this binding first. invalidateAll then schedules the first rebind
        // with the setup bit, which installs the text watcher and the list layout settings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2000 instead of OR-ing it, which drops other pending bits. Nothing is lost,
     * because every read mask in executeBindings includes 0x2000, so the next pass rereads every
     * value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the setup bit 0x2000 and the view model bit 0x1000,
     * even before any field change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted. For any other id it returns false so the caller knows the
     * variable is not part of this layout. A value of the wrong type for id 1 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((ReviewQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model itself is not observed. Only its fields are registered, and that happens during
     * the next rebind. Bit 0x1000 is part of every read mask, so a new model forces a reread of
     * all fields and commands. notifyPropertyChanged(1) tells listeners of this binding that
     * variable 1 changed.
     */
    @Override
    public void setViewModel(ReviewQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot localFieldId to its handler. The slot ids are those
     * passed to updateRegistration in executeBindings. Unknown ids return false and cause no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndexPageVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsExistAudio((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAnswerContentField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAudioTimeField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelQuestionInfoField((ObservableField<QuestionInfoEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPlaying((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableReviewRecordList((ObservableList<ReviewRecordListItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelObservableExperienceList((ObservableList<ReviewExperienceListItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelIndexPage((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowAnswer((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPhotoField((ObservableField<Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelQuestionTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that the whole observable has changed
    private boolean onChangeViewModelIndexPageVisible(ObservableField<Boolean> ViewModelIndexPageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExistAudio(ObservableField<Boolean> ViewModelIsExistAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerContentField(ObservableField<String> ViewModelAnswerContentField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioTimeField(ObservableField<String> ViewModelAudioTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionInfoField(ObservableField<QuestionInfoEntity> ViewModelQuestionInfoField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(ObservableField<Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * List notifications arrive with fieldId 0, so any change to the record list sets 0x40. That
     * rebinds its adapter and, because 0x40 is inside mask 0x3241, also recomputes whether the
     * record section is visible.
     */
    private boolean onChangeViewModelObservableReviewRecordList(ObservableList<ReviewRecordListItemViewModel> ViewModelObservableReviewRecordList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the experience list sets 0x80. That rebinds its adapter and recomputes whether
     * the empty-list label at mboundView21 is shown.
     */
    private boolean onChangeViewModelObservableExperienceList(ObservableList<ReviewExperienceListItemViewModel> ViewModelObservableExperienceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexPage(ObservableField<String> ViewModelIndexPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAnswer(ObservableField<Boolean> ViewModelShowAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoField(ObservableField<Drawable> ViewModelPhotoField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionTitleField(ObservableField<String> ViewModelQuestionTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under one lock means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. If it is null, every local below keeps its default
        // (null, false or 0), and views get empty text, no adapter data and false visibility
        // flags.
        ReviewQuestionViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIndexPageVisible = null;
        Boolean viewModelIndexPageVisibleGet = null;
        boolean viewModelIndexPageVisibleGetNot = false;
        BindingCommand viewModelMoveQuestionClick = null;
        BindingCommand viewModelPaperClick = null;
        BindingCommand viewModelExperienceClick = null;
        BindingCommand viewModelOnEmphasisClick = null;
        BindingCommand viewModelActionAudioClick = null;
        BindingCommand viewModelItemQuestionPhotoClick = null;
        BindingCommand viewModelOnPhotoClick = null;
        BindingCommand viewModelDelAudioClick = null;
        BindingCommand viewModelOnQueryClick = null;
        ObservableField<Boolean> viewModelIsExistAudio = null;
        boolean viewModelIsExistAudioSafeUnbox = false;
        ObservableField<String> viewModelAnswerContentField = null;
        String viewModelAnswerContentFieldGet = null;
        ObservableField<String> viewModelAudioTimeField = null;
        String viewModelAudioTimeFieldGet = null;
        ObservableField<QuestionInfoEntity> viewModelQuestionInfoField = null;
        QuestionInfoEntity viewModelQuestionInfoFieldGet = null;
        QuestionInfoEntity.InfoEntity viewModelQuestionInfoFieldGetInfo = null;
        String viewModelQuestionInfoEntityInfoGetReviewStatus = null;
        int viewModelQuestionInfoEntityGetIsCollect = 0;
        String viewModelQuestionInfoEntityGetTestPaperName = null;
        int viewModelQuestionInfoEntityGetFamiliarity = 0;
        String viewModelQuestionInfoEntityGetCourseName = null;
        int viewModelQuestionInfoEntityInfoGetIsDoubt = 0;
        String viewModelQuestionInfoEntityGetNumber = null;
        int viewModelQuestionInfoEntityGetTotalReviewCount = 0;
        boolean viewModelQuestionInfoEntityGetIsCollectInt1 = false;
        boolean viewModelQuestionInfoEntityGetIsDoubtInt1 = false;
        String viewModelQuestionInfoEntityTotalReviewText = null;
        ObservableField<Boolean> viewModelIsPlaying = null;
        Boolean viewModelIsPlayingGet = null;
        ObservableList<ReviewRecordListItemViewModel> viewModelObservableReviewRecordList = null;
        ItemBinding<ReviewRecordListItemViewModel> viewModelItemReviewRecordBinding = null;
        ObservableList<ReviewExperienceListItemViewModel> viewModelObservableExperienceList = null;
        ItemBinding<ReviewExperienceListItemViewModel> viewModelItemExperienceBinding = null;
        boolean experienceListIsEmpty = false;
        ObservableField<String> viewModelIndexPage = null;
        String viewModelIndexPageGet = null;
        ObservableField<Boolean> viewModelShowAnswer = null;
        Boolean viewModelShowAnswerGet = null;
        boolean viewModelShowAnswerSafeUnbox = false;
        ObservableField<Drawable> viewModelPhotoField = null;
        Drawable viewModelPhotoFieldGet = null;
        ObservableField<String> viewModelQuestionTitleField = null;
        String viewModelQuestionTitleFieldGet = null;

        // Mask 0x3fff covers bits 0 to 13: any field slot, the model and the setup bit. The
        // derived bits 14 to 19 are only set inside this method.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Mask 0x3001 means setup, model or indexPageVisible changed. Every read mask carries
            // 0x3000, so a new model or invalidateAll rereads each field. updateRegistration
            // attaches a listener to the current field object in that slot; it is passed null when
            // there is no model.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indexPageVisible
                        viewModelIndexPageVisible = viewModel.indexPageVisible;
                    }
                    updateRegistration(0, viewModelIndexPageVisible);

                    if (viewModelIndexPageVisible != null) {
                        // read viewModel.indexPageVisible.get()
                        viewModelIndexPageVisibleGet = viewModelIndexPageVisible.get();
                    }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indexPageVisible.get())
                    viewModelIndexPageVisibleGetNot = !ViewDataBinding.safeUnbox(viewModelIndexPageVisibleGet);
            }
            // The click commands are read only on a model change or setup. They are plain fields,
            // not observables, so replacing a command on the same model does not rebind it.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        viewModelMoveQuestionClick = viewModel.moveQuestionClick;
                        viewModelPaperClick = viewModel.paperClick;
                        viewModelExperienceClick = viewModel.experienceClick;
                        viewModelOnEmphasisClick = viewModel.onEmphasisClick;
                        viewModelActionAudioClick = viewModel.actionAudioClick;
                        viewModelItemQuestionPhotoClick = viewModel.itemQuestionPhotoClick;
                        viewModelOnPhotoClick = viewModel.onPhotoClick;
                        viewModelDelAudioClick = viewModel.delAudioClick;
                        viewModelOnQueryClick = viewModel.onQueryClick;
                    }
            }
            // The mask includes showAnswer's bit 0x200 as well as isExistAudio's 0x2, because the
            // audio controls' visibility depends on both fields. A null field or value unboxes to
            // false.
            if ((dirtyFlags & 0x3202L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExistAudio
                        viewModelIsExistAudio = viewModel.isExistAudio;
                    }
                    updateRegistration(1, viewModelIsExistAudio);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isExistAudio.get())
                    viewModelIsExistAudioSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsExistAudio != null ? viewModelIsExistAudio.get() : null);
                // Records which branch isExistAudio took: 0x80000 when true, 0x40000 when false.
                // Only 0x80000 is acted on later, to make sure showAnswer gets read.
                if((dirtyFlags & 0x3202L) != 0) {
                    if(viewModelIsExistAudioSafeUnbox) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Reads the answer text that is pushed into the edit text. That same field is written
            // by the inverse listener when the user types.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerContentField
                        viewModelAnswerContentField = viewModel.answerContentField;
                    }
                    updateRegistration(2, viewModelAnswerContentField);

                    if (viewModelAnswerContentField != null) {
                        // read viewModel.answerContentField.get()
                        viewModelAnswerContentFieldGet = viewModelAnswerContentField.get();
                    }
            }
            // Reads the audio time string shown by mboundView17.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioTimeField
                        viewModelAudioTimeField = viewModel.audioTimeField;
                    }
                    updateRegistration(3, viewModelAudioTimeField);

                    if (viewModelAudioTimeField != null) {
                        // read viewModel.audioTimeField.get()
                        viewModelAudioTimeFieldGet = viewModelAudioTimeField.get();
                    }
            }
            // Walks the chain questionInfoField, then get(), then getInfo(). Any null link leaves
            // the strings null and the ints 0, so the seek bar shows 0, the collect and doubt
            // icons are not selected, and the review count text is built with 0.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionInfoField
                        viewModelQuestionInfoField = viewModel.questionInfoField;
                    }
                    updateRegistration(4, viewModelQuestionInfoField);

                    if (viewModelQuestionInfoField != null) {
                        // read viewModel.questionInfoField.get()
                        viewModelQuestionInfoFieldGet = viewModelQuestionInfoField.get();
                    }

                    if (viewModelQuestionInfoFieldGet != null) {
                        // read viewModel.questionInfoField.get().getInfo()
                        viewModelQuestionInfoFieldGetInfo = viewModelQuestionInfoFieldGet.getInfo();
                    }

                    // is_collect and is_doubt count as set only when equal to 1. The review count
                    // text is a fixed prefix, the count, then a fixed suffix; for example, a
                    // total_review_count of 12 gives the prefix followed by "12" and the suffix.
                    if (viewModelQuestionInfoFieldGetInfo != null) {
                        viewModelQuestionInfoEntityInfoGetReviewStatus = viewModelQuestionInfoFieldGetInfo.getReviewStatus();
                        viewModelQuestionInfoEntityGetIsCollect = viewModelQuestionInfoFieldGetInfo.getIs_collect();
                        viewModelQuestionInfoEntityGetTestPaperName = viewModelQuestionInfoFieldGetInfo.getTest_paper_name();
                        viewModelQuestionInfoEntityGetFamiliarity = viewModelQuestionInfoFieldGetInfo.getFamiliarity();
                        viewModelQuestionInfoEntityGetCourseName = viewModelQuestionInfoFieldGetInfo.getCourse_name();
                        viewModelQuestionInfoEntityInfoGetIsDoubt = viewModelQuestionInfoFieldGetInfo.getIs_doubt();
                        viewModelQuestionInfoEntityGetNumber = viewModelQuestionInfoFieldGetInfo.getNumber();
                        viewModelQuestionInfoEntityGetTotalReviewCount = viewModelQuestionInfoFieldGetInfo.getTotal_review_count();
                    }

                    // read viewModel.questionInfoField.get().getInfo().getIs_collect() == 1
                    viewModelQuestionInfoEntityGetIsCollectInt1 = (viewModelQuestionInfoEntityGetIsCollect) == (1);

                    // read viewModel.questionInfoField.get().getInfo().getIs_doubt() == 1
                    viewModelQuestionInfoEntityGetIsDoubtInt1 = (viewModelQuestionInfoEntityInfoGetIsDoubt) == (1);

                    // read (("总消化"+ viewModel.questionInfoField.get().getInfo().getTotal_review_count()) + ("次"))
                    viewModelQuestionInfoEntityTotalReviewText = (("总消化"+ viewModelQuestionInfoEntityGetTotalReviewCount) + ("次"));
            }
            // Reads isPlaying, which later drives the selected state of the audio row.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying;
                    }
                    updateRegistration(5, viewModelIsPlaying);

                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.get()
                        viewModelIsPlayingGet = viewModelIsPlaying.get();
                    }
            }
            // The record list and its ItemBinding are read together. Only the list is registered,
            // so a replaced ItemBinding on the same model is picked up only on a model change or
            // setup.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableReviewRecordList
                        viewModelObservableReviewRecordList = viewModel.observableReviewRecordList;
                        // read viewModel.itemReviewRecordBinding
                        viewModelItemReviewRecordBinding = viewModel.itemReviewRecordBinding;
                    }
                    updateRegistration(6, viewModelObservableReviewRecordList);
            }
            // A null list counts as size 0, so the empty label is shown when there is no list as
            // well as when it is empty.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableExperienceList
                        viewModelObservableExperienceList = viewModel.observableExperienceList;
                        // read viewModel.itemExperienceBinding
                        viewModelItemExperienceBinding = viewModel.itemExperienceBinding;
                    }
                    updateRegistration(7, viewModelObservableExperienceList);

                    // read viewModel.observableExperienceList.size() == 0
                    experienceListIsEmpty = (viewModelObservableExperienceList != null ? viewModelObservableExperienceList.size() : 0) == 0;
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indexPage
                        viewModelIndexPage = viewModel.indexPage;
                    }
                    updateRegistration(8, viewModelIndexPage);

                    if (viewModelIndexPage != null) {
                        // read viewModel.indexPage.get()
                        viewModelIndexPageGet = viewModelIndexPage.get();
                    }
            }
            // Mask 0x3241 adds indexPageVisible (0x1) and the record list (0x40) to showAnswer
            // (0x200). The record section's visibility combines all three, so showAnswer is reread
            // whenever any of them changes.
            if ((dirtyFlags & 0x3241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAnswer
                        viewModelShowAnswer = viewModel.showAnswer;
                    }
                    updateRegistration(9, viewModelShowAnswer);

                    if (viewModelShowAnswer != null) {
                        // read viewModel.showAnswer.get()
                        viewModelShowAnswerGet = viewModelShowAnswer.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAnswer.get())
                    viewModelShowAnswerSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowAnswerGet);
                // Bit 0x8000 marks showAnswer as true. Later it forces indexPageVisible to be read
                // even if that field's own block did not run.
                if((dirtyFlags & 0x3241L) != 0) {
                    if(viewModelShowAnswerSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Reads the drawable shown on the question image.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoField
                        viewModelPhotoField = viewModel.photoField;
                    }
                    updateRegistration(10, viewModelPhotoField);

                    if (viewModelPhotoField != null) {
                        // read viewModel.photoField.get()
                        viewModelPhotoFieldGet = viewModelPhotoField.get();
                    }
            }
            // Reads the title string shown in fragmentQuestionItemTvDate.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionTitleField
                        viewModelQuestionTitleField = viewModel.questionTitleField;
                    }
                    updateRegistration(11, viewModelQuestionTitleField);

                    if (viewModelQuestionTitleField != null) {
                        // read viewModel.questionTitleField.get()
                        viewModelQuestionTitleFieldGet = viewModelQuestionTitleField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {

                // When only isExistAudio changed (bit 0x2, which is outside 0x3241), the
                // showAnswer block above did not run. If audio exists, showAnswer is read here so
                // the audio visibility uses its current value. Example: dirty is 0x2 and
                // isExistAudio is true, so 0x80000 is set, showAnswer true is read here, and the
                // audio views become visible.
                if (viewModel != null) {
                    // read viewModel.showAnswer
                    viewModelShowAnswer = viewModel.showAnswer;
                }
                updateRegistration(9, viewModelShowAnswer);

                if (viewModelShowAnswer != null) {
                    // read viewModel.showAnswer.get()
                    viewModelShowAnswerGet = viewModelShowAnswer.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAnswer.get())
                viewModelShowAnswerSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowAnswerGet);
            // In the isExistAudio-only case mask 0x3241 is clear, so no branch bit is added here;
            // the bits matter only when showAnswer's group is also dirty.
            if((dirtyFlags & 0x3241L) != 0) {
                if(viewModelShowAnswerSafeUnbox) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // the audio views are shown only when audio exists and the answer is shown
        boolean audioViewsVisible = false;
        // The audio controls are visible only when both values are true: isExistAudio false gives
        // false whatever showAnswer is; isExistAudio true with showAnswer false also gives false.
        // If mask 0x3202 is clear the value is unused, because the views are not updated.
        if ((dirtyFlags & 0x3202L) != 0 && viewModelIsExistAudioSafeUnbox) {
                audioViewsVisible = viewModelShowAnswerSafeUnbox;
        }
        // When only showAnswer changed (dirty 0x200), the indexPageVisible block did not run. If
        // showAnswer is true, its negation is needed for the record section, so indexPageVisible
        // is read and registered here.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.indexPageVisible
                    viewModelIndexPageVisible = viewModel.indexPageVisible;
                }
                updateRegistration(0, viewModelIndexPageVisible);

                if (viewModelIndexPageVisible != null) {
                    // read viewModel.indexPageVisible.get()
                    viewModelIndexPageVisibleGet = viewModelIndexPageVisible.get();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indexPageVisible.get())
                viewModelIndexPageVisibleGetNot = !ViewDataBinding.safeUnbox(viewModelIndexPageVisibleGet);
        }
        // True only when showAnswer is true and indexPageVisible is false. With showAnswer false,
        // indexPageVisible is not needed, which is why it is read only under bit 0x8000.
        boolean showAnswerAndIndexPageHidden = false;
        if ((dirtyFlags & 0x3241L) != 0) {

                // read showAnswer ? !indexPageVisible : false
                showAnswerAndIndexPageHidden = (viewModelShowAnswerSafeUnbox) ? (viewModelIndexPageVisibleGetNot) : (false);
            if((dirtyFlags & 0x3241L) != 0) {
                if(showAnswerAndIndexPageHidden) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        boolean rlReviewRecordVisible = false;
        // The record list size is read only when bit 0x20000 says the section could be shown; the
        // list is registered again in slot 6 so its changes keep arriving.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableReviewRecordList
                    viewModelObservableReviewRecordList = viewModel.observableReviewRecordList;
                }
                updateRegistration(6, viewModelObservableReviewRecordList);

                // read viewModel.observableReviewRecordList.size() > 0
                rlReviewRecordVisible = (viewModelObservableReviewRecordList != null ? viewModelObservableReviewRecordList.size() : 0) > 0;
        }
        // Forces the section hidden unless the combined condition held during this pass. Example:
        // showAnswer true, indexPageVisible false and 3 records gives visible; the same with
        // indexPageVisible true, or with 0 records, gives hidden.
        if ((dirtyFlags & 0x3241L) == 0 || !showAnswerAndIndexPageHidden) {
                rlReviewRecordVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0x3004L) != 0) {

                // Runs on setup, model change or an answer field change, including the round trip
                // started by the inverse listener after typing.
                TextViewBindingAdapter.setText(this.dialogSingleInputEdittext, viewModelAnswerContentFieldGet);
        }
        // Runs only when bit 0x2000 is set, that is after invalidateAll, not on a later model
        // change. It hooks the inverse listener in as the edit text's watcher and gives both lists
        // the same layout manager and line manager, with no item animator.
        if ((dirtyFlags & 0x2000L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.dialogSingleInputEdittext, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, dialogSingleInputEditTextListener);
                ViewAdapter.setItemAnimator(this.rvExperienceList, (RecyclerView.ItemAnimator) null);
                ViewAdapter.setLayoutManager(this.rvExperienceList, LayoutManagers.linear());
                ViewAdapter.setLineManager(this.rvExperienceList, LineManagers.horizontal());
                ViewAdapter.setItemAnimator(this.rvreviewRecordList, (RecyclerView.ItemAnimator) null);
                ViewAdapter.setLayoutManager(this.rvreviewRecordList, LayoutManagers.linear());
                ViewAdapter.setLineManager(this.rvreviewRecordList, LineManagers.horizontal());
        }
        // Both the analysis and experience sections follow the raw showAnswer Boolean, which is
        // null when there is no model or the field holds null.
        if ((dirtyFlags & 0x3200L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.fragmentAnalysisRlPro, viewModelShowAnswerGet);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.fragmentExperienceRlPro, viewModelShowAnswerGet);
        }
        // Copies the values read from the question info: familiarity sets the seek bar progress,
        // the two 1-flags set the selected state of the collect and doubt icons, and the strings
        // fill the course, number, source, count and review status texts.
        if ((dirtyFlags & 0x3010L) != 0) {

                SeekBarBindingAdapter.setProgress(this.fragmentInputQuestionEditSeekbar, viewModelQuestionInfoEntityGetFamiliarity);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.fragmentQuestionItemIvColect, viewModelQuestionInfoEntityGetIsCollectInt1);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.fragmentQuestionItemIvJieyi, viewModelQuestionInfoEntityGetIsDoubtInt1);
                TextViewBindingAdapter.setText(this.fragmentQuestionItemTvCource, viewModelQuestionInfoEntityGetCourseName);
                TextViewBindingAdapter.setText(this.fragmentQuestionItemTvId, viewModelQuestionInfoEntityGetNumber);
                TextViewBindingAdapter.setText(this.fragmentQuestionItemTvSource, viewModelQuestionInfoEntityGetTestPaperName);
                TextViewBindingAdapter.setText(this.fragmentQuestionItemTvStatus, viewModelQuestionInfoEntityTotalReviewText);
                TextViewBindingAdapter.setText(this.fragmentQuestionReviewNum, viewModelQuestionInfoEntityInfoGetReviewStatus);
        }
        // Every click command is rebound together and each is passed false as the third argument.
        // A null command is passed through when there is no model.
        if ((dirtyFlags & 0x3000L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentQuestionItemIvColect, viewModelOnEmphasisClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentQuestionItemIvJieyi, viewModelOnQueryClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentQuestionItemIvQuestion, viewModelItemQuestionPhotoClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentQuestionItemTvSource, viewModelPaperClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDelAudio, viewModelDelAudioClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEditQuestion, viewModelMoveQuestionClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llAudioShow, viewModelActionAudioClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelExperienceClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAnswerActionPhoto, viewModelOnPhotoClick, false);
        }
        // The question image takes the photo drawable. It is rebound on setup, on a model change
        // or when photoField changes.
        if ((dirtyFlags & 0x3400L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageDrawable(this.fragmentQuestionItemIvQuestion, viewModelPhotoFieldGet);
        }
        // The title field fills the view named fragmentQuestionItemTvDate. That is the view it is
        // bound to, not a date value.
        if ((dirtyFlags & 0x3800L) != 0) {

                TextViewBindingAdapter.setText(this.fragmentQuestionItemTvDate, viewModelQuestionTitleFieldGet);
        }
        // indexPageVisible drives the two views with opposite values: the review status text gets
        // its negation, while the question number view gets the raw Boolean.
        if ((dirtyFlags & 0x3001L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.fragmentQuestionReviewNum, viewModelIndexPageVisibleGetNot);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvQuestionNo, viewModelIndexPageVisibleGet);
        }
        // The delete button and the audio row share the single audioViewsVisible result, so they
        // always appear and disappear together.
        if ((dirtyFlags & 0x3202L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivDelAudio, audioViewsVisible);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.llAudioShow, audioViewsVisible);
        }
        // The audio row's selected state follows isPlaying on its own, separate from its
        // visibility.
        if ((dirtyFlags & 0x3020L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.llAudioShow, viewModelIsPlayingGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView17, viewModelAudioTimeFieldGet);
        }
        // The empty-list label and the experience adapter are updated in the same pass, so the
        // label's state matches the list that is handed to the adapter.
        if ((dirtyFlags & 0x3080L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView21, experienceListIsEmpty);
                BindingRecyclerViewAdapters.setAdapter(this.rvExperienceList, viewModelItemExperienceBinding, viewModelObservableExperienceList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // Applies the combined record-section result. Any change to showAnswer, indexPageVisible,
        // the record list or the model re-evaluates it.
        if ((dirtyFlags & 0x3241L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.rlReviewRecord, rlReviewRecordVisible);
        }
        // Rebinds the record adapter with the current list and item binding when the list, the
        // model or setup is dirty.
        if ((dirtyFlags & 0x3040L) != 0) {

                BindingRecyclerViewAdapters.setAdapter(this.rvreviewRecordList, viewModelItemReviewRecordBinding, viewModelObservableReviewRecordList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // The question number text comes from indexPage. Whether it is seen is decided separately
        // by indexPageVisible above.
        if ((dirtyFlags & 0x3100L) != 0) {

                TextViewBindingAdapter.setText(this.tvQuestionNo, viewModelIndexPageGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.indexPageVisible
        flag 1 (0x2L): viewModel.isExistAudio
        flag 2 (0x4L): viewModel.answerContentField
        flag 3 (0x8L): viewModel.audioTimeField
        flag 4 (0x10L): viewModel.questionInfoField
        flag 5 (0x20L): viewModel.isPlaying
        flag 6 (0x40L): viewModel.observableReviewRecordList
        flag 7 (0x80L): viewModel.observableExperienceList
        flag 8 (0x100L): viewModel.indexPage
        flag 9 (0x200L): viewModel.showAnswer
        flag 10 (0x400L): viewModel.photoField
        flag 11 (0x800L): viewModel.questionTitleField
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): safeUnbox(viewModel.showAnswer.get()) is false
        flag 15 (0x8000L): safeUnbox(viewModel.showAnswer.get()) is true
        flag 16 (0x10000L): showAnswer && !indexPageVisible is false
        flag 17 (0x20000L): showAnswer && !indexPageVisible is true
        flag 18 (0x40000L): safeUnbox(viewModel.isExistAudio.get()) is false
        flag 19 (0x80000L): safeUnbox(viewModel.isExistAudio.get()) is true
    flag mapping end*/
}
