/*
 * Exposes sixteen views of a dashboard debit list item as typed fields and inflates
 * R.layout.item_dashboard_debit_item_list into a binding. The views include four amount text
 * views, a cards list, a show/hide button, five plain View fields and a constraint barrier. The
 * constructor only stores the views it is given; a subclass locates and casts them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardCardsListView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemDashboardDebitItemListBinding extends ViewDataBinding {
  /**
   * The three foreign amount views share one type and differ only in the slot the subclass passes
   * for each.
   */
  @NonNull
  public final CALCustomAmountTextView amountForeignTitle;

  @NonNull
  public final CALCustomAmountTextView amountForeignTitle1;

  @NonNull
  public final CALCustomAmountTextView amountForeignTitle2;

  @NonNull
  public final CALCustomAmountTextView amountTitle;

  /**
   * A Barrier draws nothing; it only serves as a constraint edge for sibling views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CALDashboardCardsListView cardsContainer;

  @NonNull
  public final LinearLayout debit2ForeignAmountLayout;

  @NonNull
  public final ImageView debitIcon;

  /**
   * Typed as plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View debitLine;

  @NonNull
  public final TextView debitTitle;

  @NonNull
  public final View debitTopSideLine;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final Button showHideCardsButton;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View verticalSeparator;

  /**
   * Parameters follow field order here, and the subclass must pass its slots to match. Four
   * adjacent parameters share the CALCustomAmountTextView type, so a swap among them would still
   * compile.
   */
  public ItemDashboardDebitItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALCustomAmountTextView amountForeignTitle,
      CALCustomAmountTextView amountForeignTitle1, CALCustomAmountTextView amountForeignTitle2,
      CALCustomAmountTextView amountTitle, Barrier barrier, CALDashboardCardsListView cardsContainer,
      LinearLayout debit2ForeignAmountLayout, ImageView debitIcon, View debitLine,
      TextView debitTitle, View debitTopSideLine, View separator1, View separator2,
      Button showHideCardsButton, LinearLayout titleLayout, View verticalSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountForeignTitle = amountForeignTitle;
    this.amountForeignTitle1 = amountForeignTitle1;
    this.amountForeignTitle2 = amountForeignTitle2;
    this.amountTitle = amountTitle;
    this.barrier = barrier;
    this.cardsContainer = cardsContainer;
    this.debit2ForeignAmountLayout = debit2ForeignAmountLayout;
    this.debitIcon = debitIcon;
    this.debitLine = debitLine;
    this.debitTitle = debitTitle;
    this.debitTopSideLine = debitTopSideLine;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.showHideCardsButton = showHideCardsButton;
    this.titleLayout = titleLayout;
    this.verticalSeparator = verticalSeparator;
  }

  @NonNull
  public static ItemDashboardDebitItemListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fetches and ignores the default component, then delegates with null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemDashboardDebitItemListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the binding itself comes from the base
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_debit_item_list, root, attachToRoot, component);
  }
}
