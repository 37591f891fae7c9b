/*
 * Binds the home learning-calendar screen to a HomeLearnCalendarViewModel through a 17-bit dirty
 * mask. The constructor takes 39 views, including an included header binding, out of the inflated
 * layout. setViewModel, invalidateAll and the onChange handlers only set bits and schedule a
 * rebind. executeBindings later copies and clears the mask, re-reads only the view-model fields
 * whose bits are set, and re-registers listeners on them. It then pushes the values into text
 * views, click commands, a visibility toggle and the history RecyclerView, and finally flushes the
 * header binding. Bit 16 stands for everything, bit 15 for the view-model object itself, bit 7 for
 * the header, and each other bit from 0 to 14 for one observable.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.home.HomeLearnCalendarViewModel;
import com.brivanix.learner.ui.homepage.home.HomeLearnHistoryItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Keeps the dirty mask and the five bound views that have no ID. The view model and all other
 * views are fields of the base class this constructor feeds.
 */
public class FragmentHomeLearnCalendarBindingImpl extends FragmentHomeLearnCalendarBinding {

    /**
     * Describes the single include: the root view (slot 0) contains the header layout, and its
     * binding object lands in slot 18 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 19–38 for views that have an ID but no binding expression, so
     * mapBindings can still place them in the array and the base class can expose them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 39 is the total slot count: 0–17 for the views the layout marks for binding, 18 for the
        // header, and 19–38 for ID-only views. It must equal the size passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {18},
            new int[] {R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 19);
        sViewsWithIds.put(R.id.tv_total_review_day_title, 20);
        sViewsWithIds.put(R.id.tv_total_finish_task_day, 21);
        sViewsWithIds.put(R.id.tv_successive_review_day, 22);
        sViewsWithIds.put(R.id.tv_total_review_time_title, 23);
        sViewsWithIds.put(R.id.space, 24);
        sViewsWithIds.put(R.id.ll_title, 25);
        sViewsWithIds.put(R.id.calendarLayout, 26);
        sViewsWithIds.put(R.id.calendarView, 27);
        sViewsWithIds.put(R.id.nestedScrollView, 28);
        sViewsWithIds.put(R.id.tvTodayTitle, 29);
        sViewsWithIds.put(R.id.llWorkTime, 30);
        sViewsWithIds.put(R.id.cl_lear_data, 31);
        sViewsWithIds.put(R.id.iv_input_question, 32);
        sViewsWithIds.put(R.id.iv_pending_problem, 33);
        sViewsWithIds.put(R.id.iv_review_count, 34);
        sViewsWithIds.put(R.id.iv_review_problem_count, 35);
        sViewsWithIds.put(R.id.iv_input_doc, 36);
        sViewsWithIds.put(R.id.iv_review_doc, 37);
        sViewsWithIds.put(R.id.tvLearnRecordTitle, 38);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 5, 6, 8 and 17 have expressions but no ID, so they are held privately here. Slot 5
     * shows the review-time unit, 6 and 8 carry the previous- and next-month commands, and 17 is
     * shown only while the history list is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root view once and fills a 39-slot array by layout tag, view ID and
     * include. The private constructor then hands those slots out to fields.
     */
    public FragmentHomeLearnCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The base class receives 15 as the number of observable listeners, one for each local field
     * id 0–14 that executeBindings and onFieldChange use. Each cast relies on its slot holding the
     * view type named here; a slot holding any other type throws ClassCastException.
     */
    private FragmentHomeLearnCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (com.haibin.calendarview.CalendarLayout) bindings[26]
            , (com.haibin.calendarview.CalendarView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Space) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            );
        // The root and the other no-ID views are cast from their fixed slots and kept in this
        // class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout placed on bound views so mapBindings could find them; the
        // root then gets this binding as its tag through setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The same clearing for the expression-bound views that the base class exposes as fields.
        this.recyclerView.setTag(null);
        this.tvFinishTaskDay.setTag(null);
        this.tvInputDoc.setTag(null);
        this.tvInputQuestion.setTag(null);
        this.tvPendingProblem.setTag(null);
        this.tvReviewContinuousDay.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvReviewDoc.setTag(null);
        this.tvReviewProblemCount.setTag(null);
        this.tvShowYearAndMonth.setTag(null);
        this.tvTotalReviewDay.setTag(null);
        this.tvTotalReviewTime.setTag(null);
        this.tvWorkTime.setTag(null);
        // Tags the root view with this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind. It replaces the all-ones starting mask with bit 16 alone,
        // and every branch in executeBindings tests that bit, so the first pass still writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((HomeLearnCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeLearnCalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells listeners on this binding that variable 1 changed, then schedules a rebind; the
        // views are not updated until executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReviewProblemCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalReviewTimeUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalReviewDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLearnTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReviewCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                // Id 7 is the included header binding. Its bit 0x80 is left out of the view-model
                // read mask 0x1ff7f.
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 8 :
                return onChangeViewModelTotalFinishTaskDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelReviewDoc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSuccessiveReviewDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPendingProblem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelObservableList((ObservableList<HomeLearnHistoryItemViewModel>) object, fieldId);
            case 13 :
                return onChangeViewModelInputDoc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTotalReviewTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when fieldId is 0, the id an observable uses for a
     * whole-value change. Any other property id is ignored and returns false, so no rebind
     * follows. Bit 0x1 feeds tvReviewProblemCount.
     */
    private boolean onChangeViewModelReviewProblemCount(androidx.databinding.ObservableField<java.lang.String> ViewModelReviewProblemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the unit text in mboundView5.
     */
    private boolean onChangeViewModelTotalReviewTimeUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalReviewTimeUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds tvInputQuestion.
     */
    private boolean onChangeViewModelInputQuestion(androidx.databinding.ObservableField<java.lang.String> ViewModelInputQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds tvTotalReviewDay.
     */
    private boolean onChangeViewModelTotalReviewDay(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalReviewDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds tvWorkTime, whose value comes from learnTime.
     */
    private boolean onChangeViewModelLearnTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLearnTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only the text of tvShowYearAndMonth. The click command on that label depends
     * on bit 15, not on this bit.
     */
    private boolean onChangeViewModelDateField(androidx.databinding.ObservableField<java.lang.String> ViewModelDateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds tvReviewCount.
     */
    private boolean onChangeViewModelReviewCount(androidx.databinding.ObservableField<java.lang.String> ViewModelReviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings contains 0x80. This bit only keeps hasPendingBindings true and
     * causes a pass, whose final executeBindingsOn(header) performs the header's own update.
     */
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds tvFinishTaskDay from totalFinishTaskDay.
     */
    private boolean onChangeViewModelTotalFinishTaskDay(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalFinishTaskDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds tvReviewDoc.
     */
    private boolean onChangeViewModelReviewDoc(androidx.databinding.ObservableField<java.lang.String> ViewModelReviewDoc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds tvReviewContinuousDay from successiveReviewDay.
     */
    private boolean onChangeViewModelSuccessiveReviewDay(androidx.databinding.ObservableField<java.lang.String> ViewModelSuccessiveReviewDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds tvPendingProblem.
     */
    private boolean onChangeViewModelPendingProblem(androidx.databinding.ObservableField<java.lang.String> ViewModelPendingProblem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list listener reports inserts, removals, moves and item changes with fieldId 0 too. Any
     * list mutation therefore sets 0x1000, which re-checks the size for the empty-list view and
     * re-applies the adapter call.
     */
    private boolean onChangeViewModelObservableList(ObservableList<HomeLearnHistoryItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds tvInputDoc.
     */
    private boolean onChangeViewModelInputDoc(androidx.databinding.ObservableField<java.lang.String> ViewModelInputDoc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds tvTotalReviewTime.
     */
    private boolean onChangeViewModelTotalReviewTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalReviewTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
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
        // Every local starts as null, false or 0, and each write below uses exactly the same mask
        // as its read. A view therefore gets a default only when its branch actually ran with a
        // null view model or observable.
        int viewModelObservableListSize = 0;
        com.brivanix.learner.ui.homepage.home.HomeLearnCalendarViewModel viewModel = mViewModel;
        java.lang.String viewModelLearnTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputQuestion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalReviewDay = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNextMonthClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.brivanix.learner.ui.homepage.home.HomeLearnHistoryItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelTotalReviewDayGet = null;
        java.lang.String viewModelTotalReviewTimeUnitGet = null;
        java.lang.String viewModelReviewProblemCountGet = null;
        java.lang.String viewModelTotalReviewTimeGet = null;
        boolean viewModelObservableListSizeInt0 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectTimeClick = null;
        ObservableList<HomeLearnHistoryItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateField = null;
        java.lang.String viewModelSuccessiveReviewDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalReviewTimeUnit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPendingProblem = null;
        java.lang.String viewModelInputQuestionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputDoc = null;
        java.lang.String viewModelInputDocGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSuccessiveReviewDay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalFinishTaskDay = null;
        java.lang.String viewModelTotalFinishTaskDayGet = null;
        java.lang.String viewModelReviewDocGet = null;
        java.lang.String viewModelDateFieldGet = null;
        java.lang.String viewModelReviewCountGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPreMonthClick = null;
        java.lang.String viewModelPendingProblemGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalReviewTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLearnTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReviewDoc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReviewCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReviewProblemCount = null;

        // 0x1ff7f covers bits 0–16 except 0x80, so a header-only change skips every view-model
        // read and reaches only the header flush at the end.
        if ((dirtyFlags & 0x1ff7fL) != 0) {


            // Each field mask combines bit 16 (full invalidation), bit 15 (new view model) and the
            // field's own bit; for example, 0x18001 = 0x10000 | 0x8000 | 0x1.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewProblemCount
                        viewModelReviewProblemCount = viewModel.reviewProblemCount;
                    }
                    // updateRegistration points listener id 0 at the current observable, or
                    // removes it when the value is null. A later set() on that observable then
                    // reaches onFieldChange as id 0, and registering the same object again keeps a
                    // single listener.
                    updateRegistration(0, viewModelReviewProblemCount);


                    // A null observable leaves the text null, and setText then shows an empty
                    // label.
                    if (viewModelReviewProblemCount != null) {
                        // read viewModel.reviewProblemCount.get()
                        viewModelReviewProblemCountGet = viewModelReviewProblemCount.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalReviewTimeUnit
                        viewModelTotalReviewTimeUnit = viewModel.totalReviewTimeUnit;
                    }
                    updateRegistration(1, viewModelTotalReviewTimeUnit);


                    if (viewModelTotalReviewTimeUnit != null) {
                        // read viewModel.totalReviewTimeUnit.get()
                        viewModelTotalReviewTimeUnitGet = viewModelTotalReviewTimeUnit.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputQuestion
                        viewModelInputQuestion = viewModel.inputQuestion;
                    }
                    updateRegistration(2, viewModelInputQuestion);


                    if (viewModelInputQuestion != null) {
                        // read viewModel.inputQuestion.get()
                        viewModelInputQuestionGet = viewModelInputQuestion.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalReviewDay
                        viewModelTotalReviewDay = viewModel.totalReviewDay;
                    }
                    updateRegistration(3, viewModelTotalReviewDay);


                    if (viewModelTotalReviewDay != null) {
                        // read viewModel.totalReviewDay.get()
                        viewModelTotalReviewDayGet = viewModelTotalReviewDay.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.learnTime
                        viewModelLearnTime = viewModel.learnTime;
                    }
                    updateRegistration(4, viewModelLearnTime);


                    if (viewModelLearnTime != null) {
                        // read viewModel.learnTime.get()
                        viewModelLearnTimeGet = viewModelLearnTime.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateField
                        viewModelDateField = viewModel.dateField;
                    }
                    updateRegistration(5, viewModelDateField);


                    if (viewModelDateField != null) {
                        // read viewModel.dateField.get()
                        viewModelDateFieldGet = viewModelDateField.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewCount
                        viewModelReviewCount = viewModel.reviewCount;
                    }
                    updateRegistration(6, viewModelReviewCount);


                    if (viewModelReviewCount != null) {
                        // read viewModel.reviewCount.get()
                        viewModelReviewCountGet = viewModelReviewCount.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalFinishTaskDay
                        viewModelTotalFinishTaskDay = viewModel.totalFinishTaskDay;
                    }
                    updateRegistration(8, viewModelTotalFinishTaskDay);


                    if (viewModelTotalFinishTaskDay != null) {
                        // read viewModel.totalFinishTaskDay.get()
                        viewModelTotalFinishTaskDayGet = viewModelTotalFinishTaskDay.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewDoc
                        viewModelReviewDoc = viewModel.reviewDoc;
                    }
                    updateRegistration(9, viewModelReviewDoc);


                    if (viewModelReviewDoc != null) {
                        // read viewModel.reviewDoc.get()
                        viewModelReviewDocGet = viewModelReviewDoc.get();
                    }
            }
            // itemBinding is read only inside this list branch and is not observed itself. A new
            // itemBinding on the same view model takes effect only on the next list, view-model or
            // full refresh.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Registering the list itself as id 12 means that changes to its contents mark
                    // 0x1000, not only a replacement of the whole list.
                    updateRegistration(12, viewModelObservableList);


                    // The size stays 0 when the list or the view model is null, so the empty-state
                    // view is shown then too. Example: 3 items gives false and hides mboundView17,
                    // while 0 items gives true.
                    if (viewModelObservableList != null) {
                        // read viewModel.observableList.size()
                        viewModelObservableListSize = viewModelObservableList.size();
                    }


                    // read viewModel.observableList.size() == 0
                    viewModelObservableListSizeInt0 = (viewModelObservableListSize) == (0);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successiveReviewDay
                        viewModelSuccessiveReviewDay = viewModel.successiveReviewDay;
                    }
                    updateRegistration(10, viewModelSuccessiveReviewDay);


                    if (viewModelSuccessiveReviewDay != null) {
                        // read viewModel.successiveReviewDay.get()
                        viewModelSuccessiveReviewDayGet = viewModelSuccessiveReviewDay.get();
                    }
            }
            // The three click commands are plain fields, not observables. They are read only when
            // a view model is set or everything is invalidated, so reassigning one on the same
            // view model has no effect until then.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextMonthClick
                        viewModelNextMonthClick = viewModel.nextMonthClick;
                        // read viewModel.preMonthClick
                        viewModelPreMonthClick = viewModel.preMonthClick;
                        // read viewModel.selectTimeClick
                        viewModelSelectTimeClick = viewModel.selectTimeClick;
                    }
            }
            // Same pattern: 0x18800 is full invalidation, new view model, or a pendingProblem
            // change.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pendingProblem
                        viewModelPendingProblem = viewModel.pendingProblem;
                    }
                    updateRegistration(11, viewModelPendingProblem);


                    if (viewModelPendingProblem != null) {
                        // read viewModel.pendingProblem.get()
                        viewModelPendingProblemGet = viewModelPendingProblem.get();
                    }
            }
            // 0x1a000 = 0x10000 | 0x8000 | 0x2000, for inputDoc.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputDoc
                        viewModelInputDoc = viewModel.inputDoc;
                    }
                    updateRegistration(13, viewModelInputDoc);


                    if (viewModelInputDoc != null) {
                        // read viewModel.inputDoc.get()
                        viewModelInputDocGet = viewModelInputDoc.get();
                    }
            }
            // 0x1c000 = 0x10000 | 0x8000 | 0x4000, for totalReviewTime.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalReviewTime
                        viewModelTotalReviewTime = viewModel.totalReviewTime;
                    }
                    updateRegistration(14, viewModelTotalReviewTime);


                    if (viewModelTotalReviewTime != null) {
                        // read viewModel.totalReviewTime.get()
                        viewModelTotalReviewTimeGet = viewModelTotalReviewTime.get();
                    }
            }
        }
        // Writes reuse the read masks, so a view is touched only when its value was freshly read.
        // The list branch both toggles the empty-state view and passes the current itemBinding and
        // list to the RecyclerView, with null for the adapter, item ids, view-holder factory and
        // differ config.
        if ((dirtyFlags & 0x19000L) != 0) {

            // True makes mboundView17 visible when the history list is empty.
            ViewAdapter.isVisible(this.mboundView17, viewModelObservableListSizeInt0);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter<HomeLearnHistoryItemViewModel>) null, (BindingRecyclerViewAdapter.ItemIds<HomeLearnHistoryItemViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig<HomeLearnHistoryItemViewModel>) null);
        }
        // Review-time unit text, updated only when its bit, bit 15 or bit 16 is set.
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTotalReviewTimeUnitGet);
        }
        // The previous-month arrow, the next-month arrow and the year-month label get their
        // commands together, because they share mask 0x18000.
        if ((dirtyFlags & 0x18000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelPreMonthClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelNextMonthClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvShowYearAndMonth, viewModelSelectTimeClick, false);
        }
        // Only a full invalidation reaches this block. It removes the item animator and applies a
        // vertical linear layout manager with vertical divider lines, and a new view model does
        // not repeat any of this.
        if ((dirtyFlags & 0x10000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        // totalFinishTaskDay goes to tvFinishTaskDay; the names differ, but this is the pairing
        // the code makes.
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishTaskDay, viewModelTotalFinishTaskDayGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputDoc, viewModelInputDocGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputQuestion, viewModelInputQuestionGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPendingProblem, viewModelPendingProblemGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewContinuousDay, viewModelSuccessiveReviewDayGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCount, viewModelReviewCountGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewDoc, viewModelReviewDocGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewProblemCount, viewModelReviewProblemCountGet);
        }
        // Year-month label text from dateField under 0x18020; its click command was set above
        // under 0x18000.
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowYearAndMonth, viewModelDateFieldGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalReviewDay, viewModelTotalReviewDayGet);
        }
        // Total review time uses 0x1c000, and its unit was written to mboundView5 under 0x18002,
        // so the value and the unit can refresh separately.
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalReviewTime, viewModelTotalReviewTimeGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // tvWorkTime takes its text from learnTime, under mask 0x18010.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkTime, viewModelLearnTimeGet);
        }
        // The header's pending bindings run last, inside this call, so both layouts are updated
        // together in the same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reviewProblemCount
        flag 1 (0x2L): viewModel.totalReviewTimeUnit
        flag 2 (0x4L): viewModel.inputQuestion
        flag 3 (0x8L): viewModel.totalReviewDay
        flag 4 (0x10L): viewModel.learnTime
        flag 5 (0x20L): viewModel.dateField
        flag 6 (0x40L): viewModel.reviewCount
        flag 7 (0x80L): header
        flag 8 (0x100L): viewModel.totalFinishTaskDay
        flag 9 (0x200L): viewModel.reviewDoc
        flag 10 (0x400L): viewModel.successiveReviewDay
        flag 11 (0x800L): viewModel.pendingProblem
        flag 12 (0x1000L): viewModel.observableList
        flag 13 (0x2000L): viewModel.inputDoc
        flag 14 (0x4000L): viewModel.totalReviewTime
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
