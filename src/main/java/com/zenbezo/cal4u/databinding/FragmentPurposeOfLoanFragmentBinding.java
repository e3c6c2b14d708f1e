/*
 * Keeps public final references to the views of a loan-purpose screen: two text views, a
 * constraint layout, a selection grid and a scroll view. The constructor forwards its first three
 * arguments to ViewDataBinding and stores the rest.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView;

public abstract class FragmentPurposeOfLoanFragmentBinding extends ViewDataBinding {
  public final TextView loanPurposeSubtitle;

  public final TextView loanPurposeTitle;

  public final ConstraintLayout purposeLoanLayout;

  public final CALSelectionCircleGridView purposesGridView;

  public final CALScrollView themedView;

  public FragmentPurposeOfLoanFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView loanPurposeSubtitle, TextView loanPurposeTitle,
      ConstraintLayout purposeLoanLayout, CALSelectionCircleGridView purposeOfLoanGridView,
      CALScrollView rootScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loanPurposeSubtitle = loanPurposeSubtitle;
    this.loanPurposeTitle = loanPurposeTitle;
    this.purposeLoanLayout = purposeLoanLayout;
    // purposesGridView and themedView are filled from parameters named purposeOfLoanGridView and
    // rootScrollView.
    this.purposesGridView = purposeOfLoanGridView;
    this.themedView = rootScrollView;
  }
}
