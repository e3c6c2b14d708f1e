/*
 * Finds the seventeen views of one layout and hands them to the abstract binding's constructor;
 * there are no variables or observable fields to bind. The static table gives each id a slot in
 * the array that mapBindings fills. The private constructor casts each slot to its view type in
 * the parent's parameter order, clears the root's tag, registers the binding on the root and marks
 * it dirty. From then on, hasPendingBindings reports true until executeBindings clears the flag
 * word.
 */
package com.zenbezo.cal4u.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

import androidx.databinding.DataBindingComponent;

public class FragmentRequestLoanChooseCardBindingImpl extends FragmentRequestLoanChooseCardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Null because the layout has no included sub-layouts.
    sIncludes = null;
    // Sixteen ids take slots 1 to 16. Slot 0 is not listed because it is the root, cast below to
    // the scroll view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loans_step1_mainLayout, 1);
    sViewsWithIds.put(R.id.bottomBackground, 2);
    sViewsWithIds.put(R.id.topBackground, 3);
    sViewsWithIds.put(R.id.loans_step1_title_layout, 4);
    sViewsWithIds.put(R.id.loans_step1_cardsPager, 5);
    sViewsWithIds.put(R.id.guidelineBottom, 6);
    sViewsWithIds.put(R.id.loans_step1_card_loan_details, 7);
    sViewsWithIds.put(R.id.loans_step1_loanDesc_layout, 8);
    sViewsWithIds.put(R.id.loans_step1_starIcon, 9);
    sViewsWithIds.put(R.id.campaign_description_text, 10);
    sViewsWithIds.put(R.id.loans_step1_amount_layout, 11);
    sViewsWithIds.put(R.id.loans_step1_amountTitle, 12);
    sViewsWithIds.put(R.id.max_loan_amount_text, 13);
    sViewsWithIds.put(R.id.loans_step1_maxPayments, 14);
    sViewsWithIds.put(R.id.loans_step1_errorLayout, 15);
    sViewsWithIds.put(R.id.card_not_allow_for_loan_text, 16);
  }

  /**
   * Starts with every bit set, so the binding counts as dirty even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  public long mDirtyFlags = -1L;

  public FragmentRequestLoanChooseCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the slot count: sixteen ids plus the root. It must cover the highest index in the
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentRequestLoanChooseCardBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Trace: R.id.loans_step1_cardsPager is slot 5, bindings[5] is passed as the eighth view
    // argument, and the parent stores it as cardsCarousel. Reordering either list binds the wrong
    // view, or throws ClassCastException when the types differ.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[7]
        , (com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselView) bindings[5]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (com.zenbezo.cal4u.utils.CALCustomAmountTextView) bindings[13]
        , (com.zenbezo.cal4u.ui.custom_views.CALScrollView) bindings[0]
        , (android.view.View) bindings[3]
    );
    // Clears the root view's tag now that mapBindings has walked the tree; setRootTag then
    // attaches this binding to the root.
    this.rootScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag word is read and written under the instance lock, so a call from another thread and
    // a rebind in progress see one consistent value.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or any invalidateAll until executeBindings runs: a value of 0x1
      // returns true and 0 returns false.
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
    // The local field count passed up is 0, so no observable field is registered and this always
    // returns false.
    switch (localFieldId) {
    }
    return false;
  }
}
