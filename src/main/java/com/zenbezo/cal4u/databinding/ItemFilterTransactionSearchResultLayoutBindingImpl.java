/*
 * Concrete binding for the filter search-result row. It finds the close button and title by id,
 * and the root ShadowView becomes the parent's filterActionRow. The dirty flag starts fully set,
 * is set to 1 by invalidateAll and is cleared by executeBindings. No variables or observed fields
 * exist, so nothing is written to the views.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemFilterTransactionSearchResultLayoutBindingImpl extends ItemFilterTransactionSearchResultLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the x button (slot 1) and the title (slot 2) carry ids here. The root ShadowView fills
    // slot 0.
    sViewsWithIds.put(R.id.filter_item_x_button, 1);
    sViewsWithIds.put(R.id.filter_item_title, 2);
  }

  public ItemFilterTransactionSearchResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFilterTransactionSearchResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root, is passed as the row, so filterActionRow is the item's root view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageButton) bindings[1]
        , (com.zenbezo.cal4u.utils.shadow.ShadowView) bindings[0]
        );
    // Its tag is cleared through the field, and setRootTag then records this binding on the root.
    this.filterActionRow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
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
  public void invalidateAll() {
    synchronized (this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
