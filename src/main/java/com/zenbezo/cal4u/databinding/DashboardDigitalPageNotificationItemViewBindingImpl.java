/*
 * Concrete binding for the notification item layout. The static id table maps four ids to slots 1
 * to 4. The view tree is scanned into a five-slot array and cast into the parent's fields, with
 * the root in slot 0. Nothing is bound, so the class only tracks a dirty flag under the instance
 * lock, and the flag is set at construction and cleared by executeBindings.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class DashboardDigitalPageNotificationItemViewBindingImpl extends DashboardDigitalPageNotificationItemViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot indices must match the ones read in the private constructor. R.id.icon_item goes to
    // slot 4 even though icon is the second constructor argument.
    sViewsWithIds.put(R.id.bottomDivider, 1);
    sViewsWithIds.put(R.id.notificationText, 2);
    sViewsWithIds.put(R.id.notificationTextButton, 3);
    sViewsWithIds.put(R.id.icon_item, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Called for an inflated root of this layout; the ids are looked up beneath root.
   */
  public DashboardDigitalPageNotificationItemViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots, which is four table entries plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedViews, sViewsWithIds));
  }
  private DashboardDigitalPageNotificationItemViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // No observable fields, hence the 0. The argument order follows the parent constructor, not
    // slot order: 1, 4, 2, 3.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView) bindings[3]
        );
    // Slot 0 is the root, kept here and untagged so the tag no longer carries layout information.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, then marks the flags dirty so a rebind is scheduled.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single flag used, because the layout has no variables.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True whenever any flag is set. This is the case from construction until the first
    // executeBindings.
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
    // Returns true for every variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No cases to match, since the binding watches no observable fields.
    switch (localFieldId) {
    }
    return false;
  }
}
