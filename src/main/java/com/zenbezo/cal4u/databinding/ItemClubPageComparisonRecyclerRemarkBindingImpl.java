/*
 * Scans the comparison row for nine id'd views, places them in numbered slots and hands them to
 * the parent reordered to fit its parameter list. No variables or observed fields exist, so a
 * rebind has nothing to apply. invalidateAll flags the binding and schedules a pass,
 * executeBindings clears the flag, and hasPendingBindings reads it under the instance lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public class ItemClubPageComparisonRecyclerRemarkBindingImpl extends ItemClubPageComparisonRecyclerRemarkBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers follow this table, not the parent's parameter order. RightRemark is 1, leftRemark
   * 2, mainLayout 3, the right and left card images 4 and 5, the names 6 and 7, and the order
   * buttons 8 and 9.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.RightRemark, 1);
    sViewsWithIds.put(R.id.leftRemark, 2);
    sViewsWithIds.put(R.id.mainLayout, 3);
    sViewsWithIds.put(R.id.rightClubCardImage, 4);
    sViewsWithIds.put(R.id.leftClubCardImage, 5);
    sViewsWithIds.put(R.id.rightClubName, 6);
    sViewsWithIds.put(R.id.leftClubName, 7);
    sViewsWithIds.put(R.id.rightClubOrderButton, 8);
    sViewsWithIds.put(R.id.leftClubOrderButton, 9);
  }

  /**
   * -1L sets every bit, so the row counts as pending from construction on.
   */
  public long mDirtyFlags = -1L;

  public ItemClubPageComparisonRecyclerRemarkBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root in slot 0 plus the nine id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemClubPageComparisonRecyclerRemarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to the parent's parameters. For example, the second argument,
    // leftClubCardImage, reads slot 5, and the fifth, leftRemark, reads slot 2. Editing either the
    // table or this list means keeping both in step and each cast matched to its view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[8]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The line above requires a LinearLayout root. This line stores the binding on that root for
    // DataBindingUtil.getBinding.
    setRootTag(root);
    // Requests the first pass; hasPendingBindings stays true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag this binding sets.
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
    // Accepts any variable id and returns true, keeping nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because no fields are observed, so false is returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag only; no view in the row is updated here.
      mDirtyFlags = 0;
    }
  }
}
