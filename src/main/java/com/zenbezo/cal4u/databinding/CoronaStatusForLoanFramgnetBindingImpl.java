/*
 * Backs the abstract layout binding with its view lookup and dirty-flag bookkeeping. The public
 * constructor has mapBindings fill a five-slot array from the inflated tree. The private
 * constructor passes slots 1 to 4 to the superclass fields, stores the binding on the root and
 * calls invalidateAll. The switch in onFieldChange is empty and executeBindings only clears
 * mDirtyFlags, so a rebind changes no view. hasPendingBindings only reports whether that clear has
 * run since the flags were last set.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public class CoronaStatusForLoanFramgnetBindingImpl extends CoronaStatusForLoanFramgnetBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array mapBindings fills. Slot 0 is kept for the root, so
   * four ids plus the root give the size 5 passed below.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cal_scroll_view, 1);
    sViewsWithIds.put(R.id.choose_employment_branch_layout, 2);
    sViewsWithIds.put(R.id.corona_status_loan_grid_view, 3);
    sViewsWithIds.put(R.id.employment_branch_text_view, 4);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public CoronaStatusForLoanFramgnetBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CoronaStatusForLoanFramgnetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the requested rebind never sees a half-built
    // binding.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
