/*
 * Concrete binding for the deep-link loan item layout. A static table maps each view id to a slot
 * in an array. The public constructor has the view tree scanned into that array, and the private
 * constructor casts each slot into the parent's fields. The parent's root field, mboundView0,
 * takes slot 0. The layout has no variables or observable fields, so the binding work is only the
 * dirty-flag bookkeeping. The flags are guarded by the instance lock and shared by invalidateAll,
 * hasPendingBindings and executeBindings. Construction ends with invalidateAll, so a new instance
 * reports pending bindings until its first execution.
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

public class DashboardDeepLinkLoanItemViewBindingImpl extends DashboardDeepLinkLoanItemViewBinding {
  /**
   * Null because the layout includes no other layouts, so the mapping step has no nested bindings
   * to create.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  /**
   * Static and shared by all instances. It is filled once in the static block before any
   * constructor can run.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers start at 1 because slot 0 is reserved for the root view. The numbers must stay
    // in step with the indices read in the private constructor.
    sViewsWithIds.put(R.id.viewTopDivider, 1);
    sViewsWithIds.put(R.id.personalLoanOneLayout, 2);
    sViewsWithIds.put(R.id.topDivider, 3);
    sViewsWithIds.put(R.id.deepLinkName, 4);
    sViewsWithIds.put(R.id.icon_item, 5);
    sViewsWithIds.put(R.id.enter_account_btnShadow, 6);
    sViewsWithIds.put(R.id.title_item, 7);
    sViewsWithIds.put(R.id.personalLoanTwoLayout, 8);
    sViewsWithIds.put(R.id.deepLinkNameContainer, 9);
    sViewsWithIds.put(R.id.guideline_end, 10);
    sViewsWithIds.put(R.id.guideline_start, 11);
    sViewsWithIds.put(R.id.firstName, 12);
    sViewsWithIds.put(R.id.deepLinkNameTwo, 13);
    sViewsWithIds.put(R.id.shekkel, 14);
    sViewsWithIds.put(R.id.enter_account_btnShadowTwo, 15);
    sViewsWithIds.put(R.id.title_itemTwo, 16);
    sViewsWithIds.put(R.id.lottie_loan_anim, 17);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Used when the layout is inflated. root must be the layout's top view so the id table can be
   * matched against its descendants.
   */
  public DashboardDeepLinkLoanItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots, which is the 17 ids in the table plus slot 0 for the root. A smaller count would
    // leave the higher mapped ids with no slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludedViews, sViewsWithIds));
  }
  private DashboardDeepLinkLoanItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 tells the base class there are no observable fields to watch, which matches the empty
    // onFieldChange below.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[6]
        , (com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[1]
        );
    // Slot 0 holds the root ConstraintLayout found by the mapping step.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the view's tag now that the view is held in a field, so the tag no longer carries
    // layout information.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view, so later lookups from the view can return this
    // instance.
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones. This leaves the flags at
    // 0x1 and a rebind requested.
    invalidateAll();
  }

  /**
   * Marks everything dirty and asks for a rebind. With no variables, 0x1 is the only flag this
   * layout uses.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads under the same lock as the writers, so a flag set on another thread is seen. Example:
   * right after construction the flags are 0x1, so this returns true, and after executeBindings it
   * returns false.
   */
  @Override
  public boolean hasPendingBindings() {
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
    // Same lock as invalidateAll, so a concurrent invalidate cannot be lost between the read and
    // the clear.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Returns true for any id without storing anything, because no variable exists to assign.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * The switch has no cases because the local field count is 0, so it reports no change for any
   * id.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
