/*
 * Finds the forty-five views of one layout and passes them to the abstract binding's constructor;
 * there are no variables or observable fields to bind. The static table assigns each id a slot in
 * the array that mapBindings fills. The private constructor casts every slot to its view type in
 * the parent's parameter order, clears the root's tag, registers the binding on the root and marks
 * it dirty. Rebinding only resets the dirty flag word, so hasPendingBindings is true from
 * construction or invalidation until executeBindings runs.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentRequestLoanConfirmDetailsBindingImpl extends FragmentRequestLoanConfirmDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Null because the layout has no included sub-layouts.
    sIncludes = null;
    // Forty-four ids take slots 1 to 44. Slot 0 is left out because it holds the root, which the
    // constructor casts to a ConstraintLayout and stores as mainLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_sheet, 1);
    sViewsWithIds.put(R.id.distributionFloatingView, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.requestLoan_confirmDetails_mainLayout, 4);
    sViewsWithIds.put(R.id.requestLoan_confirmDetails_loanDataFrameLayout, 5);
    sViewsWithIds.put(R.id.empty_view, 6);
    sViewsWithIds.put(R.id.requestLoan_confirmDetails_topLayout, 7);
    sViewsWithIds.put(R.id.requestLoan_confirmDetails_frame, 8);
    sViewsWithIds.put(R.id.requestLoan_confirmDetails_amountTitle, 9);
    sViewsWithIds.put(R.id.requestLoan_confirmDetails_campaginIcon, 10);
    sViewsWithIds.put(R.id.requestLoan_confirmDetails_titleLayout, 11);
    sViewsWithIds.put(R.id.requestLoan_confirmDetails_title, 12);
    sViewsWithIds.put(R.id.requestLoan_confirmDetails_notesContainer, 13);
    sViewsWithIds.put(R.id.horizontalBarrier, 14);
    sViewsWithIds.put(R.id.requestLoan_confirmDetails_notCalChoice_layout, 15);
    sViewsWithIds.put(R.id.loanDtls_periodTxt, 16);
    sViewsWithIds.put(R.id.loanDtls_periodValue, 17);
    sViewsWithIds.put(R.id.loanDtls_periodTitle, 18);
    sViewsWithIds.put(R.id.loanDtls_monthPayment, 19);
    sViewsWithIds.put(R.id.verticalSeparator, 20);
    sViewsWithIds.put(R.id.loanDtls_monthPayment_amount, 21);
    sViewsWithIds.put(R.id.changeLoanDetailsLayout, 22);
    sViewsWithIds.put(R.id.changeLoanDetailsClickableLayout, 23);
    sViewsWithIds.put(R.id.changeLoanDetailsButton, 24);
    sViewsWithIds.put(R.id.changeLoanDetailsButtonImage, 25);
    sViewsWithIds.put(R.id.requestLoan_confirmDetails_loanType_layout, 26);
    sViewsWithIds.put(R.id.loanInterestTextViewLayout, 27);
    sViewsWithIds.put(R.id.loanTypeTextView1, 28);
    sViewsWithIds.put(R.id.loanTypeTextView2, 29);
    sViewsWithIds.put(R.id.requestLoan_confirmDetails_calChoice_layout, 30);
    sViewsWithIds.put(R.id.calChoiceDetails_note, 31);
    sViewsWithIds.put(R.id.horizontalSeparator, 32);
    sViewsWithIds.put(R.id.requestLoan_confirmDetails_calChoice_paymentDetails, 33);
    sViewsWithIds.put(R.id.calChoiceDetails_cardLoan_note, 34);
    sViewsWithIds.put(R.id.calChoiceDetails_outCardLoan_note, 35);
    sViewsWithIds.put(R.id.whiteDot2, 36);
    sViewsWithIds.put(R.id.circle2, 37);
    sViewsWithIds.put(R.id.whiteDot1, 38);
    sViewsWithIds.put(R.id.circle1, 39);
    sViewsWithIds.put(R.id.calChoiceDetails_outCardLoan_amount, 40);
    sViewsWithIds.put(R.id.calChoiceDetails_cardLoan_amount, 41);
    sViewsWithIds.put(R.id.requestLoan_confirmDetails_amountTxt, 42);
    sViewsWithIds.put(R.id.scrolledDistribution_layout, 43);
    sViewsWithIds.put(R.id.loanInterestValue, 44);
  }

  /**
   * Starts with every bit set, so the binding is dirty before the constructor's invalidateAll
   * narrows the value to 0x1.
   */
  public long mDirtyFlags = -1L;

  public FragmentRequestLoanConfirmDetailsBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 45 is the slot count: forty-four ids plus the root. Adding an id to the table without
    // raising this count would push its slot past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }

  private FragmentRequestLoanConfirmDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Trace: R.id.calChoiceDetails_cardLoan_amount is slot 41, bindings[41] is the second view
    // argument, and the parent stores it as cardLoanAmount. Each cast must match the parent's
    // parameter type at that position, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[41]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[31]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[40]
        , (android.widget.TextView) bindings[35]
        , (com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[37]
        , (com.zenbezo.cal4u.ui.custom_views.distribution.CALFloatingDistributionByMailOrSmsView) bindings[2]
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.widget.Barrier) bindings[14]
        , (android.view.View) bindings[32]
        , (android.widget.TextView) bindings[19]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[21]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
        , (android.widget.TextView) bindings[44]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[42]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[8]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[3]
        , (com.zenbezo.cal4u.ui.custom_views.distribution.CALScrolledDistributionByMailOrSmsView) bindings[43]
        , (android.view.View) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
    );
    // Clears the tag of the root, which is mainLayout rather than scrollView in this layout;
    // setRootTag then attaches this binding to the root view.
    this.mainLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so the new binding starts with pending work.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag word is guarded by the instance lock so that writes from another thread and the
    // rebind agree on its value.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A value of 0x1 after invalidateAll returns true; the 0 left by executeBindings returns
      // false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Runs the pending bindings; this layout has no variables, so it only clears the dirty flags.
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Stores nothing and returns true for any variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, because the local field count passed up is 0, so this
    // returns false.
    switch (localFieldId) {
    }
    return false;
  }
}
