package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardLargeCardView;

/**
 * Three fields hold bindings of other layouts rather than views. Their views are reached through
 * each nested binding's own fields.
 */
public abstract class ItemDashboardLargeCardBinding extends ViewDataBinding {
  @NonNull
  public final ItemConstantDebitCardOtherChargesBinding constantDebitCardOtherCharges;

  @NonNull
  public final CALDashboardLargeCardView largeCardView;

  @NonNull
  public final ItemDebitCardOtherChargesBinding debitCardOtherCharges;

  @NonNull
  public final LinearLayout chargesLayout;

  @NonNull
  public final ItemStandardCardOtherChargesBinding standardCardOtherCharges;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * The nested bindings and the two LinearLayouts are stored as passed, and this constructor does
   * no lookup of its own.
   */
  public ItemDashboardLargeCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ItemConstantDebitCardOtherChargesBinding constantDebitCardOtherCharges,
      CALDashboardLargeCardView largeCardView,
      ItemDebitCardOtherChargesBinding debitCardOtherCharges, LinearLayout chargesLayout,
      ItemStandardCardOtherChargesBinding standardCardOtherCharges, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constantDebitCardOtherCharges = constantDebitCardOtherCharges;
    this.largeCardView = largeCardView;
    this.debitCardOtherCharges = debitCardOtherCharges;
    this.chargesLayout = chargesLayout;
    this.standardCardOtherCharges = standardCardOtherCharges;
    this.footerLayout = footerLayout;
  }
}
