/*
 * Builds the amount field binding from an inflated tree and keeps its rebind state. mapBindings
 * fills nine slots; slot 0 is the root linear layout, which the base class has no field for, so
 * this class keeps it in rootLayout, while slots 1 to 8 come from the id table. With no variables
 * or observable fields declared, only the dirty-flag word is tracked.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class BigAmountEditTextLayoutBindingImpl extends BigAmountEditTextLayoutBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 8; slot 0 is left for the root, which has no entry here.
    sViewsWithIds.put(R.id.editTextsLayout, 1);
    sViewsWithIds.put(R.id.fieldEdit_clear_button, 2);
    sViewsWithIds.put(R.id.fieldEditLayout, 3);
    sViewsWithIds.put(R.id.fieldEditText, 4);
    sViewsWithIds.put(R.id.separatorView, 5);
    sViewsWithIds.put(R.id.fieldErrorLayout, 6);
    sViewsWithIds.put(R.id.fieldErrorText, 7);
    sViewsWithIds.put(R.id.fieldErrorIcon, 8);
  }

  /**
   * All bits set at first, so a pass is pending until executeBindings resets it.
   */
  public long mDirtyFlags = -1L;

  /**
   * The root layout is only reachable through this field on the implementation type, not through
   * the abstract binding.
   */
  public final LinearLayout rootLayout;

  public BigAmountEditTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BigAmountEditTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example fieldErrorIcon has slot 8 and separatorView slot 5, matching the casts to
    // ImageView and View.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ImageButton) bindings[2]
        , (TextInputLayout) bindings[3]
        , (AppCompatEditText) bindings[4]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (View) bindings[5]
        );
    // Must be assigned before the setTag call below, which dereferences it; the super call cannot
    // set it because the base constructor has no parameter for the root.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a pass, so one executeBindings runs after construction.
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
