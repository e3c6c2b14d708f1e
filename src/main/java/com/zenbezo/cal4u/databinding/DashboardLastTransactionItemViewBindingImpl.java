/*
 * Concrete binding for the last-transaction item layout. Seven ids map to slots 1 to 7 and the
 * root takes slot 0. The constructor casts each slot into the parent's fields, and the root is the
 * parent's rootLayout. No values are bound: the class only keeps a dirty flag under the instance
 * lock. invalidateAll sets the flag, hasPendingBindings reads it and executeBindings clears it.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class DashboardLastTransactionItemViewBindingImpl extends DashboardLastTransactionItemViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here must agree with the indices the private constructor reads. For example,
    // transactionDate at slot 1 becomes the fourth parent argument.
    sViewsWithIds.put(R.id.transactionDate, 1);
    sViewsWithIds.put(R.id.transactionName, 2);
    sViewsWithIds.put(R.id.transactionDetailsContainer, 3);
    sViewsWithIds.put(R.id.transactionDetailsIcon, 4);
    sViewsWithIds.put(R.id.transactionDetails, 5);
    sViewsWithIds.put(R.id.transactionAmount, 6);
    sViewsWithIds.put(R.id.topDivider, 7);
  }

  public DashboardLastTransactionItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots, which is seven ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedViews, sViewsWithIds));
  }
  private DashboardLastTransactionItemViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 declares no observable fields. The argument order follows the parent signature: slots
    // 0, 7, 6, 1, 5, 3, 4, 2.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[7]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The root has no separate field here because the parent's rootLayout already holds slot 0.
    // Its tag is cleared after mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 marks the only state this binding has. Any nonzero value makes hasPendingBindings
      // return true.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // After construction this is 0x1, so it returns true until executeBindings resets the flags
      // to 0.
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
    // Accepts any variable id and assigns nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The empty switch means every change notification returns false, because the local field
    // count is 0.
    switch (localFieldId) {
    }
    return false;
  }
}
