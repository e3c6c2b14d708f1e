/*
 * Holds the card icon, title, details text and a view named main from the club page card-benefits
 * layout. Callers obtain it by inflating the layout through DataBindingUtil or by binding a root
 * view already inflated from it. The concrete subclass finds the four views and passes them to the
 * protected constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

/**
 * Binding of layout/item_club_page_card_benefits, as the data-binding compiler writes it: one field per view with an id.
 */
public abstract class ItemClubPageCardBenefitsBinding extends ViewDataBinding {
  public final android.widget.TextView cardDetails;
  public final android.widget.ImageView cardIcon;
  public final android.widget.TextView cardTitle;
  /**
   * Exposed as a plain View, so only generic View methods are available on it without a cast.
   */
  public final android.view.View main;

  /**
   * Parameters run cardDetails, cardIcon, cardTitle, main, and the subclass must pass its casts in
   * this order.
   */
  protected ItemClubPageCardBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cardDetails,
      android.widget.ImageView cardIcon,
      android.widget.TextView cardTitle,
      android.view.View main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetails = cardDetails;
    this.cardIcon = cardIcon;
    this.cardTitle = cardTitle;
    this.main = main;
  }

  /**
   * Uses LayoutInflater's attach rule: when attachToRoot is true, the tree becomes a child of
   * root.
   */
  public static ItemClubPageCardBenefitsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_club_page_card_benefits, root, attachToRoot);
  }

  public static ItemClubPageCardBenefitsBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_club_page_card_benefits, null, false);
  }

  /**
   * The view must be the root of a tree inflated from the card-benefits layout.
   */
  public static ItemClubPageCardBenefitsBinding bind(View view) {
    return (ItemClubPageCardBenefitsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_club_page_card_benefits);
  }
}
