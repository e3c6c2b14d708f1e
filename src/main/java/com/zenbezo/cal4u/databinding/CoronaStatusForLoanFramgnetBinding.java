/*
 * Abstract binding for layout corona_status_for_loan_framgnet. A subclass passes in a
 * CALScrollView, a LinearLayout, a CALSelectionCircleGridView and a TextView, and each is kept in
 * a public final field. The static inflate and bind methods get the concrete binding from
 * DataBindingUtil by that layout id.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/corona_status_for_loan_framgnet, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class CoronaStatusForLoanFramgnetBinding extends ViewDataBinding {
  public final com.zenbezo.cal4u.ui.custom_views.CALScrollView calScrollView;
  public final android.widget.LinearLayout chooseEmploymentBranchLayout;
  public final com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView coronaStatusLoanGridView;
  public final android.widget.TextView employmentBranchTextView;

  /**
   * Each argument is stored unchanged in the field of the same name, in declaration order. super
   * must run first and receives the count of observed local fields.
   */
  protected CoronaStatusForLoanFramgnetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenbezo.cal4u.ui.custom_views.CALScrollView calScrollView,
      android.widget.LinearLayout chooseEmploymentBranchLayout,
      com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView coronaStatusLoanGridView,
      android.widget.TextView employmentBranchTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calScrollView = calScrollView;
    this.chooseEmploymentBranchLayout = chooseEmploymentBranchLayout;
    this.coronaStatusLoanGridView = coronaStatusLoanGridView;
    this.employmentBranchTextView = employmentBranchTextView;
  }

  public static CoronaStatusForLoanFramgnetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params for it.
    return DataBindingUtil.inflate(inflater, R.layout.corona_status_for_loan_framgnet, root, attachToRoot);
  }

  public static CoronaStatusForLoanFramgnetBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.corona_status_for_loan_framgnet, null, false);
  }

  public static CoronaStatusForLoanFramgnetBinding bind(View view) {
    // The cast relies on DataBindingUtil returning the binding class registered for this layout
    // id. The view must have been inflated from this layout.
    return (CoronaStatusForLoanFramgnetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.corona_status_for_loan_framgnet);
  }
}
