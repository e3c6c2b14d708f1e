/*
 * Scans the card-benefits layout for four id'd views, casts them and hands them to the parent
 * constructor. The binding holds no variables and observes no fields. The update cycle therefore
 * only sets mDirtyFlags in invalidateAll, clears it in executeBindings and reads it in
 * hasPendingBindings, each under a lock on the instance.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public class ItemClubPageCardBenefitsBindingImpl extends ItemClubPageCardBenefitsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * card_details is slot 1, card_icon 2, card_title 3 and main 4, the same order as the parent's
   * parameters; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_details, 1);
    sViewsWithIds.put(R.id.card_icon, 2);
    sViewsWithIds.put(R.id.card_title, 3);
    sViewsWithIds.put(R.id.main, 4);
  }

  /**
   * Every bit set at the start, so the binding counts as pending straight away.
   */
  public long mDirtyFlags = -1L;

  public ItemClubPageCardBenefitsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root and four views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemClubPageCardBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slots 1 to 4 in order. A view whose class differs from its cast makes construction
    // throw.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Saves this binding on the root so DataBindingUtil.getBinding returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero flag makes hasPendingBindings return true.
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
    // Returns true regardless of the id; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so false is returned and no rebind follows.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag; there are no bound expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
