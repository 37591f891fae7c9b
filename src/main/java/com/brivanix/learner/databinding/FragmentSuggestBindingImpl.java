/*
 * Wires the suggestion screen's views to a SuggestViewModel in both directions. A new view model,
 * or a change to one of its four ObservableField values, sets bits in mDirtyFlags through
 * setViewModel or onFieldChange. executeBindings later snapshots those bits and pushes only the
 * affected values into the image, the three text inputs and the send button's click command. In
 * the other direction, three InverseBindingListener fields are attached as text watchers on a full
 * pass and copy typed text back into the matching fields. The included header binding is
 * invalidated, checked and executed together with this one.
 */
package com.brivanix.learner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivanix.learner.R;

public class FragmentSuggestBindingImpl extends FragmentSuggestBinding {

    /**
     * Describes the header include: inside the root, slot 0, the header layout fills slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 7 to 14. Slots 1 to 5 hold views that mapBindings finds by
     * their binding tags instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the total slot count and must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {6},
            new int[] {R.layout.header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_suggest_rl_topinput, 7);
        sViewsWithIds.put(R.id.dialog_single_input_til, 8);
        sViewsWithIds.put(R.id.fragment_suggest_rl_takephoto, 9);
        sViewsWithIds.put(R.id.fragment_suggest_iv_takephoto, 10);
        sViewsWithIds.put(R.id.fragment_suggest_rl_wechat, 11);
        sViewsWithIds.put(R.id.fragment_suggest_rl_wechat_tv, 12);
        sViewsWithIds.put(R.id.fragment_suggest_rl_mail, 13);
        sViewsWithIds.put(R.id.fragment_suggest_rl_mail_tv, 14);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dialogSingleInputEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.suggestInput.get()
            //         is viewModel.suggestInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dialogSingleInputEdittext);
            // localize variables for thread safety
            // viewModel
            com.brivanix.learner.ui.profile.suggest.SuggestViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.suggestInput != null
            boolean viewModelSuggestInputJavaLangObjectNull = false;
            // viewModel.suggestInput
            androidx.databinding.ObservableField<java.lang.String> viewModelSuggestInput = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSuggestInput = viewModel.suggestInput;

                viewModelSuggestInputJavaLangObjectNull = (viewModelSuggestInput) != (null);
                if (viewModelSuggestInputJavaLangObjectNull) {

                    viewModelSuggestInput.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same as the suggestion listener, but for the mail EditText and viewModel.emailInput, whose
     * change sets flag 0x8.
     */
    private androidx.databinding.InverseBindingListener fragmentSuggestRlMailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailInput.get()
            //         is viewModel.emailInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentSuggestRlMailEt);
            // localize variables for thread safety
            // viewModel
            com.brivanix.learner.ui.profile.suggest.SuggestViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailInput != null
            boolean viewModelEmailInputJavaLangObjectNull = false;
            // viewModel.emailInput
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailInput = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailInput = viewModel.emailInput;

