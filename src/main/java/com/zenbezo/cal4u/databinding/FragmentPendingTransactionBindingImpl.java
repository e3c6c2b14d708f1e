/*
 * Concrete binding for the pending-transactions layout. The constructor collects the root and its
 * five id'd views into an array, hands the views to the abstract parent and marks the binding
 * dirty. mDirtyFlags, guarded by the binding's own lock, is the only state: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public class FragmentPendingTransactionBindingImpl extends FragmentPendingTransactionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array mapBindings fills; for example
   * R.id.transactions_list goes to slot 5, which the constructor casts to ExpandableListView.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.commentText, 1);
    sViewsWithIds.put(R.id.commentTitle, 2);
    sViewsWithIds.put(R.id.informationLayout, 3);
    sViewsWithIds.put(R.id.no_transactions_error_view, 4);
    sViewsWithIds.put(R.id.transactions_list, 5);
  }

  /**
   * Starts with every bit set, so the binding counts as pending from construction; 1 means a
   * rebind is due and 0 means none.
   */
  public long mDirtyFlags = -1L;

  public FragmentPendingTransactionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has 6 slots: slot 0 for the root and slots 1 to 5 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPendingTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.ExpandableListView) bindings[5]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The root slot is cast to LinearLayout just above, so the layout root must be one; this call
    // links the binding to the root view.
    setRootTag(root);
    // Forces the first pass, so executeBindings runs once after construction.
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
    // No fields are observed, which matches the 0 local fields passed to the parent, so no change
    // ever asks for a rebind.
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
