/*
 * Concrete binding for the kids-cards layout. Two ids are mapped to slots 1 and 2, and the root
 * takes slot 0. The root has its own field in the parent, rootLayout, so this class keeps no
 * separate root field. Binding work is only the dirty flag, which is guarded by the instance lock,
 * set at construction and cleared by executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class DashboardKidsCardsViewBindingImpl extends DashboardKidsCardsViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Title goes to slot 1 and button to slot 2. The private constructor reads them in the reverse
    // order to match the parent's parameter order.
    sViewsWithIds.put(R.id.dashboardKidsCardTitle, 1);
    sViewsWithIds.put(R.id.dashboardKidsCardButton, 2);
  }

  public DashboardKidsCardsViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots, which is the two mapped ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedViews, sViewsWithIds));
  }
  private DashboardKidsCardsViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields. bindings[0] is the root and becomes rootLayout.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // rootLayout is already assigned by the parent constructor at this point. Clearing its tag
    // here mirrors the root handling in the other bindings.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after the field initializer has set all flag bits, so this narrows the flags to 0x1
    // and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x1 is the only flag in use, since no variables exist.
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
