/*
 * Fills the photo binding's view fields by mapping the inflated layout into three slots: the root
 * ConstraintLayout in slot 0, the crop view in slot 1 and the spinner in slot 2. It binds no
 * expressions. setViewModel only stores the reference, onFieldChange ignores every change, and
 * executeBindings just clears the dirty flag that invalidateAll set. So after inflation the views
 * change only through direct calls on the exposed fields.
 */
package com.brivanix.learner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.R;

public class FragmentInputPhotoBindingImpl extends FragmentInputPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; the slot numbers must
    // match the indices cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_crop_view, 1);
    sViewsWithIds.put(R.id.spin_kit, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 so the binding counts as pending until the constructor's invalidateAll replaces
   * it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentInputPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the view tree under root and returns an array of three slots, one per mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentInputPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero observable slots, which matches onFieldChange never reacting to any field.
    super(bindingComponent, root, 0
        , (com.brivanix.learner.weiget.crop.LearnShowBoxImageView) bindings[1]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the mapping step used to find the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first binding pass; here that pass only clears the dirty flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this binding ever sets, and any non-zero value keeps
        // hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the view model; any other id returns false, so a caller can tell nothing
    // was stored.
    if (1 == variableId) {
      setViewModel((com.brivanix.learner.ui.input.document.InputPhotoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.brivanix.learner.ui.input.document.InputPhotoViewModel ViewModel) {
    // Sets no dirty bit and requests no rebind, so replacing the view model triggers no binding
    // pass.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
