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

/**
 * Holds the card charge item's views: the card display row, its details text and download button,
 * and the labelled amount rows.
 */
public abstract class ItemFinancialDashboardCardChargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat cardInfoLayout;

  @NonNull
  public final LinearLayout cardRow4Amount;

  @NonNull
  public final CALCardDisplayViewMedium cardDisplay;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final LinearLayout cardRow4DetailsLayout;

  @NonNull
  public final TextView cardInfoText;

  @NonNull
  public final AppCompatButton detailsButton;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final TextView fourthRowLabel;

  @NonNull
  public final CALCustomAmountTextView row4Value;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final LinearLayout row6;

  @NonNull
  public final LinearLayout row7;

  @NonNull
  public final TextView secondRowLabel;

  @NonNull
  public final CALCustomAmountTextView row7Value;

  @NonNull
  public final LinearLayout row8;

  @NonNull
  public final View row8Divider;

  @NonNull
  public final LinearLayout row9;

  @NonNull
  public final TextView thirdRowLabel;

  @NonNull
  public final CALCustomAmountTextView row9Value;

  @NonNull
  public final LinearLayout row10;

  @NonNull
  public final TextView firstRowLabel;

  @NonNull
  public final CALCustomAmountTextView row10Value;

  @NonNull
  public final LinearLayout row11;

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
    this.cardInfoLayout = cardLayout;
    this.cardRow4Amount = cardRow4Amount;
    this.cardDisplay = cardRow4Card;
    this.cardLogo = cardRow4CardLogo;
    this.cardRow4DetailsLayout = cardRow4DetailsLayout;
    this.cardInfoText = cardRow4DetailsText;
    this.detailsButton = cardRow4DownloadButton;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.fourthRowLabel = row4Label;
    this.row4Value = row4Value;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.secondRowLabel = row7Label;
    this.row7Value = row7Value;
    this.row8 = row8;
    this.row8Divider = row8Divider;
    this.row9 = row9;
    this.thirdRowLabel = row9Label;
    this.row9Value = row9Value;
    this.row10 = row10;
    this.firstRowLabel = row10Label;
    this.row10Value = row10Value;
    this.row11 = row11;
  }

  @NonNull
  public static ItemFinancialDashboardCardChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is fetched but not passed on
    DataBindingUtil.getDefaultComponent();
    // Same as the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemFinancialDashboardCardChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is also added to root. With false, root only supplies layout
    // params. Either way the returned binding wraps the inflated layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_financial_dashboard_card_charge, root, attachToRoot, component);
  }
}
