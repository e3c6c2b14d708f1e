/*
 * Builds the step-three binding by walking the inflated tree once and filling a nineteen-slot
 * array. The constructor passes the slots, cast to their view types, to the base class in that
 * constructor's argument order. The root CALScrollView takes slot 0, and the static table numbers
 * the other eighteen views from 1 to 18. A long of dirty flags is set by the constructor and
 * cleared by executeBindings, and nothing else touches it because the layout has no variables or
 * observed fields.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewMedium;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.card_viewer.CALCardListViewerView;

import androidx.databinding.DataBindingComponent;

public class FragmentStandingOrderTransferStep3BindingImpl
  extends FragmentStandingOrderTransferStep3Binding
{
  /**
   * Null because the layout has no included layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts as all bits set, and the constructor's invalidateAll then stores 1.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sIncludes = null;
    // view ids mapped to their index in the bound views array
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    // The slot numbers are read back by index in the private constructor. For example, slot 18 is
    // cast to CheckBox and slot 17 to ImageView, so any change here needs the matching change
    // there.
    localSparseIntArray.put(R.id.main_layout, 1);
    sViewsWithIds.put(R.id.mainTitle, 2);
    sViewsWithIds.put(R.id.confirm_card_title, 3);
    sViewsWithIds.put(R.id.confirm_card_sub_title, 4);
    sViewsWithIds.put(R.id.confirm_card_standing_order_note, 5);
    sViewsWithIds.put(R.id.card_container_title, 6);
    sViewsWithIds.put(R.id.card_container, 7);
    sViewsWithIds.put(R.id.to_card_container_title, 8);
    sViewsWithIds.put(R.id.card_to_transfer, 9);
    sViewsWithIds.put(R.id.to_card_details_text_view, 10);
    sViewsWithIds.put(R.id.disclaimer_note_layout, 11);
    sViewsWithIds.put(R.id.disclaimer_note, 12);
    sViewsWithIds.put(R.id.legal_note_container_layout, 13);
    sViewsWithIds.put(R.id.legal_terms_note, 14);
    sViewsWithIds.put(R.id.checkbox_unchecked_error, 15);
    sViewsWithIds.put(R.id.checkbox_unchecked_error_text_view, 16);
    sViewsWithIds.put(R.id.error_icon, 17);
    sViewsWithIds.put(R.id.confirm_terms_checkbox, 18);
  }
  
  public FragmentStandingOrderTransferStep3BindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The count 19 sizes the array to slots 0 through 18, the root plus eighteen mapped ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 19, sIncludes, sViewsWithIds));
  }
  
  private FragmentStandingOrderTransferStep3BindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The casts run in the base constructor's order, not by slot. For example, slot 7, the card
    // list, goes first, slot 18, the checkbox, goes ninth, and slot 0, the root, goes seventeenth
    // as rootScrollView. The 0 declares no observed local fields.
    super(paramDataBindingComponent, paramView, 0, (CALCardListViewerView)paramArrayOfObject[7], (TextView)paramArrayOfObject[6], (CALCardDisplayViewMedium)paramArrayOfObject[9], (LinearLayout)paramArrayOfObject[15], (TextView)paramArrayOfObject[16], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[3], (CheckBox)paramArrayOfObject[18], (TextView)paramArrayOfObject[12], (LinearLayout)paramArrayOfObject[11], (ImageView)paramArrayOfObject[17], (ConstraintLayout)paramArrayOfObject[13], (TextView)paramArrayOfObject[14], (ConstraintLayout)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[2], (CALScrollView)paramArrayOfObject[0], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[10]);
    // Removes the tag the root carried after inflation, so that setRootTag can attach this binding
    // instead.
    this.rootScrollView.setTag(null);
    setRootTag(paramView);
    // Leaves the flags at 1 and requests a rebind, so the binding counts as pending until its
    // first execution.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // With no expressions to evaluate, executing only resets the flags to 0.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // The flags are read under the same lock as invalidateAll and executeBindings. Any non-zero
      // value, whether the initial -1 or 1, means a rebind is pending.
      long l = this.mDirtyFlags;
      if (l == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Any variable id is accepted and nothing is stored, so the result is always true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change notice returns false without scheduling a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
