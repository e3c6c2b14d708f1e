/*
 * Holds typed references to the views of a card lobby screen. These are a card list, an info link,
 * a frame for the no-cards error, and a dismissible partially-eligible notice built from a layout,
 * a guideline, a comment and a close button. A concrete subclass finds the views once and passes
 * them to the constructor. Callers then reach each view through a public final field instead of
 * looking it up again.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class GooglePayCardsLobbyFragmentLayoutBinding extends ViewDataBinding {
  public final RecyclerView cardsRecyclerView;

  public final CALCustomTextView googlePayInfoLink;

  public final FrameLayout noCardsErrorFrameLayout;

  public final ImageView partiallyEligibleCloseButton;

  public final CALCustomTextView partiallyEligibleComment;

  public final Guideline partiallyEligibleGuideline;

  public final ConstraintLayout partiallyEligibleLayout;

  /**
   * Stores each view exactly as passed, so a view passed as null stays null in its field. The base
   * class receives the binding component, the root view and the count of observed local fields.
   */
  public GooglePayCardsLobbyFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cardsRecyclerView, CALCustomTextView googlePayInfoLink,
      FrameLayout noCardsErrorFrameLayout, ImageView partiallyEligibleCloseButton,
      CALCustomTextView partiallyEligibleComment, Guideline partiallyEligibleGuideline,
      ConstraintLayout partiallyEligibleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsRecyclerView = cardsRecyclerView;
    this.googlePayInfoLink = googlePayInfoLink;
    this.noCardsErrorFrameLayout = noCardsErrorFrameLayout;
    this.partiallyEligibleCloseButton = partiallyEligibleCloseButton;
    this.partiallyEligibleComment = partiallyEligibleComment;
    this.partiallyEligibleGuideline = partiallyEligibleGuideline;
    this.partiallyEligibleLayout = partiallyEligibleLayout;
  }
}
