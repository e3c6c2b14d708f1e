/*
 * Builds the two-button binding from an inflated tree: mapBindings fills three slots, slot 0 the
 * root and slots 1 and 2 from the id table, and the private constructor casts them into the
 * fields. The dirty flags record a pending rebind; with no variables or observable fields, nothing
 * else is tracked.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class BottomButtonsLayoutBindingImpl extends BottomButtonsLayoutBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The secondary button takes slot 1 and the primary button slot 2.
    sViewsWithIds.put(R.id.button_secondary, 1);
    sViewsWithIds.put(R.id.button, 2);
  }

  public long mDirtyFlags = -1L;

  public BottomButtonsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BottomButtonsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] becomes button and bindings[1] buttonSecondary; swapping these indices would
    // swap the two buttons silently, since both are Button.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (Button) bindings[1]
        );
    // Clears the tag that mapping read from the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  // The layout has no bound expressions, so only the dirty flags are reset.
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Runs on each scheduled pass; afterwards hasPendingBindings returns false until
      // invalidateAll sets the flag again.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change reaches a case here.
    switch (localFieldId) {
    }
    return false;
  }
}
