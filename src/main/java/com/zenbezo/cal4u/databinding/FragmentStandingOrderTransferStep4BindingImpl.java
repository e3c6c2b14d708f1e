/*
 * Builds the step-four binding by walking the inflated tree once and filling an eight-slot array.
 * Slots 1 to 7 go to the base class, and slot 0, the root CALScrollView, is kept in a field of
 * this class, since the base has no field for it. A long of dirty flags is set by the constructor
 * and cleared by executeBindings, and nothing else touches it because the layout has no variables
 * or observed fields.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.card_viewer.StandingOrderFailedCardsListView;

import androidx.databinding.DataBindingComponent;

public class FragmentStandingOrderTransferStep4BindingImpl
  extends FragmentStandingOrderTransferStep4Binding
{
  /**
   * Null because the layout has no included layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Every bit is set at the start, and the constructor's invalidateAll then stores 1.
   */
  public long mDirtyFlags = -1L;
  /**
   * Only this class holds the root. Code that has just a FragmentStandingOrderTransferStep4Binding
   * reference cannot reach it through a field without a cast.
   */
  public final CALScrollView rootScrollView;
  
  static
  {
    sIncludes = null;
    // view ids mapped to their index in the bound views array
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    // These slot numbers must match the casts in the private constructor. For example, slot 7 is
    // read as the failed-card list and slot 2 as the CALLastStepView.
    localSparseIntArray.put(R.id.main_layout, 1);
    sViewsWithIds.put(R.id.last_step_view, 2);
    sViewsWithIds.put(R.id.transfer_success_title_note, 3);
    sViewsWithIds.put(R.id.disclaimer_note, 4);
    sViewsWithIds.put(R.id.standing_order_transfer_failed_layout, 5);
    sViewsWithIds.put(R.id.transfer_standing_step4_transfer_failed_note, 6);
    sViewsWithIds.put(R.id.failed_card_list, 7);
  }
  
  public FragmentStandingOrderTransferStep4BindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The count 8 sizes the array to slots 0 through 7, the root plus seven mapped ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
  }
  
  private FragmentStandingOrderTransferStep4BindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The casts follow the base constructor's order: slot 4 is passed first as disclaimerNote and
    // slot 3 last as the success title. The 0 declares no observed local fields.
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[4], (StandingOrderFailedCardsListView)paramArrayOfObject[7], (CALLastStepView)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[5], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[3]);
    // Assigned only after super returns, because the base constructor takes no root argument.
    this.rootScrollView = (CALScrollView)paramArrayOfObject[0];
    // Clears the root's inflation tag so that setRootTag can tie this binding to it.
    this.rootScrollView.setTag(null);
    setRootTag(paramView);
    // Sets the flags to 1 and requests a rebind, so the binding stays pending until it first
    // executes.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There are no expressions to evaluate, so execution only marks the binding clean.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // The read shares a lock with the writers. Any non-zero value, including the initial -1,
      // counts as pending.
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
    // Returns true for every variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so the result is false for every id and no rebind follows.
    switch (localFieldId) {
    }
    return false;
  }
}
