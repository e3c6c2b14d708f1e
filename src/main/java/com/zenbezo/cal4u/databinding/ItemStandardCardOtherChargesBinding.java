/*
 * Binding for the standard card's other charges block, which has two charge groups. Each group
 * holds a LinearLayout, a title TextView and two amount views of the app's custom type. Beside
 * them are a comment container and the root layout. The constructor stores the ten views from its
 * subclass; its last parameter, rootLayout, is stored in standardCardOtherChargesLayout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemStandardCardOtherChargesBinding extends ViewDataBinding {
  /**
   * First charge group. Its title and two amount views follow.
   */
  public final LinearLayout standardCardForeignExchangeCharge;

  public final android.widget.TextView standardCardForeignExchangeChargeTitle;

  /**
   * Value1 and Value2 are two separate amount views in the same group. Nothing here ties either
   * one to a specific currency or number.
   */
  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView standardCardForeignExchangeChargeValue1;

  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView standardCardForeignExchangeChargeValue2;

  /**
   * Second group, laid out the same way: container, title and two amount views.
   */
  public final LinearLayout standardCardLastForeignExchangeCharge;

  public final android.widget.TextView standardCardLastForeignExchangeChargeTitle;

  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView standardCardLastForeignExchangeChargeValue1;

  public final com.zenbezo.cal4u.utils.CALCustomAmountTextView standardCardLastForeignExchangeChargeValue2;

  /**
   * Container for a comment line, held apart from both charge groups.
   */
  public final LinearLayout standardCardOtherAccountCommentContainer;

  /**
   * Filled from the constructor parameter named rootLayout, which the concrete binding takes from
   * slot 0, the root of the layout.
   */
  public final LinearLayout standardCardOtherChargesLayout;

  public ItemStandardCardOtherChargesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout standardCardForeignExchangeCharge,
      TextView standardCardForeignExchangeChargeTitle,
      CALCustomAmountTextView standardCardForeignExchangeChargeValue1,
      CALCustomAmountTextView standardCardForeignExchangeChargeValue2,
      LinearLayout standardCardLastForeignExchangeCharge,
      TextView standardCardLastForeignExchangeChargeTitle,
      CALCustomAmountTextView standardCardLastForeignExchangeChargeValue1,
      CALCustomAmountTextView standardCardLastForeignExchangeChargeValue2,
      LinearLayout standardCardOtherAccountCommentContainer, LinearLayout rootLayout) {
    // ViewDataBinding records the component, root and observed-field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.standardCardForeignExchangeCharge = standardCardForeignExchangeCharge;
    this.standardCardForeignExchangeChargeTitle = standardCardForeignExchangeChargeTitle;
    this.standardCardForeignExchangeChargeValue1 = standardCardForeignExchangeChargeValue1;
    this.standardCardForeignExchangeChargeValue2 = standardCardForeignExchangeChargeValue2;
    this.standardCardLastForeignExchangeCharge = standardCardLastForeignExchangeCharge;
    this.standardCardLastForeignExchangeChargeTitle = standardCardLastForeignExchangeChargeTitle;
    this.standardCardLastForeignExchangeChargeValue1 = standardCardLastForeignExchangeChargeValue1;
    this.standardCardLastForeignExchangeChargeValue2 = standardCardLastForeignExchangeChargeValue2;
    this.standardCardOtherAccountCommentContainer = standardCardOtherAccountCommentContainer;
    // Parameter and field names differ here: rootLayout goes into standardCardOtherChargesLayout.
    this.standardCardOtherChargesLayout = rootLayout;
  }
}
