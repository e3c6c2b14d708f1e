/*
 * Concrete binding for the year item. mapBindings fills six slots from the view tree, and the
 * private constructor casts each slot to the type the parent expects. The root view itself becomes
 * monthsLayout. As in the other item bindings, the dirty flag is set by invalidateAll and cleared
 * by executeBindings, and no view values are written.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemDigitalDetailPagesYearBindingImpl extends ItemDigitalDetailPagesYearBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Five views with ids take slots 1 to 5 and the root takes slot 0, which gives the 6 slots.
    sViewsWithIds.put(R.id.year_layout, 1);
    sViewsWithIds.put(R.id.dropdown_button, 2);
    sViewsWithIds.put(R.id.year, 3);
    sViewsWithIds.put(R.id.list_top_shadow_view, 4);
    sViewsWithIds.put(R.id.months, 5);
  }

  public ItemDigitalDetailPagesYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemDigitalDetailPagesYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes monthsLayout. Slot 1, the view with R.id.year_layout, becomes
    // yearRootLayout. Slot 3 is the year text and slot 5 is months.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    // The root is held as monthsLayout, so its tag is cleared through that field before setRootTag
    // records this binding.
    this.monthsLayout.setTag(null);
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
