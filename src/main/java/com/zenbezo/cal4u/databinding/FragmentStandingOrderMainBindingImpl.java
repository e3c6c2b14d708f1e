/*
 * Builds the main-layout binding by walking the inflated view tree once. The walk fills an
 * eleven-slot array, and each slot is handed to the matching field of the base class. A static
 * table maps view ids to slots, and the root view always takes slot 0, so it is not in the table.
 * A single long of dirty bits tracks whether a rebind is due: the constructor marks it dirty and
 * requests a rebind, and executeBindings only clears it, because this layout has no variables or
 * observed fields.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentStandingOrderMainBindingImpl
  extends FragmentStandingOrderMainBinding
{
  /**
   * Null because the layout embeds no included layouts that need their own bindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set, and invalidateAll in the constructor then narrows it to 1.
   * hasPendingBindings treats any non-zero value as pending.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    sIncludes = null;
    // view ids mapped to their index in the bound views array
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    // These slot numbers must match the casts in the private constructor. For example, slot 1 is
    // read back as the TabLayout and slot 10 as the Button.
    localSparseIntArray.put(R.id.standingOrderTabContainer, 1);
    sViewsWithIds.put(R.id.standingOrderRecyclerView, 2);
    sViewsWithIds.put(R.id.noStandingOrderErrorView, 3);
    sViewsWithIds.put(R.id.no_results_icon_withAnimation, 4);
    sViewsWithIds.put(R.id.no_results_icon, 5);
    sViewsWithIds.put(R.id.errorText, 6);
    sViewsWithIds.put(R.id.errorTextNote, 7);
    sViewsWithIds.put(R.id.bottomFrameLayout, 8);
    sViewsWithIds.put(R.id.plusButtonShadow, 9);
    sViewsWithIds.put(R.id.plusButton, 10);
  }
  
  public FragmentStandingOrderMainBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings returns an array of 11 entries, covering slots 0 to 10, filled by matching the
    // ids of the views it finds against sViewsWithIds.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 11, sIncludes, sViewsWithIds));
  }
  
  private FragmentStandingOrderMainBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 0 given to ViewDataBinding is the number of observed local fields, which is why
    // onFieldChange has no cases. Each slot is cast to the type that the table put there, and slot
    // 0, the root, becomes rootLayout.
    super(paramDataBindingComponent, paramView, 0, (FrameLayout)paramArrayOfObject[8], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[7], (ConstraintLayout)paramArrayOfObject[0], (ImageView)paramArrayOfObject[5], (LottieAnimationView)paramArrayOfObject[4], (LinearLayout)paramArrayOfObject[3], (Button)paramArrayOfObject[10], (View)paramArrayOfObject[9], (RecyclerView)paramArrayOfObject[2], (TabLayout)paramArrayOfObject[1]);
    // Clears the tag the root carried after inflation, before setRootTag links this binding to the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    // Sets the dirty flag and requests a rebind, so the first executeBindings run finds work to do
    // and resets the flags to 0.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There are no binding expressions to evaluate, so executing only records that nothing is
      // pending.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Reads the flags under the same lock that the writers use, so a concurrent invalidateAll or
      // executeBindings is seen whole.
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
    // Accepts any variable id without storing anything, and returns true on every call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields no id can match, so every change reports false and causes no
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }
}
