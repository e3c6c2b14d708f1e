/*
 * Concrete binding for the horizontal contact-info item. It finds the image and text views by id,
 * passes them to the parent and keeps the root LinearLayout. A rebind is requested on
 * construction, but executeBindings only resets the dirty flag, because the layout declares no
 * variables.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class ItemDigitalVoucherContactInfoHorizontalBindingImpl extends ItemDigitalVoucherContactInfoHorizontalBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Here the text view takes slot 1 and the image takes slot 2, the reverse of the vertical
    // variant.
    sViewsWithIds.put(R.id.text, 1);
    sViewsWithIds.put(R.id.image, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ItemDigitalVoucherContactInfoHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemDigitalVoucherContactInfoHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's image-then-text order: bindings[2] as the image and
    // bindings[1] as the text.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
            // Setting the flag to 1 marks a rebind as pending, and requestRebind schedules the
            // pass that calls executeBindings.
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
