/*
 * Keeps the review-manager fragment's views in step with a ReviewManagerViewModel and an included
 * header layout. The constructor sorts the layout's views into fixed slots, then invalidateAll
 * marks everything dirty and schedules a rebind. Each observable field of the view model has a
 * local id and a dirty bit in mDirtyFlags. When a field changes, onFieldChange sets its bit.
 * executeBindings later takes and clears the bits, re-reads only the sources whose bits are set,
 * re-registers listeners and pushes text, drawables, visibility, selection and click commands onto
 * the views. The header binding is invalidated, given the lifecycle owner and executed alongside
 * this one.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brivanix.learner.R;
import com.brivanix.learner.ui.review.ReviewManagerViewModel;
import com.brivanix.learner.weiget.NoScrollViewPager;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Holds direct references to the views that receive bound values; views that only need an id
 * lookup are reached through the base class instead.
 */
public class FragmentReviewManagerBindingImpl extends FragmentReviewManagerBinding  {

    /**
     * Describes the one included layout, so mapBindings can build its child binding and place it
     * in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that no expression touches to binding slots, so mapBindings still records
     * those views for the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    static {
        // Sized to 14 slots, matching the 14 passed to mapBindings and the base constructor; slot
        // indexes 0 to 13 are used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view at slot 0 (the root) contains one include tagged "header"; it is inflated from
        // R.layout.header and its binding lands in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {10},
            new int[] {R.layout.header});
        // Slots 11, 12 and 13 follow the bound views 0 to 10, so every id here needs an index not
        // used by any other view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_question_viewpager, 11);
        sViewsWithIds.put(R.id.activity_action_bottom, 12);
        sViewsWithIds.put(R.id.iv_mask_line, 13);
    }
    
    
    public FragmentReviewManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an Object array indexed by slot, which
        // the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentReviewManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views at slots 12, 11, 10, 6 and 13 to the base class, which exposes them as
        // fields; ivAudio below is the view from slot 6.
        super(bindingComponent, root, 14
            , (ConstraintLayout) bindings[12]
            , (NoScrollViewPager) bindings[11]
            , (HeaderBinding) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            );
        // Views carry a marker tag in the layout so mapBindings can find them; clearing each tag
        // afterwards leaves the view's tag free for other uses.
        this.ivAudio.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view, so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads all of
        // them.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of this binding and the header.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any partial bits; none are lost, because every
                // mask tested in executeBindings includes 0x8000. For example, 0xc001 & 0x8000 is
                // nonzero, so the rightDrawable group runs.
                mDirtyFlags = 0x8000L;
        }
        // The included header keeps its own dirty state, so it must be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work as pending if either this binding or the included header still has dirty bits.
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
     * Generic entry point used when the variable is set by id; only id 1 is accepted, and any
     * other id returns false so the caller knows it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ReviewManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model invalidates every value read from it, including the click commands,
     * which are plain fields with no change callbacks.
     */
    @Override
    public void setViewModel(@Nullable ReviewManagerViewModel ViewModel) {
        // A null view model is accepted; executeBindings then drops all field listeners and pushes
        // null, 0 or false to the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 14 (0x4000) appears in every view-model mask in executeBindings, e.g. 0xc004
            // and 0xd000, so all groups re-read from the new object on the next pass.
            mDirtyFlags |= 0x4000L;
        }
        // Uses property id 1, the same id setVariable accepts, so observers of this binding learn
        // that the variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included header as well, so both bindings use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the local id that was passed to updateRegistration when the observed object
     * changed. Each case sets that source's dirty bit. Returning true makes the base class
     * schedule a rebind; an unknown id returns false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightDrawable((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLeftBtnTxt((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMiddleBtnTxt((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowOnlyButton((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowBothButton((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMiddleDrawable((ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowSaveButton((ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeHeader((HeaderBinding) object, fieldId);
            case 8 :
                return onChangeViewModelShowCancelButton((ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCancelBtnTxt((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCancelTopDrawable((ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelRightBtnTxt((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelLeftDrawable((ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelMiddleButtonSelect((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its value is set, so only a whole-value
     * change marks flag 0; any other field id is ignored.
     */
    private boolean onChangeViewModelRightDrawable(ObservableField<java.lang.Integer> ViewModelRightDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for leftBtnTxt: the bit value equals 1 shifted by the local id, here 1 << 1 =
     * 0x2.
     */
    private boolean onChangeViewModelLeftBtnTxt(ObservableField<java.lang.String> ViewModelLeftBtnTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiddleBtnTxt(ObservableField<java.lang.String> ViewModelMiddleBtnTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOnlyButton(ObservableField<java.lang.Boolean> ViewModelShowOnlyButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 drives the visibility of both page-turn containers (mboundView1 and mboundView3) in
     * executeBindings.
     */
    private boolean onChangeViewModelShowBothButton(ObservableField<java.lang.Boolean> ViewModelShowBothButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiddleDrawable(ObservableField<java.lang.Integer> ViewModelMiddleDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSaveButton(ObservableField<java.lang.Boolean> ViewModelShowSaveButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 is the one bit outside 0xff7f, so a header change alone skips every view-model read
     * and only reaches executeBindingsOn(header).
     */
    private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local ids skip 7 (the header), so this handler's id 8 maps to bit 0x100.
     */
    private boolean onChangeViewModelShowCancelButton(ObservableField<java.lang.Boolean> ViewModelShowCancelButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelBtnTxt(ObservableField<java.lang.String> ViewModelCancelBtnTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelTopDrawable(ObservableField<java.lang.Integer> ViewModelCancelTopDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightBtnTxt(ObservableField<java.lang.String> ViewModelRightBtnTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftDrawable(ObservableField<java.lang.Integer> ViewModelLeftDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest field bit, 1 << 13 = 0x2000; with flags 14 and 15 it forms the 0xe000 mask used for
     * the selection state.
     */
    private boolean onChangeViewModelMiddleButtonSelect(ObservableField<java.lang.Boolean> ViewModelMiddleButtonSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads values from the view model and re-registers listeners
     * for each dirty group. The second pushes values to views, again only for groups whose masks
     * match. Locals keep their defaults (null, 0 or false) when a group is skipped or the view
     * model or field is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a field that changes during this pass
        // sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRightDrawableGet = 0;
        java.lang.String viewModelLeftBtnTxtGet = null;
        BindingCommand viewModelNextPageClickGet = null;
        BindingCommand viewModelPrePageClickGet = null;
        BindingCommand viewModelSaveRecordClickGet = null;
        BindingCommand viewModelCancelRecordClickGet = null;
        BindingCommand viewModelRetellClickGet = null;
        ReviewManagerViewModel viewModel = mViewModel;
        int viewModelLeftDrawableGet = 0;
        java.lang.String viewModelMiddleBtnTxtGet = null;
        java.lang.Boolean viewModelShowOnlyButtonGet = null;
        java.lang.Boolean viewModelShowBothButtonGet = null;
        int viewModelMiddleDrawableGet = 0;
        java.lang.Boolean viewModelShowSaveButtonGet = null;
        java.lang.Boolean viewModelShowCancelButtonGet = null;
        java.lang.String viewModelCancelBtnTxtGet = null;
        int viewModelCancelTopDrawableGet = 0;
        java.lang.String viewModelRightBtnTxtGet = null;
        boolean viewModelMiddleDrawableGetIvAudioVi = false;
        java.lang.Boolean viewModelMiddleButtonSelectGet = null;

        // flag 7 (header) alone needs no reads from the view model
        if ((dirtyFlags & 0xff7fL) != 0) {


            // 0xc001 is flag 0 plus flags 14 and 15, so rightDrawable is re-read when it changes,
            // when the view model is replaced or on a full invalidate.
            if ((dirtyFlags & 0xc001L) != 0) {
                    ObservableField<java.lang.Integer> viewModelRightDrawable = null;

                    if (viewModel != null) {
                        // read viewModel.rightDrawable
                        viewModelRightDrawable = viewModel.rightDrawable;
                    }
                    // Moves the listener for local id 0 onto the current field object, replacing
                    // any earlier one; a null field only removes the listener.
                    updateRegistration(0, viewModelRightDrawable);
                    // safeUnbox turns a missing Integer into 0, so a null field or view model
                    // yields drawable id 0.
                    viewModelRightDrawableGet = ViewDataBinding.safeUnbox(viewModelRightDrawable != null ? viewModelRightDrawable.get() : null);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    ObservableField<java.lang.String> viewModelLeftBtnTxt = null;

                    if (viewModel != null) {
                        // read viewModel.leftBtnTxt
                        viewModelLeftBtnTxt = viewModel.leftBtnTxt;
                    }
                    updateRegistration(1, viewModelLeftBtnTxt);
                    if (viewModelLeftBtnTxt != null) {
                        viewModelLeftBtnTxtGet = viewModelLeftBtnTxt.get();
                    }
            }
            // The commands are read only when flag 14 or 15 is set, because a command field
            // changing on the same view model sends no notification.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextPageClick
                        viewModelNextPageClickGet = viewModel.nextPageClick;
                        // read viewModel.prePageClick
                        viewModelPrePageClickGet = viewModel.prePageClick;
                        // read viewModel.saveRecordClick
                        viewModelSaveRecordClickGet = viewModel.saveRecordClick;
                        // read viewModel.cancelRecordClick
                        viewModelCancelRecordClickGet = viewModel.cancelRecordClick;
                        // read viewModel.retellClick
                        viewModelRetellClickGet = viewModel.retellClick;
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    ObservableField<java.lang.String> viewModelMiddleBtnTxt = null;

                    if (viewModel != null) {
                        // read viewModel.middleBtnTxt
                        viewModelMiddleBtnTxt = viewModel.middleBtnTxt;
                    }
                    updateRegistration(2, viewModelMiddleBtnTxt);
                    if (viewModelMiddleBtnTxt != null) {
                        viewModelMiddleBtnTxtGet = viewModelMiddleBtnTxt.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelShowOnlyButton = null;

                    if (viewModel != null) {
                        // read viewModel.showOnlyButton
                        viewModelShowOnlyButton = viewModel.showOnlyButton;
                    }
                    updateRegistration(3, viewModelShowOnlyButton);
                    if (viewModelShowOnlyButton != null) {
                        viewModelShowOnlyButtonGet = viewModelShowOnlyButton.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelShowBothButton = null;

                    if (viewModel != null) {
                        // read viewModel.showBothButton
                        viewModelShowBothButton = viewModel.showBothButton;
                    }
                    updateRegistration(4, viewModelShowBothButton);
                    if (viewModelShowBothButton != null) {
                        viewModelShowBothButtonGet = viewModelShowBothButton.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    ObservableField<java.lang.Integer> viewModelMiddleDrawable = null;

                    if (viewModel != null) {
                        // read viewModel.middleDrawable
                        viewModelMiddleDrawable = viewModel.middleDrawable;
                    }
                    updateRegistration(5, viewModelMiddleDrawable);
                    // Unboxed to 0 when absent; that 0 also controls the audio icon's visibility
                    // test below.
                    viewModelMiddleDrawableGet = ViewDataBinding.safeUnbox(viewModelMiddleDrawable != null ? viewModelMiddleDrawable.get() : null);


                    // the audio icon is shown only when a drawable is set
                    viewModelMiddleDrawableGetIvAudioVi = viewModelMiddleDrawableGet > 0;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelShowSaveButton = null;

                    if (viewModel != null) {
                        // read viewModel.showSaveButton
                        viewModelShowSaveButton = viewModel.showSaveButton;
                    }
                    updateRegistration(6, viewModelShowSaveButton);
                    if (viewModelShowSaveButton != null) {
                        viewModelShowSaveButtonGet = viewModelShowSaveButton.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelShowCancelButton = null;

                    if (viewModel != null) {
                        // read viewModel.showCancelButton
                        viewModelShowCancelButton = viewModel.showCancelButton;
                    }
                    updateRegistration(8, viewModelShowCancelButton);
                    if (viewModelShowCancelButton != null) {
                        viewModelShowCancelButtonGet = viewModelShowCancelButton.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    ObservableField<java.lang.String> viewModelCancelBtnTxt = null;

                    if (viewModel != null) {
                        // read viewModel.cancelBtnTxt
                        viewModelCancelBtnTxt = viewModel.cancelBtnTxt;
                    }
                    updateRegistration(9, viewModelCancelBtnTxt);
                    if (viewModelCancelBtnTxt != null) {
                        viewModelCancelBtnTxtGet = viewModelCancelBtnTxt.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    ObservableField<java.lang.Integer> viewModelCancelTopDrawable = null;

                    if (viewModel != null) {
                        // read viewModel.cancelTopDrawable
                        viewModelCancelTopDrawable = viewModel.cancelTopDrawable;
                    }
                    updateRegistration(10, viewModelCancelTopDrawable);
                    viewModelCancelTopDrawableGet = ViewDataBinding.safeUnbox(viewModelCancelTopDrawable != null ? viewModelCancelTopDrawable.get() : null);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    ObservableField<java.lang.String> viewModelRightBtnTxt = null;

                    if (viewModel != null) {
                        // read viewModel.rightBtnTxt
                        viewModelRightBtnTxt = viewModel.rightBtnTxt;
                    }
                    updateRegistration(11, viewModelRightBtnTxt);
                    if (viewModelRightBtnTxt != null) {
                        viewModelRightBtnTxtGet = viewModelRightBtnTxt.get();
                    }
            }
            // 0xd000 is flag 12 (0x1000) with flags 14 and 15; it is not in the 0xc0xx series
            // because flag 12 is above the low byte.
            if ((dirtyFlags & 0xd000L) != 0) {
                    ObservableField<java.lang.Integer> viewModelLeftDrawable = null;

                    if (viewModel != null) {
                        // read viewModel.leftDrawable
                        viewModelLeftDrawable = viewModel.leftDrawable;
                    }
                    updateRegistration(12, viewModelLeftDrawable);
                    viewModelLeftDrawableGet = ViewDataBinding.safeUnbox(viewModelLeftDrawable != null ? viewModelLeftDrawable.get() : null);
            }
            // 0xe000 likewise covers flag 13 with flags 14 and 15.
            if ((dirtyFlags & 0xe000L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelMiddleButtonSelect = null;

                    if (viewModel != null) {
                        // read viewModel.middleButtonSelect
                        viewModelMiddleButtonSelect = viewModel.middleButtonSelect;
                    }
                    updateRegistration(13, viewModelMiddleButtonSelect);
                    if (viewModelMiddleButtonSelect != null) {
                        viewModelMiddleButtonSelectGet = viewModelMiddleButtonSelect.get();
                    }
            }
        }
        // Applies both the visibility and the image from the single middleDrawable read, so the
        // two stay consistent.
        if ((dirtyFlags & 0xc020L) != 0) {

            ViewAdapter.isVisible(this.ivAudio, viewModelMiddleDrawableGetIvAudioVi);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.ivAudio, viewModelMiddleDrawableGet);
        }
        // Both page-turn containers share the one showBothButton value.
        if ((dirtyFlags & 0xc010L) != 0) {

            ViewAdapter.isVisible(this.mboundView1, viewModelShowBothButtonGet);
            ViewAdapter.isVisible(this.mboundView3, viewModelShowBothButtonGet);
        }
        // Click handlers are rebound only when the view model is replaced or on a full refresh. A
        // null command is passed through when the view model is null. The false argument goes
        // unchanged to the library adapter.
        if ((dirtyFlags & 0xc000L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelPrePageClickGet, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelNextPageClickGet, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelRetellClickGet, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelCancelRecordClickGet, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelSaveRecordClickGet, false);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelLeftBtnTxtGet);
        }
        // Sets the left compound drawable of mboundView2 from the value read under flag 0; 0 is
        // passed through when no value exists.
        if ((dirtyFlags & 0xc001L) != 0) {

            ViewAdapter.setDrawableLeft(this.mboundView2, viewModelRightDrawableGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelRightBtnTxtGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            ViewAdapter.setDrawableLeft(this.mboundView4, viewModelLeftDrawableGet);
        }
        // The retell container's selected state comes from middleButtonSelect, while its
        // visibility comes from showOnlyButton below.
        if ((dirtyFlags & 0xe000L) != 0) {

            ViewAdapter.isSelected(this.mboundView5, viewModelMiddleButtonSelectGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            ViewAdapter.isVisible(this.mboundView5, viewModelShowOnlyButtonGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelMiddleBtnTxtGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelCancelBtnTxtGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            ViewAdapter.isVisible(this.mboundView8, viewModelShowCancelButtonGet);
        }
        // mboundView8 gets its text, visibility and top drawable from three separate flags, so
        // each can update without the others.
        if ((dirtyFlags & 0xc400L) != 0) {

            ViewAdapter.setDrawableTop(this.mboundView8, viewModelCancelTopDrawableGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            ViewAdapter.isVisible(this.mboundView9, viewModelShowSaveButtonGet);
        }
        // Runs the header's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(header);
    }
    /**
     * One bit per source as listed below. The -1L start value is replaced by 0x8000 when the
     * constructor calls invalidateAll.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.rightDrawable
        flag 1 (0x2L): viewModel.leftBtnTxt
        flag 2 (0x4L): viewModel.middleBtnTxt
        flag 3 (0x8L): viewModel.showOnlyButton
        flag 4 (0x10L): viewModel.showBothButton
        flag 5 (0x20L): viewModel.middleDrawable
        flag 6 (0x40L): viewModel.showSaveButton
        flag 7 (0x80L): header
        flag 8 (0x100L): viewModel.showCancelButton
        flag 9 (0x200L): viewModel.cancelBtnTxt
        flag 10 (0x400L): viewModel.cancelTopDrawable
        flag 11 (0x800L): viewModel.rightBtnTxt
        flag 12 (0x1000L): viewModel.leftDrawable
        flag 13 (0x2000L): viewModel.middleButtonSelect
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
