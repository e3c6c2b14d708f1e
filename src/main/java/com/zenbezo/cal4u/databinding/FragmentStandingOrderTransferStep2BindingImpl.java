/*
 * Builds the step-two binding by walking the inflated tree once and filling a nine-slot array. The
 * constructor passes each slot, cast to its view type, to the base class. The root CALScrollView
 * takes slot 0, and the static table numbers the other eight views from 1 to 8. A long of dirty
 * flags is marked by the constructor and cleared by executeBindings, and nothing else touches it
 * because the layout has no variables or observed fields.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewBig;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselView;

import androidx.databinding.DataBindingComponent;

public class FragmentStandingOrderTransferStep2BindingImpl
  extends FragmentStandingOrderTransferStep2Binding
{
  /**
   * Null because the layout has no included layouts to bind.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Every bit is set at first, then the constructor's invalidateAll reduces the flags to 1.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sIncludes = null;
    // view ids mapped to their index in the bound views array
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    // Each slot here must agree with the cast at the same index in the private constructor. For
    // example, slot 6 is read as the CALCardsCarouselView and slot 7 as the CALCardDisplayViewBig.
    localSparseIntArray.put(R.id.main_layout, 1);
    sViewsWithIds.put(R.id.mainTitle, 2);
    sViewsWithIds.put(R.id.card_to_transfer_title, 3);
    sViewsWithIds.put(R.id.card_to_transfer_sub_title, 4);
    sViewsWithIds.put(R.id.standing_order_card_note, 5);
    sViewsWithIds.put(R.id.card_pager_view, 6);
    sViewsWithIds.put(R.id.only_one_card_to_transfer, 7);
    sViewsWithIds.put(R.id.transfer_standing_order_bank_card_note, 8);
  }
  
  public FragmentStandingOrderTransferStep2BindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The count 9 sizes the array to slots 0 through 8, the root plus the eight mapped ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }
  
  private FragmentStandingOrderTransferStep2BindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The order of the casts follows the base constructor, not the slot numbers. For example, the
    // note at slot 5 is passed eighth and the one at slot 8 is passed last. The 0 declares no
    // observed local fields.
    super(paramDataBindingComponent, paramView, 0, (CALCardsCarouselView)paramArrayOfObject[6], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[3], (ConstraintLayout)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[2], (CALCardDisplayViewBig)paramArrayOfObject[7], (CALScrollView)paramArrayOfObject[0], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[8]);
    // Clears the tag the root view carried, so that setRootTag can attach this binding to it.
    this.rootScrollView.setTag(null);
    setRootTag(paramView);
    // Sets the flags to 1 and requests a rebind, so the binding reports pending work until it
    // first executes.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No expressions exist to evaluate, so execution just marks the binding clean.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // The check runs under the same lock as the writers. Any non-zero value reports pending,
      // including the starting -1.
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
    // Returns true for any variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every id falls through and the result is false.
    switch (localFieldId) {
    }
    return false;
  }
}