                viewModelEmailInputJavaLangObjectNull = (viewModelEmailInput) != (null);
                if (viewModelEmailInputJavaLangObjectNull) {

                    viewModelEmailInput.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for fragmentSuggestRlWechatEt and viewModel.weChatInput, whose change sets flag
     * 0x10.
     */
    private androidx.databinding.InverseBindingListener fragmentSuggestRlWechatEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weChatInput.get()
            //         is viewModel.weChatInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentSuggestRlWechatEt);
            // localize variables for thread safety
            // viewModel
            com.brivanix.learner.ui.profile.suggest.SuggestViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.weChatInput != null
            boolean viewModelWeChatInputJavaLangObjectNull = false;
            // viewModel.weChatInput
            androidx.databinding.ObservableField<java.lang.String> viewModelWeChatInput = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWeChatInput = viewModel.weChatInput;

                viewModelWeChatInputJavaLangObjectNull = (viewModelWeChatInput) != (null);
                if (viewModelWeChatInputJavaLangObjectNull) {

                    viewModelWeChatInput.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Locates all 15 views, including the header binding, before the private constructor casts
     * them into fields.
     */
    public FragmentSuggestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, matching the ids 0 to 4 that onFieldChange handles. Each cast relies
        // on the slot numbers fixed by sIncludes, sViewsWithIds and the layout's binding tags.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.brivanix.learner.databinding.HeaderBinding) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the views that were located by tag rather than by id.
        this.dialogSingleInputEdittext.setTag(null);
        this.fragmentRl.setTag(null);
        this.fragmentSuggestIv.setTag(null);
        this.fragmentSuggestRlMailEt.setTag(null);
        this.fragmentSuggestRlWechatEt.setTag(null);
        this.fragmentSuggestTvSend.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every branch in executeBindings includes the
                // invalidate-all bit 0x40 in its mask.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated too, so its own pass runs from executeBindingsOn.
        fragmentSuggestHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding.
        if (fragmentSuggestHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.brivanix.learner.ui.profile.suggest.SuggestViewModel) variable);
        }
        else {
            // Any other id is rejected with false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivanix.learner.ui.profile.suggest.SuggestViewModel ViewModel) {
        // Bit 0x20 is part of every mask except the watcher branch. A new model therefore re-reads
        // and re-registers all its fields, but the text watchers are not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding uses the same lifecycle owner.
        fragmentSuggestHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration. Returning true reports a real
        // change, which makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuggestImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentSuggestHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSuggestInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWeChatInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change.
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeViewModelSuggestImg(androidx.databinding.ObservableField<java.lang.String> ViewModelSuggestImg, int fieldId) {
        // Only a whole-object change counts. It sets bit 0x1, so only the image branch reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSuggestHeader(com.brivanix.learner.databinding.HeaderBinding FragmentSuggestHeader, int fieldId) {
        // Sets 0x2. No mask in executeBindings tests that bit; the header's views are refreshed by
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestInput(androidx.databinding.ObservableField<java.lang.String> ViewModelSuggestInput, int fieldId) {
        // Bit 0x4 selects the branch that re-reads suggestInput and sets the suggestion EditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInput(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailInput, int fieldId) {
        // Example: typing in the mail field sets 0x8. In executeBindings, 0x8 & 0x7d is nonzero,
        // and among the inner masks only 0x68 matches, so only emailInput is re-read and written
        // to its EditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeChatInput(androidx.databinding.ObservableField<java.lang.String> ViewModelWeChatInput, int fieldId) {
        // Bit 0x10 selects the fragmentSuggestRlWechatEt branch.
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
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so bits set while this pass runs are kept for the
        // next one instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSuggestImgGet = null;
        // Read once, so every branch sees the same view model even if setViewModel runs meanwhile.
        com.brivanix.learner.ui.profile.suggest.SuggestViewModel viewModel = mViewModel;
        java.lang.String viewModelSuggestInputGet = null;
        java.lang.String viewModelEmailInputGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendClick = null;
        java.lang.String viewModelWeChatInputGet = null;

        // 0x7d is every bit except 0x2. When only the header bit is set, nothing is read from the
        // view model and only the header is executed.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 combines suggestImg (0x1), viewModel (0x20) and invalidate all (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSuggestImg = null;

                    if (viewModel != null) {
                        // read viewModel.suggestImg
                        viewModelSuggestImg = viewModel.suggestImg;
                    }
                    // Points local field 0 at the current suggestImg and drops the listener on any
                    // earlier one. With a null view model nothing is registered, and the image
                    // receives null.
                    updateRegistration(0, viewModelSuggestImg);

                    if (viewModelSuggestImg != null) {
                        viewModelSuggestImgGet = viewModelSuggestImg.get();
                    }
            }
            // 0x64 adds suggestInput (0x4) to the model and invalidate bits. The email and
            // fragmentSuggestRlWechatEt branches below follow the same pattern with 0x8 and 0x10.
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSuggestInput = null;

                    if (viewModel != null) {
                        // read viewModel.suggestInput
                        viewModelSuggestInput = viewModel.suggestInput;
                    }
                    updateRegistration(2, viewModelSuggestInput);

                    if (viewModelSuggestInput != null) {
                        viewModelSuggestInputGet = viewModelSuggestInput.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelEmailInput = null;

                    if (viewModel != null) {
                        // read viewModel.emailInput
                        viewModelEmailInput = viewModel.emailInput;
                    }
                    updateRegistration(3, viewModelEmailInput);

                    if (viewModelEmailInput != null) {
                        viewModelEmailInputGet = viewModelEmailInput.get();
                    }
            }
            // sendClick is a plain field that nothing observes, so it is re-read only when the
            // model changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendClick
                        viewModelSendClick = viewModel.sendClick;
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelWeChatInput = null;

                    if (viewModel != null) {
                        // read viewModel.weChatInput
                        viewModelWeChatInput = viewModel.weChatInput;
                    }
                    updateRegistration(4, viewModelWeChatInput);

                    if (viewModelWeChatInput != null) {
                        viewModelWeChatInputGet = viewModelWeChatInput.get();
                    }
            }
        }
        // Each view is written under the same mask used to read its value, so a null here means
        // the model or field was null, not that the read was skipped.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogSingleInputEdittext, viewModelSuggestInputGet);
        }
        // Watchers are attached only on a full invalidate. The listeners read mViewModel at call
        // time, so they still follow a newly set model.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dialogSingleInputEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dialogSingleInputEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentSuggestRlMailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentSuggestRlMailEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentSuggestRlWechatEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentSuggestRlWechatEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Loads the image from the suggestImg string; the trailing 0 is passed to the adapter
            // unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.fragmentSuggestIv, viewModelSuggestImgGet, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSuggestRlMailEt, viewModelEmailInputGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSuggestRlWechatEt, viewModelWeChatInputGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Binds the send button to sendClick; false is passed to the adapter unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentSuggestTvSend, viewModelSendClick, false);
        }
        // Runs the header's pending bindings after this binding's own, on every pass.
        executeBindingsOn(fragmentSuggestHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.suggestImg
        flag 1 (0x2L): fragmentSuggestHeader
        flag 2 (0x4L): viewModel.suggestInput
        flag 3 (0x8L): viewModel.emailInput
        flag 4 (0x10L): viewModel.weChatInput
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
