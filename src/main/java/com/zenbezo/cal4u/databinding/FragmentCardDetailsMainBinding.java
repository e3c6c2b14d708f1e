/*
 * Holds the card-details main screen's views as final public fields and adds static factories that
 * inflate its layout into a detached binding. The one-argument inflate delegates to the deprecated
 * overload with a null component. That overload asks ViewDataBinding.inflateInternal for the
 * layout with no parent and no attaching, then casts the result to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.cards_details.CALCustomCreditCardView;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class FragmentCardDetailsMainBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final CALCustomCreditCardView creditCardView;

  public final CALCustomTextView nameText;

  public final ImageView cardImage;

  public final CALCustomTextView balanceText;

  public final ProgressBar progressBar;

  public final CALCustomTextView detailsText;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  /**
   * Stores each of the nine views as given; the subclass decides which located view goes to which
   * field.
   */
  public FragmentCardDetailsMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, CALCustomCreditCardView creditCardView,
      CALCustomTextView nameText, ImageView cardImage, CALCustomTextView balanceText,
      ProgressBar progressBar, CALCustomTextView detailsText, Guideline startGuideline,
      Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.creditCardView = creditCardView;
    this.nameText = nameText;
    this.cardImage = cardImage;
    this.balanceText = balanceText;
    this.progressBar = progressBar;
    this.detailsText = detailsText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
  }

  public static FragmentCardDetailsMainBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentCardDetailsMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToParent false, the inflated root is not added to any view
    // group, so the caller attaches getRoot() itself. The cast assumes the layout resolves to this
    // binding type.
    return (FragmentCardDetailsMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_details_main, null, false, component);
  }
}
