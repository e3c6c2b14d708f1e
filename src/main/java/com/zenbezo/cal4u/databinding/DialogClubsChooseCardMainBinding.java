/*
 * Declares the data-binding type for the dialog_clubs_choose_card_main layout: a cards container,
 * a general remark, and two matching offer groups, left and right, each a LinearLayout with an
 * image and a remark text. The protected constructor receives every view already found by the
 * concrete subclass, which ViewDataBinding creates when inflate or bind is called with this layout
 * id. Overloads without a component argument forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), so both paths end in the same library call.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class DialogClubsChooseCardMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardsLayout;

  @NonNull
  public final TextView generalRemark;

  @NonNull
  public final ImageView leftClubOfferImage;

  @NonNull
  public final LinearLayout leftClubOfferLayout;

  @NonNull
  public final TextView leftClubOfferRemark;

  @NonNull
  public final ImageView rightClubOfferImage;

  @NonNull
  public final LinearLayout rightClubOfferLayout;

  @NonNull
  public final TextView rightClubOfferRemark;

  /**
   * Parameters follow alphabetical field order, not position in the layout; the subclass must pass
   * its array slots in this same order.
   */
  protected DialogClubsChooseCardMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardsLayout, TextView generalRemark,
      ImageView leftClubOfferImage, LinearLayout leftClubOfferLayout, TextView leftClubOfferRemark,
      ImageView rightClubOfferImage, LinearLayout rightClubOfferLayout,
      TextView rightClubOfferRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsLayout = cardsLayout;
    this.generalRemark = generalRemark;
    this.leftClubOfferImage = leftClubOfferImage;
    this.leftClubOfferLayout = leftClubOfferLayout;
    this.leftClubOfferRemark = leftClubOfferRemark;
    this.rightClubOfferImage = rightClubOfferImage;
    this.rightClubOfferLayout = rightClubOfferLayout;
    this.rightClubOfferRemark = rightClubOfferRemark;
  }

  @NonNull
  public static DialogClubsChooseCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClubsChooseCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<DialogClubsChooseCardMainBinding>inflateInternal(inflater, R.layout.dialog_clubs_choose_card_main, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClubsChooseCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClubsChooseCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<DialogClubsChooseCardMainBinding>inflateInternal(inflater, R.layout.dialog_clubs_choose_card_main, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere, which should be the root of dialog_clubs_choose_card_main
   * because that layout id drives the lookup.
   */
  public static DialogClubsChooseCardMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClubsChooseCardMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding, so the result is cast to this class.
    return (DialogClubsChooseCardMainBinding)bind(component, view, R.layout.dialog_clubs_choose_card_main);
  }
}
