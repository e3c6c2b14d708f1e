/*
 * Abstract binding for the card-charge item of the financial dashboard, holding final references
 * to 26 views: a root LinearLayoutCompat, a card display, logo, details text and button, row
 * layouts, a divider, and labels paired with CALCustomAmountTextView amounts. Its factories
 * inflate R.layout.item_financial_dashboard_card_charge through ViewDataBinding.inflateInternal.
 * The three-argument form forwards a null component.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewMedium;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemFinancialDashboardCardChargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final LinearLayout cardRow4Amount;

  @NonNull
  public final CALCardDisplayViewMedium cardDisplay;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final LinearLayout cardInfoLayout;

  @NonNull
  public final TextView cardInfoText;

  @NonNull
  public final AppCompatButton detailsButton;

  @NonNull
  public final LinearLayout secondRowLayout;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout thirdRowLayout;

  @NonNull
  public final TextView fourthRowLabel;

  @NonNull
  public final CALCustomAmountTextView firstRowAmount;

  @NonNull
  public final LinearLayout fourthRowLayout;

  @NonNull
  public final LinearLayout fifthRowLayout;

  @NonNull
  public final LinearLayout sixthRowLayout;

  @NonNull
  public final TextView secondRowLabel;

  @NonNull
  public final CALCustomAmountTextView secondRowAmount;

  @NonNull
  public final LinearLayout seventhRowLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout eighthRowLayout;

  @NonNull
  public final TextView thirdRowLabel;

  @NonNull
  public final CALCustomAmountTextView thirdRowAmount;

  @NonNull
  public final LinearLayout totalTransactionsLayout;

  @NonNull
  public final TextView firstRowLabel;

  @NonNull
  public final CALCustomAmountTextView fourthRowAmount;

  @NonNull
  public final LinearLayout row11;

  /**
   * The 26 arguments are matched by position. A subclass must pass them in this order, because
   * each one is stored under a field whose name can differ from the argument's.
   */
  public ItemFinancialDashboardCardChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat cardLayout, LinearLayout cardRow4Amount,
      CALCardDisplayViewMedium cardRow4Card, ImageView cardRow4CardLogo,
      LinearLayout cardRow4DetailsLayout, TextView cardRow4DetailsText,
      AppCompatButton cardRow4DownloadButton, LinearLayout row2, LinearLayout row3,
      LinearLayout row4, TextView row4Label, CALCustomAmountTextView row4Value, LinearLayout row5,
      LinearLayout row6, LinearLayout row7, TextView row7Label, CALCustomAmountTextView row7Value,
      LinearLayout row8, View row8Divider, LinearLayout row9, TextView row9Label,
      CALCustomAmountTextView row9Value, LinearLayout row10, TextView row10Label,
      CALCustomAmountTextView row10Value, LinearLayout row11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = cardLayout;
    this.cardRow4Amount = cardRow4Amount;
    this.cardDisplay = cardRow4Card;
    this.cardLogo = cardRow4CardLogo;
    this.cardInfoLayout = cardRow4DetailsLayout;
    this.cardInfoText = cardRow4DetailsText;
    this.detailsButton = cardRow4DownloadButton;
    this.secondRowLayout = row2;
    this.row3 = row3;
    // thirdRowLayout holds row4, and the later layout fields are shifted the same way, ending with
    // eighthRowLayout holding row9 and totalTransactionsLayout holding row10.
    this.thirdRowLayout = row4;
    // fourthRowLabel comes from row10Label, while firstRowLabel (assigned below) comes from
    // row4Label, so the field numbers do not follow the argument row numbers.
    this.fourthRowLabel = row10Label;
    // firstRowAmount takes row4Value and fourthRowAmount takes row10Value. Each amount is a
    // CALCustomAmountTextView and each label is a plain TextView.
    this.firstRowAmount = row4Value;
    this.fourthRowLayout = row5;
    this.fifthRowLayout = row6;
    this.sixthRowLayout = row7;
    // secondRowLabel and secondRowAmount come from row7, and thirdRowLabel and thirdRowAmount from
    // row9.
    this.secondRowLabel = row7Label;
    this.secondRowAmount = row7Value;
    this.seventhRowLayout = row8;
    this.dividerView = row8Divider;
    this.eighthRowLayout = row9;
    this.thirdRowLabel = row9Label;
    this.thirdRowAmount = row9Value;
    this.totalTransactionsLayout = row10;
    this.firstRowLabel = row4Label;
    this.fourthRowAmount = row10Value;
    this.row11 = row11;
  }

  @NonNull
  public static ItemFinancialDashboardCardChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is fetched but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemFinancialDashboardCardChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on to inflateInternal, and the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_financial_dashboard_card_charge, root, attachToRoot, component);
  }
}
