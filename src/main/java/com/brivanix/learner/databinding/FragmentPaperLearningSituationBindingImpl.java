/*
 * Binds a paper's study statistics from a view model onto a scrolling page of text views. The view
 * model gives three observable fields: a self-test summary bean, a digest summary bean and a
 * creation-time string. Each field is watched under local ids 0 to 2, and a change to one sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under
 * a lock, recomputes only the groups of text whose sources are dirty, and writes them with
 * TextViewBindingAdapter.setText. Setting a new view model, or calling invalidateAll, marks all
 * three groups dirty.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

public class FragmentPaperLearningSituationBindingImpl extends FragmentPaperLearningSituationBinding  {

    /**
     * This layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array. Slots 13 to 29 are filled this way, slots 1 to 12 hold the bound text views and slot
     * 0 the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_digestion_box, 13);
        sViewsWithIds.put(R.id.tv_digestion_title, 14);
        sViewsWithIds.put(R.id.iv_digestion_icon, 15);
        sViewsWithIds.put(R.id.tv_total_digestion_times_title, 16);
        sViewsWithIds.put(R.id.tv_average_digestion_times_title, 17);
        sViewsWithIds.put(R.id.tv_total_digestion_time_title, 18);
        sViewsWithIds.put(R.id.tv_average_digestion_time_title, 19);
        sViewsWithIds.put(R.id.tv_average_digestion_familiar_title, 20);
        sViewsWithIds.put(R.id.space_top, 21);
        sViewsWithIds.put(R.id.iv_self_test, 22);
        sViewsWithIds.put(R.id.tv_self_test_title, 23);
        sViewsWithIds.put(R.id.iv_self_test_icon, 24);
        sViewsWithIds.put(R.id.tv_total_self_test_times_title, 25);
        sViewsWithIds.put(R.id.tv_average_self_test_results_title, 26);
        sViewsWithIds.put(R.id.tv_max_self_test_results_title, 27);
        sViewsWithIds.put(R.id.tv_low_self_test_results_title, 28);
        sViewsWithIds.put(R.id.space_bottom, 29);
    }
    /**
     * Root scroll view from slot 0; it is held here only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;

    public FragmentPaperLearningSituationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 30 slots (indices 0 to 29), which covers the highest index read below, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentPaperLearningSituationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches, matching the three cases
        // in onFieldChange. The casts are positional and must follow the parent constructor's
        // parameter order; swapping two indices would put text in the wrong view without any
        // error.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.Space) bindings[29]
            , (android.widget.Space) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            );
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views.
        this.nestedScrollView.setTag(null);
        this.tvAverageDigestionFamiliarValue.setTag(null);
        this.tvAverageDigestionTimeValue.setTag(null);
        this.tvAverageDigestionTimesValue.setTag(null);
        this.tvAverageSelfTestResultsValue.setTag(null);
        this.tvLowSelfTestResultsDate.setTag(null);
        this.tvLowSelfTestResultsValue.setTag(null);
        this.tvMaxSelfTestResultsDate.setTag(null);
        this.tvMaxSelfTestResultsValue.setTag(null);
        this.tvPaperAddTime.setTag(null);
        this.tvTotalDigestionTimeValue.setTag(null);
        this.tvTotalDigestionTimesValue.setTag(null);
        this.tvTotalSelfTestTimesValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every text even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x10 is part of every mask in executeBindings, so
                // this one bit forces all groups to rerun.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 exists here; any other id returns false to tell the caller this
        // layout does not have it.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.PaperLearningSituationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.PaperLearningSituationViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the scheduled pass reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three group masks, so a new view model rereads all three fields
            // and re-registers listeners on them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 for the test
        // field, 1 for the digest field, 2 for the create-time field. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTestField((androidx.databinding.ObservableField<com.brivanix.learner.entity.document.PaperLearningSituationEntity.TestBean>) object, fieldId);
            case 1 :
                return onChangeViewModelDigestField((androidx.databinding.ObservableField<com.brivanix.learner.entity.document.PaperLearningSituationEntity.DigestBean>) object, fieldId);
            case 2 :
                return onChangeViewModelCreateTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTestField(androidx.databinding.ObservableField<com.brivanix.learner.entity.document.PaperLearningSituationEntity.TestBean> ViewModelTestField, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after testField changes, the flags are 0x1. 0x1 & 0x19 is nonzero,
                    // so the self-test group reruns, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so
                    // the digest and date texts are left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigestField(androidx.databinding.ObservableField<com.brivanix.learner.entity.document.PaperLearningSituationEntity.DigestBean> ViewModelDigestField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is picked up only by mask 0x1a, the digest group.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is picked up only by mask 0x1c, the add-date text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // pass then sets a fresh bit and leads to another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0. When the view model, a field or a bean is missing, the
        // texts below are still written, using these defaults.
        java.lang.String viewModelTestFieldMax_score = null;
        java.lang.String viewModelTestFieldMin_date_view = null;
        java.lang.String viewModelTestFieldMin_score = null;
        java.lang.String viewModelTestFieldAverage_score = null;
        java.lang.String viewModelTestFieldTest_count = null;
        java.lang.String viewModelDigestFieldDigest_length = null;
        com.brivanix.learner.entity.document.PaperLearningSituationEntity.TestBean viewModelTestFieldGet = null;
        int viewModelDigestFieldAverage_familiarity = 0;
        java.lang.String viewModelTestFieldMax_date_view = null;
        com.brivanix.learner.entity.document.PaperLearningSituationEntity.DigestBean viewModelDigestFieldGet = null;
        java.lang.String viewModelTestFieldMax_scoreJavaLangStringFen = null;
        java.lang.String viewModelCreateTimeField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTimeField1 = null;
        java.lang.String viewModelDigestFieldAverage_review = null;
        java.lang.String viewModelDigestFieldAverage_reviewJavaLangStringCi = null;
        java.lang.String viewModelTestFieldAverage_scoreJavaLangStringFen = null;
        com.brivanix.learner.ui.homepage.PaperLearningSituationViewModel viewModel = mViewModel;
        java.lang.String viewModelCreateTimeFieldJavaLangStringViewModelCreateTimeField = null;
        java.lang.String viewModelDigestFieldReview_count = null;
        java.lang.String viewModelDigestFieldReview_countJavaLangStringCi = null;
        java.lang.String viewModelDigestFieldAverage_familiarityString = null;
        androidx.databinding.ObservableField<com.brivanix.learner.entity.document.PaperLearningSituationEntity.TestBean> viewModelTestField = null;
        androidx.databinding.ObservableField<com.brivanix.learner.entity.document.PaperLearningSituationEntity.DigestBean> viewModelDigestField1 = null;
        java.lang.String viewModelTestFieldTest_countJavaLangStringCi = null;
        java.lang.String viewModelDigestFieldAverage_length = null;
        java.lang.String viewModelTestFieldMin_scoreJavaLangStringFen = null;

        // 0x1f is the union of all five bits. The real test for the self-test group is the inner
        // mask 0x19, made of the test field 0x1, the view model 0x8 and a full refresh 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.testField
                    viewModelTestField = viewModel.testField;
                }
                // Registers local id 0 on whichever field object is current, so a field swapped in
                // by a new view model is the one that gets observed.
                updateRegistration(0, viewModelTestField);


                if (viewModelTestField != null) {
                    // read viewModel.testField.get()
                    viewModelTestFieldGet = viewModelTestField.get();
                }


                // Without a bean, all six self-test strings stay null.
                if (viewModelTestFieldGet != null) {
                    // read viewModel.testField.get().max_score
                    viewModelTestFieldMax_score = viewModelTestFieldGet.getMax_score();
                    // read viewModel.testField.get().min_date_view
                    viewModelTestFieldMin_date_view = viewModelTestFieldGet.getMin_date_view();
                    // read viewModel.testField.get().average_score
                    viewModelTestFieldAverage_score = viewModelTestFieldGet.getAverage_score();
                    // read viewModel.testField.get().test_count
                    viewModelTestFieldTest_count = viewModelTestFieldGet.getTest_count();
                    // read viewModel.testField.get().max_date_view
                    viewModelTestFieldMax_date_view = viewModelTestFieldGet.getMax_date_view();
                    // read viewModel.testField.get().min_score
                    viewModelTestFieldMin_score = viewModelTestFieldGet.getMin_score();
                }

                // Concatenation turns a null score into the text null followed by the suffix. The
                // two date strings are not concatenated and go to their views as they are.
                viewModelTestFieldMax_scoreJavaLangStringFen = viewModelTestFieldMax_score + "分";
                viewModelTestFieldAverage_scoreJavaLangStringFen = viewModelTestFieldAverage_score + "分";
                viewModelTestFieldTest_countJavaLangStringCi = viewModelTestFieldTest_count + "次";
                viewModelTestFieldMin_scoreJavaLangStringFen = viewModelTestFieldMin_score + "分";
            }
        }
        // 0x1a combines the digest field 0x2, the view model 0x8 and a full refresh 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.digestField
                    viewModelDigestField1 = viewModel.digestField;
                }
                // Id 1 here matches case 1 in onFieldChange.
                updateRegistration(1, viewModelDigestField1);


                if (viewModelDigestField1 != null) {
                    // read viewModel.digestField.get()
                    viewModelDigestFieldGet = viewModelDigestField1.get();
                }


                // average_familiarity is an int, so without a bean it stays 0.
                if (viewModelDigestFieldGet != null) {
                    // read viewModel.digestField.get().digest_length
                    viewModelDigestFieldDigest_length = viewModelDigestFieldGet.getDigest_length();
                    // read viewModel.digestField.get().review_count
                    viewModelDigestFieldReview_count = viewModelDigestFieldGet.getReview_count();
                    // read viewModel.digestField.get().average_review
                    viewModelDigestFieldAverage_review = viewModelDigestFieldGet.getAverage_review();
                    // read viewModel.digestField.get().average_familiarity
                    viewModelDigestFieldAverage_familiarity = viewModelDigestFieldGet.getAverage_familiarity();
                    // read viewModel.digestField.get().average_length
                    viewModelDigestFieldAverage_length = viewModelDigestFieldGet.getAverage_length();
                }

                // Both counts get the same suffix. digest_length and average_length get no suffix
                // and are shown as read.
                viewModelDigestFieldReview_countJavaLangStringCi = viewModelDigestFieldReview_count + "次";
                viewModelDigestFieldAverage_reviewJavaLangStringCi = viewModelDigestFieldAverage_review + "次";
                // read ("" + viewModelDigestFieldAverage_familiarity)
                viewModelDigestFieldAverage_familiarityString = "" + viewModelDigestFieldAverage_familiarity;
        }
        // 0x1c combines the create-time field 0x4, the view model 0x8 and a full refresh 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.createTimeField
                    viewModelCreateTimeField1 = viewModel.createTimeField;
                }
                // Id 2 here matches case 2 in onFieldChange.
                updateRegistration(2, viewModelCreateTimeField1);


                // If no string is available, the fixed prefix is followed by the text null.
                if (viewModelCreateTimeField1 != null) {
                    // read viewModel.createTimeField.get()
                    viewModelCreateTimeField = viewModelCreateTimeField1.get();
                }
            // read ("文档添加日期:") + (viewModel.createTimeField.get())
            viewModelCreateTimeFieldJavaLangStringViewModelCreateTimeField = ("文档添加日期:") + (viewModelCreateTimeField);
        }
        // The writes use the same masks as the reads above. A view is touched only in a pass that
        // recomputed its value; otherwise its null or 0 default would overwrite the text it
        // already shows.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverageDigestionFamiliarValue, viewModelDigestFieldAverage_familiarityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverageDigestionTimeValue, viewModelDigestFieldAverage_length);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverageDigestionTimesValue, viewModelDigestFieldAverage_reviewJavaLangStringCi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDigestionTimeValue, viewModelDigestFieldDigest_length);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDigestionTimesValue, viewModelDigestFieldReview_countJavaLangStringCi);
        }
        // Self-test views are refreshed only when bits 0x1, 0x8 or 0x10 are set.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverageSelfTestResultsValue, viewModelTestFieldAverage_scoreJavaLangStringFen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLowSelfTestResultsDate, viewModelTestFieldMin_date_view);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLowSelfTestResultsValue, viewModelTestFieldMin_scoreJavaLangStringFen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxSelfTestResultsDate, viewModelTestFieldMax_date_view);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxSelfTestResultsValue, viewModelTestFieldMax_scoreJavaLangStringFen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSelfTestTimesValue, viewModelTestFieldTest_countJavaLangStringCi);
        }
        // The add-date text is refreshed only when bits 0x4, 0x8 or 0x10 are set.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaperAddTime, viewModelCreateTimeFieldJavaLangStringViewModelCreateTimeField);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.testField
        flag 1 (0x2L): viewModel.digestField
        flag 2 (0x4L): viewModel.createTimeField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
