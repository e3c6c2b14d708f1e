/*
 * Builds the item_onboarding_comment binding: a static table gives each view id a slot number,
 * mapBindings walks the root view and fills a nine-slot array, and the private constructor passes
 * slots 1 to 8 up as the view fields. No expressions are bound, so mDirtyFlags only tracks whether
 * a rebind was requested. invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reads it under the same lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public class ItemOnboardingCommentBindingImpl extends ItemOnboardingCommentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is reserved for the layout root, so ids start at 1. That is why mapBindings is asked
    // for 9 slots for these 8 ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomLayout, 1);
    sViewsWithIds.put(R.id.bullet_container, 2);
    sViewsWithIds.put(R.id.bullet_icon_view, 3);
    sViewsWithIds.put(R.id.bullet_number_text_view, 4);
    sViewsWithIds.put(R.id.comment_edit_text, 5);
    sViewsWithIds.put(R.id.comment_text_view, 6);
    sViewsWithIds.put(R.id.icon_view, 7);
    sViewsWithIds.put(R.id.main_layout, 8);
  }

  /**
   * Non-zero means a rebind is pending. The initial -1 (all bits set) is overwritten with 1 by the
   * constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ItemOnboardingCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings must run before the private constructor, because the super call needs the filled
    // array as its arguments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemOnboardingCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so DataBindingUtil can look the binding up from the view
    // later.
    setRootTag(root);
    // Leaves one pending rebind. When it runs, executeBindings only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Writes happen under the object's lock, and the reads in hasPendingBindings use the same
      // lock.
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
