/*
 * Builds the step-one binding by walking the inflated tree once. The walk fills an eleven-slot
 * array, and the constructor then passes each slot to the base class in the order its constructor
 * expects. The root CALScrollView takes slot 0, and the static table numbers the other ten views
 * from the ConstraintLayout at slot 1 to the limit note at slot 10. A long of dirty flags is set
 * by the constructor and cleared by executeBindings, and no variable or observed field ever sets
 * it again.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;

import androidx.databinding.DataBindingComponent;

public class FragmentStandingOrderTransferStep1BindingImpl
  extends FragmentStandingOrderTransferStep1Binding
{
  /**
   * Null because no included layouts need to be bound separately.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Begins with every bit set, and the constructor's invalidateAll call replaces it with 1.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sIncludes = null;
    // view ids mapped to their index in the bound views array
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    // Slot numbers here are read back by index in the private constructor. For example, the edit
    // text at slot 8 is cast to CALEditText, and the add button at slot 9 to Button.
    localSparseIntArray.put(R.id.main_layout, 1);
    sViewsWithIds.put(R.id.dummyView, 2);
    sViewsWithIds.put(R.id.mainTitle, 3);
    sViewsWithIds.put(R.id.choose_card_title, 4);
    sViewsWithIds.put(R.id.choose_card_sub_title, 5);
    sViewsWithIds.put(R.id.choose_card_explanation, 6);
    sViewsWithIds.put(R.id.card_container, 7);
    sViewsWithIds.put(R.id.firstCardEditText, 8);
    sViewsWithIds.put(R.id.add_card_button, 9);
    sViewsWithIds.put(R.id.add_card_limit_note, 10);
  }
  
  public FragmentStandingOrderTransferStep1BindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The count 11 sizes the array to slots 0 through 10, one for the root plus the ten mapped
    // ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 11, sIncludes, sViewsWithIds));
  }
  
  private FragmentStandingOrderTransferStep1BindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 0, the root, becomes rootScrollView and slot 1 becomes mainLayout, so the scroll view
    // wraps the constraint layout. The 0 means there are no observed local fields.
    super(paramDataBindingComponent, paramView, 0, (Button)paramArrayOfObject[9], (TextView)paramArrayOfObject[10], (LinearLayout)paramArrayOfObject[7], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[4], (View)paramArrayOfObject[2], (CALEditText)paramArrayOfObject[8], (ConstraintLayout)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[3], (CALScrollView)paramArrayOfObject[0]);
    // Clears the root's inflation tag before setRootTag ties this binding to that view.
    this.rootScrollView.setTag(null);
    setRootTag(paramView);
    // Leaves the flags at 1 and schedules a rebind, so hasPendingBindings reports true until the
    // first execution.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound from data, so execution only clears the pending state.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // The read happens under the lock shared with invalidateAll and executeBindings. Any
      // non-zero value, whether the initial -1 or 1, counts as pending.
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
    // Reports success for every id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so this always answers false and never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
