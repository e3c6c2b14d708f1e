/*
 * Builds the contact representative binding from an inflated tree: mapBindings fills two slots,
 * the root linear layout at 0 and the phone image at 1. The image goes to the base class, while
 * the root is kept in a field of this class only. The dirty-flag word, guarded by the object's
 * lock, is the only binding state.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class CalBlockCardContactRepresentativeLayoutBindingImpl extends CalBlockCardContactRepresentativeLayoutBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The phone image takes slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.phone_call_image, 1);
  }

  public long mDirtyFlags = -1L;

  /**
   * Set from slot 0 in the constructor; the abstract binding has no root field, so callers need
   * this type to reach it.
   */
  public final LinearLayout root;

  public CalBlockCardContactRepresentativeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CalBlockCardContactRepresentativeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    // Assigned before the setTag call below, which dereferences it.
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    // Here root is the constructor parameter, which shadows the field; both refer to the mapped
    // root view.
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
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Reports true for any id and value without storing either.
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
