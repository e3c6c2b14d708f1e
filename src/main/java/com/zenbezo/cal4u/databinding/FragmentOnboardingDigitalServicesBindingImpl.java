/*
 * Binds the onboarding digital services layout, whose LinearLayout root holds ten views with ids:
 * two check boxes with their containers and titles, three further containers and an action text.
 * mapBindings fills an eleven-slot array, with slot 0 for the root and slots 1 to 10 as the static
 * table assigns them. The private constructor casts each slot to its widget type for the
 * superclass fields. The layout has no variables or observed fields, so a rebind only resets the
 * dirty flag.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public class FragmentOnboardingDigitalServicesBindingImpl extends FragmentOnboardingDigitalServicesBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_check_box, 1);
    sViewsWithIds.put(R.id.first_container, 2);
    sViewsWithIds.put(R.id.first_title, 3);
    sViewsWithIds.put(R.id.second_check_box, 4);
    sViewsWithIds.put(R.id.second_container, 5);
    sViewsWithIds.put(R.id.second_title, 6);
    sViewsWithIds.put(R.id.third_container, 7);
    sViewsWithIds.put(R.id.fourth_container, 8);
    sViewsWithIds.put(R.id.action_text, 9);
    sViewsWithIds.put(R.id.fifth_container, 10);
  }

  /**
   * Starts with every bit set, so the binding already counts as pending; invalidateAll in the
   * constructor narrows it to bit 1, and executeBindings drops it to 0.
   */
  public long mDirtyFlags = -1L;

  public FragmentOnboardingDigitalServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentOnboardingDigitalServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    // Accepts any variable id and stores nothing, since the layout declares no variables.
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
