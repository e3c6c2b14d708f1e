/*
 * Fills the debit spreading amount binding from an inflated tree. mapBindings returns six slots:
 * the LinearLayout root at 0 and the five ids of sViewsWithIds at 1 to 5. The private constructor
 * then reorders them for the superclass. invalidateAll, hasPendingBindings and executeBindings
 * keep only the mDirtyFlags state, which no view reads.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public class FragmentDebitSpreadingAmountSpreadingBindingImpl extends FragmentDebitSpreadingAmountSpreadingBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots follow this map, not the superclass parameter order: SubTitle sits in slot 5 but is the
   * second view argument.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.AmountEditText, 1);
    sViewsWithIds.put(R.id.ask_for_loan_link, 2);
    sViewsWithIds.put(R.id.charge_comment, 3);
    sViewsWithIds.put(R.id.charge_date, 4);
    sViewsWithIds.put(R.id.SubTitle, 5);
  }

  public long mDirtyFlags = -1L;

  public FragmentDebitSpreadingAmountSpreadingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentDebitSpreadingAmountSpreadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is amount view, SubTitle, link, comment, date, so the slots read 1, 5, 2, 3,
    // 4.
    super(bindingComponent, root, 0
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id and keeps nothing.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
