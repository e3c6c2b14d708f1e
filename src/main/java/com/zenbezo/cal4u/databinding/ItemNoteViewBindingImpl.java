/*
 * Binds an inflated item_note_view tree to the fifteen fields of ItemNoteViewBinding. mapBindings
 * returns sixteen slots: the root LinearLayout at 0, and at 1 to 15 the views whose ids
 * sViewsWithIds numbers in field order. The private constructor casts each slot to its field's
 * type and passes them up in that order. No variables or observed fields exist, so the other
 * methods only keep mDirtyFlags.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public class ItemNoteViewBindingImpl extends ItemNoteViewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * An index here, the cast in the private constructor and the superclass parameter position must
   * all agree. For example, external_debit_layout is slot 9, is cast to LinearLayout, and is the
   * ninth view parameter.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.another_account_notes_container, 1);
    sViewsWithIds.put(R.id.card_container, 2);
    sViewsWithIds.put(R.id.debit_date_amount, 3);
    sViewsWithIds.put(R.id.debit_date_amount_dollar, 4);
    sViewsWithIds.put(R.id.debit_date_amount_euro, 5);
    sViewsWithIds.put(R.id.external_debit_amount, 6);
    sViewsWithIds.put(R.id.external_debit_amount_dollar, 7);
    sViewsWithIds.put(R.id.external_debit_amount_euro, 8);
    sViewsWithIds.put(R.id.external_debit_layout, 9);
    sViewsWithIds.put(R.id.immediate_debit_amount, 10);
    sViewsWithIds.put(R.id.immediate_debit_amount_dollar, 11);
    sViewsWithIds.put(R.id.immediate_debit_amount_euro, 12);
    sViewsWithIds.put(R.id.immediate_debit_layout, 13);
    sViewsWithIds.put(R.id.note_text_view, 14);
    sViewsWithIds.put(R.id.verticalSeparator, 15);
  }

  public long mDirtyFlags = -1L;

  public ItemNoteViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Sixteen is the fifteen id slots plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemNoteViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[3]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[4]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[5]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[6]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[7]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[10]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[11]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[15]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view after the root's tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks ViewDataBinding to schedule executeBindings; here that only clears the flag.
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
    // Empty, so no field change ever causes a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
