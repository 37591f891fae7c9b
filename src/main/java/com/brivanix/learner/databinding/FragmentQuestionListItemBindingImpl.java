/*
 * Binds one question list row to a question-list-item view model: the constructor finds the row's
 * views, and the view model's observable fields and commands are then pushed into those views
 * whenever they change. Changes arrive in three ways: invalidateAll, setViewModel, and
 * onFieldChange for any of ten registered observable fields. Each of these only sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits, reads only the values whose bit (or the view-model or full-refresh bit) is set,
 * moves listeners onto the current observables, and writes each result into its views. Bits 0 to 9
 * belong to observable slots 0 to 9, bit 10 to the view model itself and bit 11 to a full refresh,
 * as the flag mapping at the end lists.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Observable slot numbers passed to updateRegistration line up with the cases of onFieldChange and
 * with dirty bits 0x1 to 0x200, so adding a watched field means keeping all three in step.
 */
public class FragmentQuestionListItemBindingImpl extends FragmentQuestionListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by ID alone fill fixed slots 13 to 17 of the bindings array, after slots 0
        // to 12 that the constructor also reads, so mapBindings needs 18 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_question_item_rl_top, 13);
        sViewsWithIds.put(R.id.fragment_question_item_rl_bottom, 14);
        sViewsWithIds.put(R.id.fragment_question_item_tv_source_title, 15);
        sViewsWithIds.put(R.id.fragment_question_item_tv_cource_title, 16);
        sViewsWithIds.put(R.id.fragment_question_item_tv_id_title, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * mapBindings walks the root view once and returns the 18-element array of found views, which
     * the private constructor then unpacks by index.
     */
    public FragmentQuestionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many observable listener slots to keep, one per field
        // watched in executeBindings (slots 0 to 9); views are handed over by array index, so this
        // order must match the slots mapBindings filled.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags frees each view's tag after the views are found, which matters for the
        // question image because executeBindings later stores the photo URL there.
        this.fragmentQuestionItemCb.setTag(null);
        this.fragmentQuestionItemIvColect.setTag(null);
        this.fragmentQuestionItemIvJieyi.setTag(null);
        this.fragmentQuestionItemIvQuestion.setTag(null);
        this.fragmentQuestionItemTvCource.setTag(null);
        this.fragmentQuestionItemTvDate.setTag(null);
        this.fragmentQuestionItemTvId.setTag(null);
        this.fragmentQuestionItemTvSource.setTag(null);
        this.fragmentQuestionItemTvStatus.setTag(null);
        this.fragmentQuestionReviewNum.setTag(null);
        // These three views are kept here rather than passed up: the root row, the inner layout
        // that takes the row click, and the image whose visibility follows audioVisible.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then marks
        // everything dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x800 (flag 11) is in every mask
                // tested by executeBindings; for example 0x800 & 0xc01 is 0x800, so every block
                // runs and any other pending bits would add nothing.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the all-ones value mDirtyFlags holds
        // before the constructor resets it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ID 1 is accepted and routed to setViewModel; any other ID returns false so
        // the caller can tell the variable was not used by this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of another type here throws ClassCastException.
            setViewModel((com.brivanix.learner.ui.question.QuestionListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.question.QuestionListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of the 0xc00 in every mask, so a new view model, or null, makes
            // the next pass reread every field and every command.
            mDirtyFlags |= 0x400L;
        }
        // Listeners of this binding are told that property 1, the same ID setVariable accepts, has
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each slot
        // always holds the same field and can be cast to its type here; an unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPaperNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNotPendingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAudioVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhotoField((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelPhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.brivanix.learner.entity.question.GetQuestionListResponseEntity.DataDTO.ListDTO>) object, fieldId);
            case 7 :
                return onChangeViewModelRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelLeftDrawable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelCheckStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the whole-value change an ObservableField
     * reports on set, and sets bit 1 shifted left by its slot (slot 0 gives 0x1, slot 9 gives
     * 0x200), returning true so a rebind follows; any other fieldId returns false and leaves the
     * flags alone.
     */
    private boolean onChangeViewModelIsInVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaperNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelPaperNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotPendingVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNotPendingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAudioVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoField(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelPhotoField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new entity value sets 0x40, which refreshes every text and selection derived from the
     * entity in one block.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.brivanix.learner.entity.question.GetQuestionListResponseEntity.DataDTO.ListDTO> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftDrawable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLeftDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags inside the lock means a change arriving while views
        // are being written sets a fresh bit and causes another pass, instead of being wiped out
        // by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null or 0, so a skipped block or a null view model still leaves a
        // defined value; the write blocks below use the same masks as the read blocks, so a
        // default is written only for a group that was recomputed.
        java.lang.String viewModelCreateTimeAndInputDay = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResGet = 0;
        java.lang.Boolean viewModelCheckStatusGet = null;
        java.lang.String viewModelReviewNum = null;
        java.lang.String viewModelNumber = null;
        java.lang.Boolean viewModelIsCollectChecked = null;
        java.lang.String viewModelCourse_name = null;
        java.lang.String viewModelReviewStatus = null;
        int viewModelTotal_review_count = 0;
        int viewModelIs_collect = 0;
        int viewModelIs_doubt = 0;
        java.lang.Boolean viewModelIsNotPendingVisibleGet = null;
        java.lang.Boolean viewModelIsDoubtChecked = null;
        com.brivanix.learner.entity.question.GetQuestionListResponseEntity.DataDTO.ListDTO viewModelEntityGet = null;
        java.lang.String viewModelPaperNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNotPendingVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAudioVisible = null;
        java.lang.String viewModelPhotoUrlGet = null;
        java.lang.Boolean viewModelAudioVisibleGet = null;
        java.lang.Boolean viewModelIsInVisibleGet = null;
        androidx.databinding.ObservableField<com.brivanix.learner.entity.question.GetQuestionListResponseEntity.DataDTO.ListDTO> viewModelEntity = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelPhotoField = null;
        android.graphics.drawable.Drawable viewModelPhotoFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhotoUrl = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRes = null;
        java.lang.Integer viewModelResGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaperNameField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLeftDrawable = null;
        java.lang.Integer viewModelLeftDrawableGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLeftDrawableGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInVisible = null;
        // The view model is read once into a local, so the whole pass works on one instance.
        com.brivanix.learner.ui.question.QuestionListItemViewModel viewModel = mViewModel;
        BindingCommand viewModelOnItemCommand = null;
        BindingCommand viewModelOnCheckedChangeCommand = null;
        BindingCommand viewModelOnCollectCommand = null;
        BindingCommand viewModelOnDoubtCommand = null;
        BindingCommand viewModelOnFilterPaperCommand = null;

        // 0xfff covers all twelve flags, so this is true for any pending change.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The five commands change only with the view model itself, so this block depends on
            // 0xc00 alone; with a null view model all five stay null.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemCommand
                    viewModelOnItemCommand = viewModel.onItemCommand;
                    // read viewModel.OnCheckedChange
                    viewModelOnCheckedChangeCommand = viewModel.OnCheckedChange;
                    // read viewModel.onCollectCommand
                    viewModelOnCollectCommand = viewModel.onCollectCommand;
                    // read viewModel.onDoubtCommand
                    viewModelOnDoubtCommand = viewModel.onDoubtCommand;
                    // read viewModel.onFilterPaperCommand
                    viewModelOnFilterPaperCommand = viewModel.onFilterPaperCommand;
                }
            }
            // Each block below tests 0xc00 plus its own slot bit; 0xc01, for example, runs when
            // isInVisible changed, the view model changed, or a full refresh was asked for.
            if ((dirtyFlags & 0xc01L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isInVisible
                        viewModelIsInVisible = viewModel.isInVisible;
                    }
                    // updateRegistration runs even when the field is null: it moves listener slot
                    // 0 off any field of a previous view model and onto the current one, or leaves
                    // it empty, so later set calls on the new field reach onFieldChange.
                    updateRegistration(0, viewModelIsInVisible);


                    if (viewModelIsInVisible != null) {
                        // read viewModel.isInVisible.get()
                        viewModelIsInVisibleGet = viewModelIsInVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.paperNameField
                        viewModelPaperNameField = viewModel.paperNameField;
                    }
                    updateRegistration(1, viewModelPaperNameField);


                    if (viewModelPaperNameField != null) {
                        // read viewModel.paperNameField.get()
                        viewModelPaperNameFieldGet = viewModelPaperNameField.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isNotPendingVisible
                        viewModelIsNotPendingVisible = viewModel.isNotPendingVisible;
                    }
                    updateRegistration(2, viewModelIsNotPendingVisible);


                    if (viewModelIsNotPendingVisible != null) {
                        // read viewModel.isNotPendingVisible.get()
                        viewModelIsNotPendingVisibleGet = viewModelIsNotPendingVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.audioVisible
                        viewModelAudioVisible = viewModel.audioVisible;
                    }
                    updateRegistration(3, viewModelAudioVisible);


                    if (viewModelAudioVisible != null) {
                        // read viewModel.audioVisible.get()
                        viewModelAudioVisibleGet = viewModelAudioVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.photoField
                        viewModelPhotoField = viewModel.photoField;
                    }
                    updateRegistration(4, viewModelPhotoField);


                    if (viewModelPhotoField != null) {
                        // read viewModel.photoField.get()
                        viewModelPhotoFieldGet = viewModelPhotoField.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.photoUrl
                        viewModelPhotoUrl = viewModel.photoUrl;
                    }
                    updateRegistration(5, viewModelPhotoUrl);


                    if (viewModelPhotoUrl != null) {
                        // read viewModel.photoUrl.get()
                        viewModelPhotoUrlGet = viewModelPhotoUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(6, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                // With no entity the strings stay null and the three counts stay 0, so the text
                // views get null, the review text still shows its prefix and suffix around 0, and
                // both icons read as unselected.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().createTimeAndInputDay
                    viewModelCreateTimeAndInputDay = viewModelEntityGet.getCreateTimeAndInputDay();
                    // read viewModel.entity.get().number
                    viewModelNumber = viewModelEntityGet.getNumber();
                    // read viewModel.entity.get().course_name
                    viewModelCourse_name = viewModelEntityGet.getCourse_name();
                    // read viewModel.entity.get().reviewStatus
                    viewModelReviewStatus = viewModelEntityGet.getReviewStatus();
                    // read viewModel.entity.get().total_review_count
                    viewModelTotal_review_count = viewModelEntityGet.getTotal_review_count();
                    // read viewModel.entity.get().is_collect
                    viewModelIs_collect = viewModelEntityGet.getIs_collect();
                    // read viewModel.entity.get().is_doubt
                    viewModelIs_doubt = viewModelEntityGet.getIs_doubt();
                }


                // read ("总消化")
                java.lang.String viewModelReviewNumJavaLangString0_xfe3a962c_3 = ("总消化");
                // read ("总消化") + viewModel.entity.get().total_review_count
                java.lang.String viewModelReviewNumViewModelReviewNumJavaLangInteger1 = (viewModelReviewNumJavaLangString0_xfe3a962c_3) + (viewModelTotal_review_count);
                // read ("总消化") + viewModel.entity.get().total_review_count + ("次")
                java.lang.String viewModelReviewNumJavaLangString2_xfe3c09ec_4 = (viewModelReviewNumViewModelReviewNumJavaLangInteger1) + ("次");
                // read viewModel.entity.get().is_collect == 1
                java.lang.Boolean viewModelIsCollectCheckedObject5 = (viewModelIs_collect == 1);
                // read viewModel.entity.get().is_doubt == 1
                java.lang.Boolean viewModelIsDoubtCheckedObject6 = (viewModelIs_doubt == 1);

                // The review text joins the literal prefix, the decimal count and the literal
                // suffix in that order, so a total_review_count of 12 puts 12 between them.
                viewModelReviewNum = viewModelReviewNumJavaLangString2_xfe3c09ec_4;
                // Only exactly 1 selects an icon: an is_collect of 1 gives true while 0, 2 or -1
                // give false, and is_doubt follows the same rule.
                viewModelIsCollectChecked = viewModelIsCollectCheckedObject5;
                viewModelIsDoubtChecked = viewModelIsDoubtCheckedObject6;
            }
            // res is unboxed with safeUnbox, so a null field or a null value becomes 0 before it
            // reaches setBackground.
            if ((dirtyFlags & 0xc80L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.res
                        viewModelRes = viewModel.res;
                    }
                    updateRegistration(7, viewModelRes);


                    if (viewModelRes != null) {
                        // read viewModel.res.get()
                        viewModelResGet = viewModelRes.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.res.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResGet);
            }
            // 0xd00 is 0xc00 plus bit 0x100; leftDrawable is unboxed the same way, so null gives
            // 0.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftDrawable
                        viewModelLeftDrawable = viewModel.leftDrawable;
                    }
                    updateRegistration(8, viewModelLeftDrawable);


                    if (viewModelLeftDrawable != null) {
                        // read viewModel.leftDrawable.get()
                        viewModelLeftDrawableGet = viewModelLeftDrawable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.leftDrawable.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLeftDrawableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLeftDrawableGet);
            }
            // 0xe00 is 0xc00 plus bit 0x200, the checkStatus slot.
            if ((dirtyFlags & 0xe00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.checkStatus
                        viewModelCheckStatus = viewModel.checkStatus;
                    }
                    updateRegistration(9, viewModelCheckStatus);


                    if (viewModelCheckStatus != null) {
                        // read viewModel.checkStatus.get()
                        viewModelCheckStatusGet = viewModelCheckStatus.get();
                    }
            }
        }
        // Each write block reuses its group's mask, so a view is touched only when the value it
        // shows was recomputed above.
        if ((dirtyFlags & 0xc01L) != 0) {

            ViewAdapter.isInVisible(this.fragmentQuestionItemCb, viewModelIsInVisibleGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The checkbox's selected state follows checkStatus alone; its click goes to the
            // OnCheckedChange command set below.
            ViewAdapter.isSelected(this.fragmentQuestionItemCb, viewModelCheckStatusGet);
        }
        // The five click commands are reattached only when the view model changes or on a full
        // refresh, each with the same false last argument.
        if ((dirtyFlags & 0xc00L) != 0) {

            ViewAdapter.onClickCommand(this.fragmentQuestionItemCb, viewModelOnCheckedChangeCommand, false);
            ViewAdapter.onClickCommand(this.fragmentQuestionItemIvColect, viewModelOnCollectCommand, false);
            ViewAdapter.onClickCommand(this.fragmentQuestionItemIvJieyi, viewModelOnDoubtCommand, false);
            ViewAdapter.onClickCommand(this.fragmentQuestionItemTvSource, viewModelOnFilterPaperCommand, false);
            // The inner layout, not the root, carries the whole-row click.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnItemCommand, false);
        }
        // Both icon selections and five texts come from the same entity snapshot, so they always
        // update together.
        if ((dirtyFlags & 0xc40L) != 0) {

            ViewAdapter.isSelected(this.fragmentQuestionItemIvColect, viewModelIsCollectChecked);
            ViewAdapter.isSelected(this.fragmentQuestionItemIvJieyi, viewModelIsDoubtChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentQuestionItemTvCource, viewModelCourse_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentQuestionItemTvDate, viewModelCreateTimeAndInputDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentQuestionItemTvId, viewModelNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentQuestionItemTvStatus, viewModelReviewStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentQuestionReviewNum, viewModelReviewNum);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // One isNotPendingVisible value drives both the collect icon and the review count, so
            // they show or hide together.
            ViewAdapter.isVisible(this.fragmentQuestionItemIvColect, viewModelIsNotPendingVisibleGet);
            ViewAdapter.isVisible(this.fragmentQuestionReviewNum, viewModelIsNotPendingVisibleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The photo URL is kept only as the image's tag, while the picture itself comes from
            // photoField; the two refresh separately, under bits 0x20 and 0x10.
            this.fragmentQuestionItemIvQuestion.setTag(viewModelPhotoUrlGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageDrawable(this.fragmentQuestionItemIvQuestion, viewModelPhotoFieldGet);
        }
        // The source text view takes values from four groups: its text from paperNameField,
        // background from res, left drawable from leftDrawable, and its click from the filter
        // command.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentQuestionItemTvSource, viewModelPaperNameFieldGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            ViewAdapter.setBackground(this.fragmentQuestionItemTvSource, androidxDatabindingViewDataBindingSafeUnboxViewModelResGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            ViewAdapter.setDrawableLeft(this.fragmentQuestionItemTvSource, androidxDatabindingViewDataBindingSafeUnboxViewModelLeftDrawableGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            ViewAdapter.isVisible(this.mboundView7, viewModelAudioVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInVisible
        flag 1 (0x2L): viewModel.paperNameField
        flag 2 (0x4L): viewModel.isNotPendingVisible
        flag 3 (0x8L): viewModel.audioVisible
        flag 4 (0x10L): viewModel.photoField
        flag 5 (0x20L): viewModel.photoUrl
        flag 6 (0x40L): viewModel.entity
        flag 7 (0x80L): viewModel.res
        flag 8 (0x100L): viewModel.leftDrawable
        flag 9 (0x200L): viewModel.checkStatus
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
