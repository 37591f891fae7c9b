/*
 * Keeps the question edit views in step with InputQuestionViewModel. inputContent is bound both
 * ways with the text input, click commands go to the previous, save and photo views, and the photo
 * label takes its text and selected state from photoContent and photoSelect. Dirty bits record
 * what changed: 0x1 header, 0x2 inputContent, 0x4 photoSelect, 0x8 photoContent, 0x10 the view
 * model reference and 0x20 everything. onFieldChange and setViewModel set bits and request a
 * rebind. executeBindings takes and clears the bits, re-registers field observers and updates only
 * the affected views, then runs the header's own pass.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brivanix.learner.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentInputQuestionEditBindingImpl extends FragmentInputQuestionEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized for 17 slots; slot 0, the root, contains the header layout, which lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
      new String[] {"header"},
      new int[] {5},
      new int[] {R.layout.header});
    // Covers the views that carry no expressions (slots 6 to 16); the root and slots 1 to 4, the
    // bound views, are located by mapBindings without this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_answer_layout, 6);
    sViewsWithIds.put(R.id.tv_answer_title, 7);
    sViewsWithIds.put(R.id.banner, 8);
    sViewsWithIds.put(R.id.tv_img_size, 9);
    sViewsWithIds.put(R.id.fragment_suggest_rl_topinput, 10);
    sViewsWithIds.put(R.id.dialog_single_input_til, 11);
    sViewsWithIds.put(R.id.rl_input_question_layout, 12);
    sViewsWithIds.put(R.id.fragment_input_question_edit_tv_chosefarmiliy, 13);
    sViewsWithIds.put(R.id.fragment_input_question_edit_rl_pro, 14);
    sViewsWithIds.put(R.id.fragment_input_question_edit_seekbar, 15);
    sViewsWithIds.put(R.id.rl_bottom, 16);
  }

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x20.
   */
  private long mDirtyFlags = -1L;

  public FragmentInputQuestionEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the inflated tree once and fills 17 slots, which the private constructor casts into
    // the view fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentInputQuestionEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observable slots, numbered 0 to 3, matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (android.widget.RelativeLayout) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.SeekBar) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[10]
        , (com.brivanix.learner.databinding.HeaderBinding) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the lookup tags on the root and the four bound views once they are resolved.
    this.dialogSingleInputEdittext.setTag(null);
    this.fragmentInputQuestionEditRlPre.setTag(null);
    this.fragmentInputQuestionEditRlSave.setTag(null);
    this.fragmentRl.setTag(null);
    this.tvAnswerActionPhoto.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask in executeBindings (0x3e, 0x30, 0x32, 0x34, 0x38 and 0x20),
        // so a full invalidation rewrites every view and also installs the text watcher, which
        // nothing else does.
        mDirtyFlags = 0x20L;
    }
    // The included header keeps its own dirty state, so it must be invalidated separately to
    // refresh too.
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
    // A clean parent can still be pending through the header, since the header is rebound inside
    // this binding's pass.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the viewModel variable; any other id is rejected with false.
    if (1 == variableId) {
      setViewModel((com.brivanix.learner.ui.input.question.InputQuestionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.brivanix.learner.ui.input.question.InputQuestionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in every mask except the watcher's 0x20 alone. Example: on a clean binding a new
      // model gives flags 0x10; 0x10 & 0x3e is non-zero, so all three commands and fields are
      // re-read and the text, clicks, photo text and selection are rewritten, while the text
      // watcher stays as installed.
      mDirtyFlags |= 0x10L;
    }
    // Tells property listeners on this binding that variable 1 changed, then asks for a pass.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header is a separate binding, so it needs the same owner to follow the same lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the observer slot, 0 header, 1 inputContent, 2 photoSelect and 3
    // photoContent. Each handler sets its bit only for fieldId 0, a change to the whole object,
    // and returns false for other property ids, which then trigger no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.brivanix.learner.databinding.HeaderBinding) object, fieldId);
      case 1 :
        return onChangeViewModelInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelPhotoSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelPhotoContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputContent(ObservableField<String> ViewModelInputContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhotoSelect(ObservableField<Boolean> ViewModelPhotoSelect, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhotoContent(ObservableField<String> ViewModelPhotoContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change that arrives while views are being
    // written sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelInputContentGet = null;
    java.lang.Boolean viewModelPhotoSelectGet = null;
    BindingCommand onPreStepClickViewModel = null;
    java.lang.String viewModelPhotoContentGet = null;
    // Reads mViewModel once, so the whole pass works on one model even if setViewModel runs at the
    // same time.
    com.brivanix.learner.ui.input.question.InputQuestionViewModel viewModel = mViewModel;
    BindingCommand onSaveClickViewModel = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelPhotoSelect = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;
    BindingCommand onPhotoClickViewModel = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPhotoContent = null;

    // 0x3e covers every bit that needs reads from the model; a pass raised only by the header
    // (0x1) skips to executeBindingsOn.
    if ((dirtyFlags & 0x3eL) != 0) {


      if ((dirtyFlags & 0x30L) != 0) {
        // With a null model the three commands stay null and are passed as null to the click
        // adapter.
        if (viewModel != null) {
          // read viewModel::onPreStepClick
          onPreStepClickViewModel = viewModel.onPreStepClick;
          // read viewModel::onSaveClick
          onSaveClickViewModel = viewModel.onSaveClick;
          // read viewModel::onPhotoClick
          onPhotoClickViewModel = viewModel.onPhotoClick;
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.inputContent
          viewModelInputContent = viewModel.inputContent;
        }
        // Points observer slot 1 at the current inputContent, or clears it when null, so later
        // changes to that field reach onFieldChange case 1.
        updateRegistration(1, viewModelInputContent);


        // A null field leaves the text value null, and that null is still written to the edit
        // text.
        if (viewModelInputContent != null) {
          // read viewModel.inputContent.get()
          viewModelInputContentGet = viewModelInputContent.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.photoSelect
          viewModelPhotoSelect = viewModel.photoSelect;
        }
        updateRegistration(2, viewModelPhotoSelect);


        if (viewModelPhotoSelect != null) {
          // read viewModel.photoSelect.get()
          viewModelPhotoSelectGet = viewModelPhotoSelect.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.photoContent
          viewModelPhotoContent = viewModel.photoContent;
        }
        updateRegistration(3, viewModelPhotoContent);


        if (viewModelPhotoContent != null) {
          // read viewModel.photoContent.get()
          viewModelPhotoContentGet = viewModelPhotoContent.get();
        }
      }
    }
    // Runs for bits 0x2, 0x10 or 0x20. Typing reaches inputContent through the inverse listener,
    // and the change comes back here through slot 1 and bit 0x2.
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogSingleInputEdittext, viewModelInputContentGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // Installs only the after-change callback, the inverse listener; the before and on-change
      // callbacks are null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dialogSingleInputEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dialogSingleInputEdittextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      ViewAdapter.onClickCommand(this.fragmentInputQuestionEditRlPre, onPreStepClickViewModel, false);
      ViewAdapter.onClickCommand(this.fragmentInputQuestionEditRlSave, onSaveClickViewModel, false);
      ViewAdapter.onClickCommand(this.tvAnswerActionPhoto, onPhotoClickViewModel, false);
    }
    // photoContent feeds the photo label's text, photoSelect its selected state, under separate
    // masks, so a change to one field leaves the other untouched.
    if ((dirtyFlags & 0x38L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerActionPhoto, viewModelPhotoContentGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      ViewAdapter.isSelected(this.tvAnswerActionPhoto, viewModelPhotoSelectGet);
    }
    // The header's pass runs last, after this binding's own views, on every pass including
    // header-only ones.
    executeBindingsOn(header);
  }
  /**
   * Reads mViewModel when the text changes, not when installed, so it follows a model replaced
   * later without being reinstalled.
   */
  private InverseBindingListener dialogSingleInputEdittextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.inputContent.get()
      //         is viewModel.inputContent.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dialogSingleInputEdittext);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.inputContent != null
      boolean viewModelInputContentJavaLangObjectNull = false;
      // viewModel
      com.brivanix.learner.ui.input.question.InputQuestionViewModel viewModel = mViewModel;
      // viewModel.inputContent
      androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      // Skips the write without error when either the model or its inputContent is null.
      if (viewModelJavaLangObjectNull) {


        viewModelInputContent = viewModel.inputContent;

        viewModelInputContentJavaLangObjectNull = (viewModelInputContent) != (null);
        if (viewModelInputContentJavaLangObjectNull) {




          // Setting the field notifies its observers, including this binding's slot 1, so a later
          // pass writes the value back to the edit text.
          viewModelInputContent.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
}
