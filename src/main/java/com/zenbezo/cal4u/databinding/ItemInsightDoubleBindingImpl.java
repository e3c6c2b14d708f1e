/*
 * Builds the binding for the double insight item from its inflated tree. mapBindings fills a
 * ten-slot array from sViewsWithIds. The private constructor casts slots 1 to 9 to two
 * LinearLayouts, five TextViews, one CALCustomAmountTextView and one plain View, and hands them to
 * the parent constructor. With no variables, invalidateAll, hasPendingBindings and executeBindings
 * only set, read and clear one dirty bit.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public class ItemInsightDoubleBindingImpl extends ItemInsightDoubleBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the constructor's argument order: container_layout is the first argument
    // and separatorView the last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_layout, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.amount_view, 3);
    sViewsWithIds.put(R.id.subtitle_text, 4);
    sViewsWithIds.put(R.id.details_layout, 5);
    sViewsWithIds.put(R.id.date_text, 6);
    sViewsWithIds.put(R.id.value_text, 7);
    sViewsWithIds.put(R.id.extra_text, 8);
    sViewsWithIds.put(R.id.separatorView, 9);
  }

  /**
   * All bits stay set until the constructor's invalidateAll lowers the value to 1.
   */
  public long mDirtyFlags = -1L;

  public ItemInsightDoubleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 is the nine mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemInsightDoubleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, meaning this binding watches no observable objects.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The root's plain tag is cleared first. This binding is then stored on the root, so bind on
    // that view returns it.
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
    // Accepts any id, stores nothing, and returns true every time, because the layout has no
    // variables.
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
