/*
 * Holds typed references to a dashboard layout's cards list, its debit cards list and the
 * LinearLayout root. A subclass supplies these three views, and the constructor keeps them in
 * final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardCardsListView;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardDebitsCardsListView;

public abstract class FragmentFinancialDashboardOneCardAndOneChargingDateBinding extends ViewDataBinding {
  @NonNull
  public final CALDashboardCardsListView cardsListView;

  @NonNull
  public final CALDashboardDebitsCardsListView debitCardsListView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The two list views are of different types, so the compiler catches swapped arguments.
   * rootLayout must be the layout's root view.
   */
  public FragmentFinancialDashboardOneCardAndOneChargingDateBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CALDashboardCardsListView cardsListView,
      CALDashboardDebitsCardsListView debitCardsListView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsListView = cardsListView;
    this.debitCardsListView = debitCardsListView;
    this.rootLayout = rootLayout;
  }
}
