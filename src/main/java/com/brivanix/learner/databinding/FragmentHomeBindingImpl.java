/*
 * Binds the home screen's views to a HomeViewModel and keeps them in step with its observable
 * fields. The constructor resolves the view tree into a 54-slot array, keeps the views the
 * bindings touch, and schedules a first full bind. Changes are recorded as bits in mDirtyFlags:
 * onFieldChange sets bits 0–13 for the observed fields, setViewModel sets bit 14 and invalidateAll
 * sets bit 15, and each asks for a rebind. executeBindings then takes and clears the flags under
 * the lock, rereads only the properties whose bits are set, moves its listeners to the current
 * observables, and pushes the new values into the views.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.homepage.HomeViewModel;

/**
 * Concrete binding whose superclass receives the views that have layout ids, plus a few expression
 * targets. Views that only bound expressions reach are kept here as the private mboundView fields.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Stays null, so mapBindings is told there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout id to the fixed slot its view takes in the bindings array. Slots 0–28 are used
     * by views that carry bound expressions; for example, slot 0 is the SmartRefreshLayout root
     * handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Set once in the static initializer and shared by every instance of this binding.
        sIncludes = null;
        // Each put pairs an id with a slot that the private constructor later casts to a concrete
        // widget type. If a slot changes here but the matching cast there does not, the
        // constructor gets the wrong view or throws a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        // For example, fragment_home_cdl lands in slot 29, which the constructor casts to
        // CoordinatorLayout and passes to the superclass.
        sViewsWithIds.put(R.id.fragment_home_cdl, 29);
        sViewsWithIds.put(R.id.fragment_home_abl, 30);
        sViewsWithIds.put(R.id.fragment_home_rl_top, 31);
        sViewsWithIds.put(R.id.fragment_home_rl_rili, 32);
        sViewsWithIds.put(R.id.fragment_home_tv_rili_tips, 33);
        // The action row sits in slot 34, which the constructor casts to LinearLayout; it has an
        // id but no bound expression.
        sViewsWithIds.put(R.id.ll_main_action, 34);
        sViewsWithIds.put(R.id.tv_input_title, 35);
        sViewsWithIds.put(R.id.tv_answer_title, 36);
        sViewsWithIds.put(R.id.tv_record_title, 37);
        sViewsWithIds.put(R.id.rl_tools_list, 38);
        sViewsWithIds.put(R.id.tv_tools_list_title, 39);
        sViewsWithIds.put(R.id.ll_one_row, 40);
        sViewsWithIds.put(R.id.fragment_home_rl_chengjiu, 41);
        sViewsWithIds.put(R.id.fragment_home_tv_chengjiu_tips, 42);
        sViewsWithIds.put(R.id.fragment_home_ll_chengjiu, 43);
        sViewsWithIds.put(R.id.fragment_home_rl_chengjiu_days, 44);
        sViewsWithIds.put(R.id.line_rl_days, 45);
        sViewsWithIds.put(R.id.fragment_home_rl_chengjiu_allquestion, 46);
        sViewsWithIds.put(R.id.tv_question_input_count, 47);
        sViewsWithIds.put(R.id.fragment_home_rl_chengjiu_all, 48);
        sViewsWithIds.put(R.id.line_rl_chengjiu, 49);
        // Slot 50 holds the TabLayout, and its two TabItem children take the next two slots, 51
        // and 52.
        sViewsWithIds.put(R.id.fragment_home_tablayout, 50);
        sViewsWithIds.put(R.id.tab1, 51);
        sViewsWithIds.put(R.id.tab2, 52);
        // Slot 53 is the highest and one below the array size of 54 given to mapBindings. Adding
        // an id needs slot 54 and a larger size there.
        sViewsWithIds.put(R.id.fragment_home_viewpager, 53);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Its visibility is driven by the negation of reviewVisible, while mboundView13 above gets
     * reviewVisible itself as its selected state.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * mboundView17 through mboundView24 are click targets only. Each gets a command from the view
     * model when bit 14 or 15 is set, and none of them receives text.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * mboundView24 is the last click target; it fires taskSetClick.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * mboundView25 through mboundView28 show plain text: totalFinishDays, totalUseDays,
     * totalQuestionCount and totalReviewCount, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Selected state follows inputVisible, while mboundView4 shows the negation; both are
     * refreshed under mask 0xe000.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mboundView8 and mboundView9 form the same selected/negated-visible pair, but for
     * answerVisible under mask 0xc040.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * Public entry point. mapBindings walks the root's view tree into a 54-element array using the
     * static id table, then the private constructor takes the views from that array.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 given to super matches the local field ids 0–13 that updateRegistration and
     * onFieldChange use. Adding an observed field means raising this count and adding both a case
     * and a bit.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.google.android.material.appbar.AppBarLayout) bindings[30]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[43]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.google.android.material.tabs.TabLayout) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (androidx.viewpager.widget.ViewPager) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[51]
            , (com.google.android.material.tabs.TabItem) bindings[52]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            );
        // Each view reached through the bindings array has its tag cleared here, after it is
        // stored, so the value used while mapping is no longer held on the view.
        this.fragmentHomeRefresh.setTag(null);
        this.fragmentHomeRlGotoInput.setTag(null);
        this.fragmentHomeRlGotoReview.setTag(null);
        this.fragmentHomeRlGotoSolving.setTag(null);
        // Stores each expression-only view from its slot and clears its tag. The cast type has to
        // match the layout element placed at that slot.
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // The RecyclerView in slot 1 gets its layout manager, item animator and adapter later, in
        // executeBindings.
        this.rvDayTaskStatus.setTag(null);
        this.tvAnswerCount.setTag(null);
        this.tvAnswerCount1.setTag(null);
        this.tvAnswerSolvedCount.setTag(null);
        this.tvInputCount.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvUseInputCount.setTag(null);
        // Ties the root view to this binding, so a lookup from the root view can find this binding
        // again.
        setRootTag(root);
        // Runs last, after every view field is set, so the first executeBindings never reads an
        // unset view. mDirtyFlags was all ones from its initializer and becomes exactly 0x8000
        // here.
        invalidateAll();
    }

    /**
     * Forces a full rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, and bit 15 alone is enough: every property block's
                // mask includes 0xc000, so all properties are reread. Bit 15 also runs the
                // one-time RecyclerView setup that bit 14 does not.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next frame are merged into one pass.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains. For example, right after setViewModel the word
     * holds 0x4000 until executeBindings takes and clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the word under the same lock that writers use, so it sees a bit set by another
            // thread's onFieldChange or setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that knows only the variable id. Id 1 routes to setViewModel,
     * and the cast there throws if a non-HomeViewModel is passed. Any other id returns false and
     * leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            // An unknown id is reported as not handled instead of being ignored silently, so the
            // caller can tell this binding lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. With a null model, executeBindings leaves every local null or false, drops
     * each field registration, and pushes null commands, texts and visibility values into the
     * views.
     */
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // The reference is stored before bit 14 is set, so the pass triggered by that bit reads
        // this model and not the previous one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 14 appears in every property mask (0xc000 | own bit), so swapping models rereads
            // all fields and commands but skips the RecyclerView setup that needs bit 15.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that variable 1 changed, and then asks for a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration for each observable in executeBindings.
     * The cases here must use the same numbers, or a change would set another field's bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the source to the type registered at that slot. Only slot 11 is a list;
        // 6, 12 and 13 are Boolean fields, and the rest are String fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSolveCountPer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalQuestionCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReviewCountPer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalUseDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAnswerSolvedCountPer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUseInputCountPer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAnswerVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalFinishDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAnswerCountPer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelInputCountPer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTotalReviewCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.brivanix.learner.ui.homepage.home.HomeTaskStatusViewItemModel>) object, fieldId);
            case 12 :
                return onChangeViewModelReviewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelInputVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // A slot outside 0–13 returns false, so nothing is flagged and no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField reports when its value is set. It
     * sets bit 0 (0x1), and the true return asks for a rebind. Any other fieldId returns false.
     */
    private boolean onChangeViewModelSolveCountPer(androidx.databinding.ObservableField<java.lang.String> ViewModelSolveCountPer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), so the next pass refreshes only mboundView27's text.
     */
    private boolean onChangeViewModelTotalQuestionCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalQuestionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4), which the next pass turns into new text for tvReviewCount.
     */
    private boolean onChangeViewModelReviewCountPer(androidx.databinding.ObservableField<java.lang.String> ViewModelReviewCountPer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which feeds mboundView26's text.
     */
    private boolean onChangeViewModelTotalUseDays(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalUseDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10); only tvAnswerSolvedCount is updated from it.
     */
    private boolean onChangeViewModelAnswerSolvedCountPer(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswerSolvedCountPer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which updates tvUseInputCount's text but not its visibility; bit 13
     * controls that.
     */
    private boolean onChangeViewModelUseInputCountPer(androidx.databinding.ObservableField<java.lang.String> ViewModelUseInputCountPer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40); one pass then updates both mboundView8's selected state and mboundView9's
     * visibility.
     */
    private boolean onChangeViewModelAnswerVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAnswerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which feeds mboundView25's text.
     */
    private boolean onChangeViewModelTotalFinishDays(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalFinishDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which feeds tvAnswerCount1.
     */
    private boolean onChangeViewModelAnswerCountPer(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswerCountPer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), which feeds tvInputCount.
     */
    private boolean onChangeViewModelInputCountPer(androidx.databinding.ObservableField<java.lang.String> ViewModelInputCountPer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400), which feeds mboundView28.
     */
    private boolean onChangeViewModelTotalReviewCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalReviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any list change reported with fieldId 0 sets bit 11 (0x800). The next pass then calls
     * setAdapter again with the same itemBinding and list.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.brivanix.learner.ui.homepage.home.HomeTaskStatusViewItemModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000), which drives both mboundView13 and mboundView14.
     */
    private boolean onChangeViewModelReviewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReviewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000), which drives mboundView3, mboundView4 and tvUseInputCount's
     * visibility.
     */
    private boolean onChangeViewModelInputVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInputVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes to the views only what changed since the last pass. Each property block and its view
     * update use the same mask, so a value is read and applied in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during the rest of
        // this method sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. When the view model or a field is null, those
        // defaults are what reach the views.
        java.lang.String viewModelSolveCountPerGet = null;
        // Reads the model once into a local, so one pass never mixes fields from two models if
        // setViewModel runs at the same time.
        com.brivanix.learner.ui.homepage.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSolveCountPer = null;
        java.lang.String viewModelTotalQuestionCountGet = null;
        java.lang.String viewModelReviewCountPerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalQuestionCount = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        java.lang.String viewModelTotalUseDaysGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAnswerVisible = null;
        boolean viewModelAnswerVisibleNot = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReviewMonthClick = null;
        java.lang.String viewModelAnswerSolvedCountPerGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGotoReviewClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalUseDays = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCollectDocClick = null;
        androidx.databinding.ObservableList<com.brivanix.learner.ui.homepage.home.HomeTaskStatusViewItemModel> viewModelObservableList = null;
        java.lang.String viewModelUseInputCountPerGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGotoInputClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswerSolvedCountPer = null;
        java.lang.String viewModelTotalFinishDaysGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRecentlyDocClick = null;
        boolean viewModelReviewVisibleNot = false;
        boolean viewModelInputVisibleNot = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReviewVisible = null;
        java.lang.String viewModelSolveCountPerandViewModelSolveCountPer = null;
        java.lang.String viewModelInputCountPerGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCustomQuestionClick = null;
        java.lang.Boolean viewModelReviewVisibleValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTaskSetClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUseInputCountPer = null;
        java.lang.Boolean viewModelInputVisibleValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReviewWeekClick = null;
        java.lang.Boolean viewModelAnswerVisibleValue = null;
        java.lang.String viewModelReviewCountPerandViewModelReviewCountPer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswerCountPer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputCountPer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReviewCountPer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalFinishDays = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCollectQuestionClick = null;
        java.lang.String viewModelAnswerCountPerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInputVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddGradeRecordClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalReviewCount = null;
        java.lang.String viewModelTotalReviewCountGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGotoSolvingClick = null;

        // 0xffff covers all 16 bits in use; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Commands are plain fields and not observables. They are read only when the model
            // reference changes or on a full reset, and no listener is registered for them.
            if ((dirtyFlags & 0xc000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taskSetClick
                        viewModelTaskSetClick = viewModel.taskSetClick;
                        //read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        //read viewModel.reviewMonthClick
                        viewModelReviewMonthClick = viewModel.reviewMonthClick;
                        //read viewModel.gotoReviewClick
                        viewModelGotoReviewClick = viewModel.gotoReviewClick;
                        //read viewModel.collectDocClick
                        viewModelCollectDocClick = viewModel.collectDocClick;
                        //read viewModel.gotoInputClick
                        viewModelGotoInputClick = viewModel.gotoInputClick;
                        //read viewModel.recentlyDocClick
                        viewModelRecentlyDocClick = viewModel.recentlyDocClick;
                        //read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        //read viewModel.customQuestionClick
                        viewModelCustomQuestionClick = viewModel.customQuestionClick;
                        //read viewModel.reviewWeekClick
                        viewModelReviewWeekClick = viewModel.reviewWeekClick;
                        //read viewModel.collectQuestionClick
                        viewModelCollectQuestionClick = viewModel.collectQuestionClick;
                        //read viewModel.gotoSolvingClick
                        viewModelGotoSolvingClick = viewModel.gotoSolvingClick;
                        //read viewModel.addGradeRecordClick
                        viewModelAddGradeRecordClick = viewModel.addGradeRecordClick;
                    }
                }

                // Worked case: setting solveCountPer makes onFieldChange set 0x1. Then 0x1 &
                // 0xc001 is nonzero, while masks such as 0xc002 give zero, so only this block and
                // tvAnswerCount's setText run.
                if ((dirtyFlags & 0xc001L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.solveCountPer
                            viewModelSolveCountPer = viewModel.solveCountPer;
                        }
                        // Moves the slot-0 listener to the current field. A null field, such as
                        // when the model is null, drops the old registration.
                        updateRegistration(0, viewModelSolveCountPer);



                        // A null field leaves the text null, and that null is passed to
                        // tvAnswerCount's setText.
                        if (viewModelSolveCountPer != null) {
                            // read viewModel.solveCountPer.get()
                            viewModelSolveCountPerandViewModelSolveCountPer = viewModelSolveCountPer.get();
                        }


                        // read viewModel.solveCountPer.get()
                        viewModelSolveCountPerGet = viewModelSolveCountPerandViewModelSolveCountPer;
                }
                // Same pattern for slot 1 and mask 0xc002, which feeds mboundView27.
                if ((dirtyFlags & 0xc002L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totalQuestionCount
                            viewModelTotalQuestionCount = viewModel.totalQuestionCount;
                        }
                        updateRegistration(1, viewModelTotalQuestionCount);



                        if (viewModelTotalQuestionCount != null) {
                            // read viewModel.totalQuestionCount.get()
                            viewModelTotalQuestionCountGet = viewModelTotalQuestionCount.get();
                        }
                }
                // Slot 2 (reviewCountPer) under mask 0xc004, which feeds tvReviewCount.
                if ((dirtyFlags & 0xc004L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.reviewCountPer
                            viewModelReviewCountPer = viewModel.reviewCountPer;
                        }
                        updateRegistration(2, viewModelReviewCountPer);



                        if (viewModelReviewCountPer != null) {
                            // read viewModel.reviewCountPer.get()
                            viewModelReviewCountPerandViewModelReviewCountPer = viewModelReviewCountPer.get();
                        }


                        // read viewModel.reviewCountPer.get()
                        viewModelReviewCountPerGet = viewModelReviewCountPerandViewModelReviewCountPer;
                }
                // Slot 3 (totalUseDays) under mask 0xc008, which feeds mboundView26.
                if ((dirtyFlags & 0xc008L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totalUseDays
                            viewModelTotalUseDays = viewModel.totalUseDays;
                        }
                        updateRegistration(3, viewModelTotalUseDays);



                        if (viewModelTotalUseDays != null) {
                            // read viewModel.totalUseDays.get()
                            viewModelTotalUseDaysGet = viewModelTotalUseDays.get();
                        }
                }
                // itemBinding is a plain field read together with the list. Only the list is
                // registered (slot 11), so a new itemBinding alone is picked up only on bit 14 or
                // 15.
                if ((dirtyFlags & 0xc800L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        updateRegistration(11, viewModelObservableList);


                }
                // Slot 4 (answerSolvedCountPer) under mask 0xc010.
                if ((dirtyFlags & 0xc010L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.answerSolvedCountPer
                            viewModelAnswerSolvedCountPer = viewModel.answerSolvedCountPer;
                        }
                        updateRegistration(4, viewModelAnswerSolvedCountPer);



                        if (viewModelAnswerSolvedCountPer != null) {
                            // read viewModel.answerSolvedCountPer.get()
                            viewModelAnswerSolvedCountPerGet = viewModelAnswerSolvedCountPer.get();
                        }
                }
                // Slot 5 (useInputCountPer) under mask 0xc020.
                if ((dirtyFlags & 0xc020L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.useInputCountPer
                            viewModelUseInputCountPer = viewModel.useInputCountPer;
                        }
                        updateRegistration(5, viewModelUseInputCountPer);



                        if (viewModelUseInputCountPer != null) {
                            // read viewModel.useInputCountPer.get()
                            viewModelUseInputCountPerGet = viewModelUseInputCountPer.get();
                        }
                }
                // safeUnbox turns a null Boolean into false. So when the field or its value is
                // null, the negation is true and mboundView9 is shown, while mboundView8 gets a
                // null selected value.
                if ((dirtyFlags & 0xc040L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.answerVisible
                            viewModelAnswerVisible = viewModel.answerVisible;
                        }
                        updateRegistration(6, viewModelAnswerVisible);



                        if (viewModelAnswerVisible != null) {
                            // read viewModel.answerVisible.get()
                            viewModelAnswerVisibleValue = viewModelAnswerVisible.get();
                        }


                        // read !viewModel.answerVisible.get()
                        viewModelAnswerVisibleNot = !ViewDataBinding.safeUnbox(viewModelAnswerVisibleValue);
                }
                // Slot 7 (totalFinishDays) under mask 0xc080, which feeds mboundView25.
                if ((dirtyFlags & 0xc080L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totalFinishDays
                            viewModelTotalFinishDays = viewModel.totalFinishDays;
                        }
                        updateRegistration(7, viewModelTotalFinishDays);



                        if (viewModelTotalFinishDays != null) {
                            // read viewModel.totalFinishDays.get()
                            viewModelTotalFinishDaysGet = viewModelTotalFinishDays.get();
                        }
                }
                // Slot 8 (answerCountPer) under mask 0xc100.
                if ((dirtyFlags & 0xc100L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.answerCountPer
                            viewModelAnswerCountPer = viewModel.answerCountPer;
                        }
                        updateRegistration(8, viewModelAnswerCountPer);



                        if (viewModelAnswerCountPer != null) {
                            // read viewModel.answerCountPer.get()
                            viewModelAnswerCountPerGet = viewModelAnswerCountPer.get();
                        }
                }
                // Slot 9 (inputCountPer) under mask 0xc200.
                if ((dirtyFlags & 0xc200L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.inputCountPer
                            viewModelInputCountPer = viewModel.inputCountPer;
                        }
                        updateRegistration(9, viewModelInputCountPer);



                        if (viewModelInputCountPer != null) {
                            // read viewModel.inputCountPer.get()
                            viewModelInputCountPerGet = viewModelInputCountPer.get();
                        }
                }
                // Slot 10 (totalReviewCount) under mask 0xc400.
                if ((dirtyFlags & 0xc400L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totalReviewCount
                            viewModelTotalReviewCount = viewModel.totalReviewCount;
                        }
                        updateRegistration(10, viewModelTotalReviewCount);



                        if (viewModelTotalReviewCount != null) {
                            // read viewModel.totalReviewCount.get()
                            viewModelTotalReviewCountGet = viewModelTotalReviewCount.get();
                        }
                }
                // 0x1000 | 0xc000 gives 0xd000, so a reviewVisible change, a model swap or a full
                // reset all reach this block.
                if ((dirtyFlags & 0xd000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.reviewVisible
                            viewModelReviewVisible = viewModel.reviewVisible;
                        }
                        updateRegistration(12, viewModelReviewVisible);



                        if (viewModelReviewVisible != null) {
                            // read viewModel.reviewVisible.get()
                            viewModelReviewVisibleValue = viewModelReviewVisible.get();
                        }


                        // read !viewModel.reviewVisible.get()
                        viewModelReviewVisibleNot = !ViewDataBinding.safeUnbox(viewModelReviewVisibleValue);
                }
                // 0x2000 | 0xc000 gives 0xe000. The raw value and its negation are computed
                // together so that the views driven by them stay in step.
                if ((dirtyFlags & 0xe000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.inputVisible
                            viewModelInputVisible = viewModel.inputVisible;
                        }
                        updateRegistration(13, viewModelInputVisible);



                        if (viewModelInputVisible != null) {
                            // read viewModel.inputVisible.get()
                            viewModelInputVisibleValue = viewModelInputVisible.get();
                        }


                        // read !viewModel.inputVisible.get()
                        viewModelInputVisibleNot = !ViewDataBinding.safeUnbox(viewModelInputVisibleValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc000L) != 0) {

            // The refresh and load-more commands are passed together from the same pass, so the
            // layout never pairs commands from two different models.
            com.brivanix.learner.weiget.ViewAdapter.onRefreshAndLoadMoreCommand(this.fragmentHomeRefresh, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            // The three navigation rows and the click targets mboundView17–24 each get their
            // command here. Passing null commands from a null model goes through the same call.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentHomeRlGotoInput, viewModelGotoInputClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentHomeRlGotoReview, viewModelGotoReviewClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentHomeRlGotoSolving, viewModelGotoSolvingClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelCustomQuestionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelAddGradeRecordClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelCollectQuestionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelCollectDocClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, viewModelRecentlyDocClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, viewModelReviewWeekClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView23, viewModelReviewMonthClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView24, viewModelTaskSetClick, false);
        }
        // The two views react in opposite ways: mboundView13 is selected when reviewVisible is
        // true, and mboundView14 is visible only when it is false.
        if ((dirtyFlags & 0xd000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView13, viewModelReviewVisibleValue);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView14, viewModelReviewVisibleNot);
        }
        // Text updates follow their own bits. A totalFinishDays change rewrites only mboundView25.
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelTotalFinishDaysGet);
        }
        // totalUseDays text for mboundView26.
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelTotalUseDaysGet);
        }
        // totalQuestionCount text for mboundView27.
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelTotalQuestionCountGet);
        }
        // totalReviewCount text for mboundView28.
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelTotalReviewCountGet);
        }
        // tvUseInputCount's visibility follows inputVisible directly here. Its text comes
        // separately under mask 0xc020, so either can change without the other.
        if ((dirtyFlags & 0xe000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView3, viewModelInputVisibleValue);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelInputVisibleNot);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvUseInputCount, viewModelInputVisibleValue);
        }
        // answerVisible drives mboundView8's selected state and the negated visibility of
        // mboundView9.
        if ((dirtyFlags & 0xc040L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isSelected(this.mboundView8, viewModelAnswerVisibleValue);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, viewModelAnswerVisibleNot);
        }
        // Bit 15 only, and not bit 14: the horizontal, non-reversed linear layout and the null
        // item animator are applied on a full reset but not reapplied when the model is swapped.
        if ((dirtyFlags & 0x8000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.rvDayTaskStatus, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvDayTaskStatus, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        // Runs on a list change, a model swap or a full reset. Null is passed for the adapter,
        // item ids, view holder factory and diff config.
        if ((dirtyFlags & 0xc800L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvDayTaskStatus, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // tvAnswerCount shows solveCountPer, not answerCountPer; answerCountPer goes to
        // tvAnswerCount1 below.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerCount, viewModelSolveCountPerGet);
        }
        // answerCountPer text for tvAnswerCount1.
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerCount1, viewModelAnswerCountPerGet);
        }
        // answerSolvedCountPer text for tvAnswerSolvedCount.
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerSolvedCount, viewModelAnswerSolvedCountPerGet);
        }
        // inputCountPer text for tvInputCount.
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputCount, viewModelInputCountPerGet);
        }
        // reviewCountPer text for tvReviewCount.
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCount, viewModelReviewCountPerGet);
        }
        // Last update of the pass. Any bit set while this pass ran stays in mDirtyFlags for the
        // next one.
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseInputCount, viewModelUseInputCountPerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.solveCountPer
        flag 1 (0x2L): viewModel.totalQuestionCount
        flag 2 (0x4L): viewModel.reviewCountPer
        flag 3 (0x8L): viewModel.totalUseDays
        flag 4 (0x10L): viewModel.answerSolvedCountPer
        flag 5 (0x20L): viewModel.useInputCountPer
        flag 6 (0x40L): viewModel.answerVisible
        flag 7 (0x80L): viewModel.totalFinishDays
        flag 8 (0x100L): viewModel.answerCountPer
        flag 9 (0x200L): viewModel.inputCountPer
        flag 10 (0x400L): viewModel.totalReviewCount
        flag 11 (0x800L): viewModel.observableList
        flag 12 (0x1000L): viewModel.reviewVisible
        flag 13 (0x2000L): viewModel.inputVisible
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
