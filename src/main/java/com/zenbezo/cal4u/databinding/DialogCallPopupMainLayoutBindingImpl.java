/*
 * Concrete binding for the call popup dialog layout. Two ids map to slots 1 and 2, and the root
 * ConstraintLayout takes slot 0 and is kept as mboundView0. The constructor casts the slots into
 * the parent's fields, then clears the root's tag, attaches itself to the root and marks itself
 * dirty. Nothing is bound, so executeBindings only clears the flag that hasPendingBindings
 * reports.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class DialogCallPopupMainLayoutBindingImpl extends DialogCallPopupMainLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 becomes phoneNumberText and slot 2, on the next line, becomes bottomText, even though
    // bottomText is the first parent argument.
    sViewsWithIds.put(R.id.callpopupDialog_phoneNumber_text, 1);
    sViewsWithIds.put(R.id.callpopupDialog_bottomText, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public DialogCallPopupMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots, which is two ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedViews, sViewsWithIds));
  }
  private DialogCallPopupMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 declares no observable fields. Slot 2 is passed before slot 1 to follow the parent's
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 is the root view. It is kept in its own field and then untagged.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the only flag used. It is read and cleared under the same lock.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags mean a rebind is still pending. Right after construction the flags are 0x1,
      // so this returns true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Nothing is bound in this layout; only the dirty flags are cleared.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id and keeps no value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
