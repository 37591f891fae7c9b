/*
 * Binds a personal-info view model's four observable strings to an avatar image and three text
 * views, and hosts an included header binding. Setting the view model, or a change in an observed
 * field, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags, re-reads only the fields whose bits are set, re-registers their observers and pushes
 * the values to the views. The header's own bindings run last. Bit layout: 0x1 header, 0x2
 * userPic, 0x4 userNickName, 0x8 phoneNumber, 0x10 gradName, 0x20 view model, 0x40 full
 * invalidation.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivanix.learner.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class FragmentPersonalinfoBindingImpl extends FragmentPersonalinfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 16 binding slots passed to mapBindings; the root at slot 0 includes
        // the "header" layout, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {5},
            new int[] {R.layout.header});
        // Views found by id are stored by mapBindings at slots 6 to 15, which the private
        // constructor reads back by those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_personal_rl_header, 6);
        sViewsWithIds.put(R.id.arrow_header, 7);
        sViewsWithIds.put(R.id.fragment_personal_rl_nickname, 8);
        sViewsWithIds.put(R.id.arrow_nickname, 9);
        sViewsWithIds.put(R.id.fragment_personal_rl_phone, 10);
        sViewsWithIds.put(R.id.arrow_phone, 11);
        sViewsWithIds.put(R.id.fragment_personal_rl_grade, 12);
        sViewsWithIds.put(R.id.arrow_grade, 13);
        sViewsWithIds.put(R.id.fragment_personal_rl_psw, 14);
        sViewsWithIds.put(R.id.arrow_psw, 15);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentPersonalinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-entry array from the inflated tree: slot 0 is the root layout, 1
        // to 4 the tagged bound views, 5 the header binding and 6 to 15 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 covers observer slots 0 to 4, the header plus the four
        // ObservableFields, matching the cases in onFieldChange and the ids given to
        // updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[5]
            );
        // Clears the tags the layout used to mark bound views, now that each view is held in a
        // field.
        this.fragmentRl.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every view gets its value even before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 alone already selects every view: it is part
                // of each mask in executeBindings (0x62, 0x64, 0x68 and 0x70).
                mDirtyFlags = 0x40L;
        }
        // The header is a separate binding with its own flags, so it has to be invalidated
        // explicitly.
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
        // Pending work in the included header counts as pending here too, because executeBindings
        // runs the header as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares; any other id returns false and
        // leaves the binding unchanged. A value of the wrong type makes the cast throw.
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.profile.info.PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.profile.info.PersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four masks of executeBindings, so a new view model makes every
            // field be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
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
        // localFieldId is the slot given to updateRegistration: 0 is the header and 1 to 4 are
        // userPic, userNickName, phoneNumber and gradName.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGradName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.brivanix.learner.databinding.HeaderBinding Header, int fieldId) {
        // Only a whole-object change (field id 0) marks the header bit. Any other field id returns
        // false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPic(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGradName(androidx.databinding.ObservableField<java.lang.String> ViewModelGradName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPic = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelUserPicGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserNickName = null;
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.String viewModelUserNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGradName = null;
        java.lang.String viewModelGradNameGet = null;
        com.brivanix.learner.ui.profile.info.PersonalInfoViewModel viewModel = mViewModel;

        // 0x7e is every bit except the header's 0x1, so a header-only change skips reading the
        // view model.
        if ((dirtyFlags & 0x7eL) != 0) {

            // 0x62 is full invalidation, view model or userPic. Example: a userPic change sets
            // 0x2; 0x2 & 0x62 is nonzero, so the image reloads, while 0x2 & 0x64 is zero, so the
            // nickname is skipped.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userPic
                    viewModelUserPic = viewModel.userPic;
                }
                // Runs even when the field is null, so an observer left on a previous view model's
                // field is dropped and a new field starts being observed.
                updateRegistration(1, viewModelUserPic);


                // With a null view model or field the value stays null, and the view below
                // receives null.
                if (viewModelUserPic != null) {
                    // read viewModel.userPic.get()
                    androidXDatabindingViewDataBindingSafeUnboxViewModelUserPicGet = viewModelUserPic.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userNickName
                    viewModelUserNickName = viewModel.userNickName;
                }
                updateRegistration(2, viewModelUserNickName);


                if (viewModelUserNickName != null) {
                    // read viewModel.userNickName.get()
                    viewModelUserNickNameGet = viewModelUserNickName.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                updateRegistration(3, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gradName
                    viewModelGradName = viewModel.gradName;
                }
                updateRegistration(4, viewModelGradName);


                if (viewModelGradName != null) {
                    // read viewModel.gradName.get()
                    viewModelGradNameGet = viewModelGradName.get();
                }
            }
        }
        // Reuses the mask of the read step, so each view is written only in the same pass that
        // re-read its value.
        if ((dirtyFlags & 0x62L) != 0) {

            ViewAdapter.setImageUri(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxViewModelUserPicGet, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNickNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelGradNameGet);
        }
        // Runs on every pass regardless of this binding's flags; the header decides from its own
        // state what to update.
        executeBindingsOn(header);
    }
}
