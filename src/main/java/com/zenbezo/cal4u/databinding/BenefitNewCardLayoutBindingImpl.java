/*
 * Builds the benefit card binding from an already inflated view tree and keeps its rebind state.
 * The public constructor has mapBindings fill a seven-slot array, the private one casts each slot
 * into a field, and then the root is untagged, tied to this binding and marked dirty. With no
 * variables or observable fields declared, the only state is one dirty-flag word guarded by the
 * object's lock.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

import androidx.databinding.DataBindingComponent;

public class BenefitNewCardLayoutBindingImpl extends BenefitNewCardLayoutBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array filled by mapBindings; slot 0 holds the root
    // view, so the ids take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_end, 1);
    sViewsWithIds.put(R.id.customerBenefit_image, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
    sViewsWithIds.put(R.id.button_shadow_view, 5);
    sViewsWithIds.put(R.id.button, 6);
  }

  /**
   * Starts at -1, every bit set, so hasPendingBindings reports true before any pass has run.
   */
  public long mDirtyFlags = -1L;

  public BenefitNewCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BenefitNewCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow sViewsWithIds: R.id.button was put at 6, so bindings[6] becomes the
    // button; a wrong index would throw ClassCastException or silently hand over the wrong view of
    // the same type.
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (ShadowWithRadiusLayout) bindings[5]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Clears the plain tag the layout placed on the root once mapping has read it, before the root
    // is tied to this binding.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a later executeBindings pass rather than binding at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    // Accepts any variable id and value without storing them.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because no observable fields are registered, so no change can ask
    // for a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
