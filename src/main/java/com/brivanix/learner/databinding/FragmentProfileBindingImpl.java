/*
 * Keeps the profile screen's views in step with a ProfileViewModel by reading seven
 * ObservableFields and four click commands from it and pushing them into views. Changes are
 * tracked as bits in mDirtyFlags: each observed field's listener sets its own bit, replacing the
 * model sets bit 7, and invalidateAll sets bit 8. A rebind request later leads to executeBindings.
 * That method takes and clears the bits under the lock, rereads only the fields whose masks match,
 * re-registers listeners on the current field objects and then writes to the affected views.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivanix.learner.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 21 of the bindings array; these views carry no expressions
        // but still need fields. Slots 0 to 9 are filled by mapBindings from the views' layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_profile_line1, 10);
        sViewsWithIds.put(R.id.fragment_profile_rl_item1, 11);
        sViewsWithIds.put(R.id.fragment_profile_arrow1, 12);
        sViewsWithIds.put(R.id.fragment_profile_rl_item2, 13);
        sViewsWithIds.put(R.id.fragment_profile_rl_item3, 14);
        sViewsWithIds.put(R.id.fragment_profile_arrow3, 15);
        sViewsWithIds.put(R.id.fragment_profile_rl_item4, 16);
        sViewsWithIds.put(R.id.fragment_profile_arrow4, 17);
        sViewsWithIds.put(R.id.tv_unsubscribe, 18);
        sViewsWithIds.put(R.id.tv_call_me, 19);
        sViewsWithIds.put(R.id.tv_call_content, 20);
        sViewsWithIds.put(R.id.tv_down, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    // ViewModel androidx.databinding.ObservableField<java.lang.String> userPic
    // ViewModel androidx.databinding.ObservableField<java.lang.Boolean> voiceUnEnableField
    // ViewModel androidx.databinding.ObservableField<java.lang.String> phoneNumber
    // ViewModel androidx.databinding.ObservableField<java.lang.String> versionField
    // ViewModel androidx.databinding.ObservableField<java.lang.String> userNickName
    // ViewModel androidx.databinding.ObservableField<android.graphics.Bitmap> qrField
    // ViewModel androidx.databinding.ObservableField<java.lang.String> userGrade
    // ViewModel onLoginOutClick
    // ViewModel onPersonalinfoClick
    // ViewModel onSwitchVoiceClick
    // ViewModel onCloseAccountClick

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 22-slot array, indices 0 to 21,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields watched, matching listener ids 0 to 6 in
        // onFieldChange. Arguments follow the superclass parameter order, not slot order, which is
        // why indices jump around.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // Each view that came from slot 0 to 9 has its tag cleared once captured, so the tag no
        // longer holds the value mapBindings used to find it.
        this.clickUnsubscribe.setTag(null);
        this.fragmentProfileArrow2.setTag(null);
        this.fragmentProfileRlItem5.setTag(null);
        this.fragmentProfileSiv.setTag(null);
        this.fragmentProfileTvName.setTag(null);
        this.fragmentProfileTvUserClass.setTag(null);
        this.fragmentProfileTvUserNumber.setTag(null);
        this.ivScanQr.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // Forces the first pass to fill every view, because no field listener has been registered
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x100 lies inside every mask tested in
                // executeBindings, for example 0x100 & 0x184 is non-zero, so every read and write
                // block runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new model or invalidation, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the same id setViewModel announces through notifyPropertyChanged; any
        // other id is left alone and reported as not set. A value of the wrong type fails the cast
        // with a ClassCastException.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.homepage.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivanix.learner.ui.homepage.ProfileViewModel ViewModel) {
        // Bit 0x80 is also inside every mask, so a new model, or null, causes all fields and
        // commands to be reread. Listeners on the old model's fields are swapped by the
        // updateRegistration calls in the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration for that field. Returning true marks the
     * binding dirty so the base class schedules a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVoiceUnEnableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVersionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelQrField((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 6 :
                return onChangeViewModelUserGrade((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports set() with field id 0, meaning the whole value changed; other ids
     * are ignored. Every handler below follows this pattern, each with its own bit from the flag
     * mapping.
     */
    private boolean onChangeViewModelUserPic(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceUnEnableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVoiceUnEnableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionField(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrField(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelQrField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserGrade(androidx.databinding.ObservableField<java.lang.String> ViewModelUserGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and writes are split into two phases. All values are collected first, then the
        // views are written, each write gated by the same mask as the read it depends on.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a change that arrives while this
            // method runs sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserPicGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoginOutClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSwitchVoiceClick = null;
        java.lang.Boolean viewModelVoiceUnEnableFieldGet = null;
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.String viewModelVersionFieldGet = null;
        java.lang.String viewModelUserNickNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVoiceUnEnableFieldGet = false;
        // Read once so that a concurrent setViewModel cannot mix two models within one pass.
        com.brivanix.learner.ui.homepage.ProfileViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPersonalinfoClick = null;
        java.lang.String viewModelUserGradeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPic = null;
        android.graphics.Bitmap viewModelQrFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserGrade = null;
        java.lang.String stringViewModelVersionFieldGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCloseAccountClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserNickName = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelQrField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVoiceUnEnableField = null;

        // 0x1ff covers all nine bits; when none is set nothing is read, and every write block
        // below is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the userPic bit plus model and invalidate bits. For example, a new picture
            // sets 0x1, and 0x1 & 0x181 is non-zero, so only this block and the matching image
            // write run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userPic
                        viewModelUserPic = viewModel.userPic;
                    }
                    // Called even when the field is null, so listener slot 0 always follows
                    // whatever field the current model has.
                    updateRegistration(0, viewModelUserPic);


                    if (viewModelUserPic != null) {
                        // read ViewModel.userPic.get()
                        viewModelUserPicGet = viewModelUserPic.get();
                    }
            }
            // The commands are plain fields, not observables, so they are reread only on a new
            // model or invalidateAll; reassigning a command on the same model does not reach the
            // views.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onLoginOutClick
                        viewModelOnLoginOutClick = viewModel.onLoginOutClick;
                        // read ViewModel.onPersonalinfoClick
                        viewModelOnPersonalinfoClick = viewModel.onPersonalinfoClick;
                        // read ViewModel.onSwitchVoiceClick
                        viewModelOnSwitchVoiceClick = viewModel.onSwitchVoiceClick;
                        // read ViewModel.onCloseAccountClick
                        viewModelOnCloseAccountClick = viewModel.onCloseAccountClick;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.voiceUnEnableField
                        viewModelVoiceUnEnableField = viewModel.voiceUnEnableField;
                    }
                    updateRegistration(1, viewModelVoiceUnEnableField);


                    if (viewModelVoiceUnEnableField != null) {
                        // read ViewModel.voiceUnEnableField.get()
                        viewModelVoiceUnEnableFieldGet = viewModelVoiceUnEnableField.get();
                    }


                    // read !ViewModel.voiceUnEnableField.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVoiceUnEnableFieldGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelVoiceUnEnableFieldGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    updateRegistration(2, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read ViewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.versionField
                        viewModelVersionField = viewModel.versionField;
                    }
                    updateRegistration(3, viewModelVersionField);


                    if (viewModelVersionField != null) {
                        // read ViewModel.versionField.get()
                        viewModelVersionFieldGet = viewModelVersionField.get();
                    }


                    // read ("最新版本至：V"+ViewModel.versionField.get())
                    stringViewModelVersionFieldGet = ("最新版本至：V"+viewModelVersionFieldGet);


                    // read (("最新版本至：V"+ViewModel.versionField.get())) + (" >>")
                    stringViewModelVersionFieldGet = (stringViewModelVersionFieldGet) + (" >>");
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userNickName
                        viewModelUserNickName = viewModel.userNickName;
                    }
                    updateRegistration(4, viewModelUserNickName);


                    if (viewModelUserNickName != null) {
                        // read ViewModel.userNickName.get()
                        viewModelUserNickNameGet = viewModelUserNickName.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.qrField
                        viewModelQrField = viewModel.qrField;
                    }
                    updateRegistration(5, viewModelQrField);


                    if (viewModelQrField != null) {
                        // read ViewModel.qrField.get()
                        viewModelQrFieldGet = viewModelQrField.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userGrade
                        viewModelUserGrade = viewModel.userGrade;
                    }
                    updateRegistration(6, viewModelUserGrade);


                    if (viewModelUserGrade != null) {
                        // read ViewModel.userGrade.get()
                        viewModelUserGradeGet = viewModelUserGrade.get();
                    }
            }
        }
        // When the model is null, every command here is null and is passed on as such.
        if ((dirtyFlags & 0x180L) != 0) {

            // Four views share onPersonalinfoClick: the avatar, name, grade and number.
            ViewAdapter.onClickCommand(this.clickUnsubscribe, viewModelOnCloseAccountClick, false);
            ViewAdapter.onClickCommand(this.fragmentProfileArrow2, viewModelOnSwitchVoiceClick, false);
            ViewAdapter.onClickCommand(this.fragmentProfileRlItem5, viewModelOnLoginOutClick, false);
            ViewAdapter.onClickCommand(this.fragmentProfileSiv, viewModelOnPersonalinfoClick, false);
            ViewAdapter.onClickCommand(this.fragmentProfileTvName, viewModelOnPersonalinfoClick, false);
            ViewAdapter.onClickCommand(this.fragmentProfileTvUserClass, viewModelOnPersonalinfoClick, false);
            ViewAdapter.onClickCommand(this.fragmentProfileTvUserNumber, viewModelOnPersonalinfoClick, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // fragmentProfileArrow2 carries both the voice toggle click and this selected state.
            ViewAdapter.isSelected(this.fragmentProfileArrow2, androidxDatabindingViewDataBindingSafeUnboxViewModelVoiceUnEnableFieldGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The avatar takes a string source through the overload with a third argument; the QR
            // view below is given a Bitmap instead.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.fragmentProfileSiv, viewModelUserPicGet, 0);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentProfileTvName, viewModelUserNickNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentProfileTvUserClass, viewModelUserGradeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentProfileTvUserNumber, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivScanQr, viewModelQrFieldGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // mboundView8 has no public field, so the version text is set only here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringViewModelVersionFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userPic
        flag 1 (0x2L): viewModel.voiceUnEnableField
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.versionField
        flag 4 (0x10L): viewModel.userNickName
        flag 5 (0x20L): viewModel.qrField
        flag 6 (0x40L): viewModel.userGrade
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
