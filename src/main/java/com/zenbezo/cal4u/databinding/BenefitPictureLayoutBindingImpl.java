/*
 * Creates the picture card binding from an inflated tree and tracks whether a rebind is pending.
 * mapBindings fills an eight-slot array whose slot 0 is the card view at the root and whose other
 * slots come from the id table; the private constructor casts them into the fields. As no
 * variables or observable fields are declared, the dirty-flag word is the binding's only state.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class BenefitPictureLayoutBindingImpl extends BenefitPictureLayoutBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 of the array; the guideline has the id guideline7 but is stored in the
    // guideline field through slot 3.
    sViewsWithIds.put(R.id.card_mainConstraint, 1);
    sViewsWithIds.put(R.id.card_image, 2);
    sViewsWithIds.put(R.id.guideline7, 3);
    sViewsWithIds.put(R.id.background, 4);
    sViewsWithIds.put(R.id.gradientBackground, 5);
    sViewsWithIds.put(R.id.card_title, 6);
    sViewsWithIds.put(R.id.card_text, 7);
  }

  /**
   * Every bit set at first, so a pass is reported pending until executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public BenefitPictureLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BenefitPictureLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments arrive in field order, not slot order: background 4, image 2, constraint 1, card
    // 0, text 7, title 6, gradient 5, guideline 3.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (CardView) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[5]
        , (Guideline) bindings[3]
        );
    // The root here is the card view, so it is the view whose tag is cleared after mapping has
    // read it.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a later executeBindings pass rather than running one now.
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
    // Reports true for any id and value, though nothing is stored.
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
