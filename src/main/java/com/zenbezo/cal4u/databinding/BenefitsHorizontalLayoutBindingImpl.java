/*
 * Builds the horizontal benefits binding from an inflated tree: mapBindings fills four slots, slot
 * 0 the root and slots 1 to 3 from the id table, and the private constructor casts them into the
 * fields. The dirty flags record whether a rebind pass is pending; since no variables or
 * observable fields are declared, nothing else is tracked.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

import androidx.databinding.DataBindingComponent;

public class BenefitsHorizontalLayoutBindingImpl extends BenefitsHorizontalLayoutBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title takes slot 1, the recycler slot 2 and the legal note slot 3.
    sViewsWithIds.put(R.id.sales_title, 1);
    sViewsWithIds.put(R.id.benefitsRecycler, 2);
    sViewsWithIds.put(R.id.bottom_legal_note, 3);
  }

  /**
   * Starts at -1, so the binding counts as dirty from construction.
   */
  public long mDirtyFlags = -1L;

  public BenefitsHorizontalLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BenefitsHorizontalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in field order, not slot order: root 0, recycler 2, legal note 3, title 1.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (CALCustomTextView) bindings[3]
        , (TextView) bindings[1]
        );
    // Clears the tag the mapping step read from the root view.
    this.root.setTag(null);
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
      // True from construction until the first executeBindings, since the flags start at -1 and
      // invalidateAll sets them to 1.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change here can require a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
