/*
 * Concrete binding for the loans summary layout. A static table maps twenty ids to slots 1 to 20.
 * The public constructor has the tree scanned into a 21-slot array, and the private constructor
 * casts each slot into the parent's fields and keeps slot 0 as mboundView0. With no variables or
 * observable fields, the only state is a dirty flag under the instance lock. The flag is set at
 * construction, reported by hasPendingBindings and cleared by executeBindings.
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

public class DashboardLoansSummaryViewBindingImpl extends DashboardLoansSummaryViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots are assigned 1 to 20 in table order. Each number must match the index the private
    // constructor reads for the corresponding field.
    sViewsWithIds.put(R.id.loan_info_container, 1);
    sViewsWithIds.put(R.id.loans_summary_title, 2);
    sViewsWithIds.put(R.id.loans_summary_title_amount, 3);
    sViewsWithIds.put(R.id.pieChart, 4);
    sViewsWithIds.put(R.id.loans_summary_payed, 5);
    sViewsWithIds.put(R.id.loans_summary_payed_value, 6);
    sViewsWithIds.put(R.id.loans_summary_balance, 7);
    sViewsWithIds.put(R.id.loans_summary_balance_value, 8);
    sViewsWithIds.put(R.id.loans_summary_monthly_payment, 9);
    sViewsWithIds.put(R.id.loans_summary_monthly_payment_value, 10);
    sViewsWithIds.put(R.id.loans_summary_legal_info_layout, 11);
    sViewsWithIds.put(R.id.loans_summary_legal_info, 12);
    sViewsWithIds.put(R.id.loans_summary_legal_info_icon, 13);
    sViewsWithIds.put(R.id.loans_summary_for_more_details, 14);
    sViewsWithIds.put(R.id.loans_summary_second_title_layout, 15);
    // This slot, 16, is passed first to the parent and becomes centerDivider.
    sViewsWithIds.put(R.id.center_Divider, 16);
    sViewsWithIds.put(R.id.loans_summary_second_title, 17);
    sViewsWithIds.put(R.id.loans_summary_second_title_info_layout, 18);
    // Slot 19 becomes loansSummarySecondTitleInfoIcon, so this id and the field name differ.
    sViewsWithIds.put(R.id.loans_summary_second_title_info_iv, 19);
    sViewsWithIds.put(R.id.loans_summary_second_title_info, 20);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public DashboardLoansSummaryViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 slots, which is twenty table entries plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludedViews, sViewsWithIds));
  }
  private DashboardLoansSummaryViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 declares no observable fields. The argument order follows the parent signature, not
    // slot order, so the first argument is slot 16.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[7]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[8]
        , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[14]
        , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[9]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[10]
        , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[5]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[6]
        , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[17]
        , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[20]
        , (android.widget.ImageView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[15]
        , (com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView) bindings[2]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[3]
        , (org.eazegraph.lib.charts.PieChart) bindings[4]
        );
    // Slot 0 is the root ConstraintLayout. It is untagged once stored, then this binding is
    // attached to the root and a rebind is requested.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single flag needed because nothing is bound.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until executeBindings clears the flags.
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
    // Reports success for any id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No cases exist because there are no observable fields to react to.
    switch (localFieldId) {
    }
    return false;
  }
}
