/*
 * Holds a large dashboard card view, two LinearLayouts and three nested other-charges bindings,
 * one each for the standard, debit and constant debit card variants.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardLargeCardView;

public abstract class ItemDashboardLargeCardBinding extends ViewDataBinding {
  /**
   * Typed as another binding class rather than a view, so the views of that section are reached
   * through its own fields.
   */
  @NonNull
  public final ItemConstantDebitCardOtherChargesBinding constantDebitCardOtherChargesLayout;

  @NonNull
  public final CALDashboardLargeCardView dashboardLargeCardView;

  @NonNull
  public final ItemDebitCardOtherChargesBinding debitCardOtherChargesLayout;

  @NonNull
  public final LinearLayout transactionsDetailsLink;

  @NonNull
  public final ItemStandardCardOtherChargesBinding standardCardOtherChargesLayout;

  @NonNull
  public final LinearLayout notesLayout;

  /**
   * Parameters do not line up with field order: the fourth argument, chargesLayout, is stored as
   * notesLayout, and the last, footerLayout, is stored as transactionsDetailsLink. Callers must
   * therefore pass arguments by parameter position.
   */
  public ItemDashboardLargeCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ItemConstantDebitCardOtherChargesBinding constantDebitCardOtherCharges,
      CALDashboardLargeCardView largeCardView,
      ItemDebitCardOtherChargesBinding debitCardOtherCharges, LinearLayout chargesLayout,
      ItemStandardCardOtherChargesBinding standardCardOtherCharges, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constantDebitCardOtherChargesLayout = constantDebitCardOtherCharges;
    this.dashboardLargeCardView = largeCardView;
    this.debitCardOtherChargesLayout = debitCardOtherCharges;
    this.transactionsDetailsLink = footerLayout;
    this.standardCardOtherChargesLayout = standardCardOtherCharges;
    this.notesLayout = chargesLayout;
  }
}
