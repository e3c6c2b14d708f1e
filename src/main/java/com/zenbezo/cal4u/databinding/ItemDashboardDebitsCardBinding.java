/*
 * Exposes ten views of a dashboard debits card item and inflates
 * R.layout.item_dashboard_debits_card into a binding. The views include a medium card display, a
 * blocked-card alert view, an amount text view and five LinearLayouts. A subclass locates the
 * views before they reach the constructor, and they stay fixed afterwards.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsBlockedCardAlertItemView;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewMedium;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemDashboardDebitsCardBinding extends ViewDataBinding {
  /**
   * The type of this view lives in the card transactions details package, so changes there affect
   * this layout.
   */
  @NonNull
  public final CALCardTransactionsDetailsBlockedCardAlertItemView blockCardAlert;

  @NonNull
  public final CALCardDisplayViewMedium cardDisplayView;

  @NonNull
  public final LinearLayout debitsCardLayout;

  @NonNull
  public final TextView debitsCardTitle;

  @NonNull
  public final CALCustomAmountTextView debitsCardValue;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout nextChargeLayout;

  /**
   * Receives the view with id nextOtherChargesForeignCurrencyContainer, according to the subclass
   * mapping.
   */
  @NonNull
  public final LinearLayout nextOtherChargesContainer;

  /**
   * A plain View, so only base View methods apply without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Five parameters share the LinearLayout type, so passing them out of order compiles without
   * error and binds the wrong containers.
   */
  public ItemDashboardDebitsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      CALCardTransactionsDetailsBlockedCardAlertItemView blockCardAlert,
      CALCardDisplayViewMedium cardDisplayView, LinearLayout debitsCardLayout,
      TextView debitsCardTitle, CALCustomAmountTextView debitsCardValue, LinearLayout itemLayout,
      LinearLayout mainLayout, LinearLayout nextChargeLayout,
      LinearLayout nextOtherChargesContainer, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockCardAlert = blockCardAlert;
    this.cardDisplayView = cardDisplayView;
    this.debitsCardLayout = debitsCardLayout;
    this.debitsCardTitle = debitsCardTitle;
    this.debitsCardValue = debitsCardValue;
    this.itemLayout = itemLayout;
    this.mainLayout = mainLayout;
    this.nextChargeLayout = nextChargeLayout;
    this.nextOtherChargesContainer = nextOtherChargesContainer;
    this.separator = separator;
  }

  @NonNull
  public static ItemDashboardDebitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Reads and discards the default component, then delegates with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemDashboardDebitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_debits_card, root, attachToRoot, component);
  }
}
