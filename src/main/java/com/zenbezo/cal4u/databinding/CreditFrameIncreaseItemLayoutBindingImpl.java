/*
 * Wires the card item binding to its views. mapBindings fills four slots, with the root in slot 0
 * and the three ids of sViewsWithIds in slots 1 to 3. The private constructor passes them to the
 * superclass fields, with slot 0 last as rootLayout. No variables or observed fields are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public class CreditFrameIncreaseItemLayoutBindingImpl extends CreditFrameIncreaseItemLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_details_text_layout, 1);
    sViewsWithIds.put(R.id.card_display_view, 2);
    sViewsWithIds.put(R.id.card_name_text_view, 3);
  }

  public long mDirtyFlags = -1L;

  public CreditFrameIncreaseItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 4 covers slot 0 for the root and slots 1 to 3 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CreditFrameIncreaseItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    // The root is rootLayout, the ConstraintLayout the card item lays out its views in.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Must come last: it marks the binding dirty and requests a rebind only once every field is
    // assigned.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes the same lock as invalidateAll and hasPendingBindings, so each of them sees a
    // consistent value of mDirtyFlags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
