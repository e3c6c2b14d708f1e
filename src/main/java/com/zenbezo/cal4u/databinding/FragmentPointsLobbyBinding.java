/*
 * Holds typed references to the views of a points lobby screen, so callers can reach them without
 * looking each one up by id. The constructor passes the binding component, the root view and a
 * local field count to ViewDataBinding. It then stores each remaining view argument in a public
 * final field. A subclass supplies those views after mapping the inflated layout, and the
 * references cannot be reassigned afterwards.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLegalNoteView;
import com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentPointsLobbyBinding extends ViewDataBinding {
  /**
   * Assigned from the constructor parameter bankAccountHasNoPointsLayout, so the field and
   * parameter names differ; the same holds for bannersContainer, cardsContainer, legalNoteView and
   * marketingStripView.
   */
  public final LinearLayout noPointsView;

  public final LinearLayout bannersContainer;

  public final FrameLayout bottomFrameLayout;

  public final LinearLayout cardsContainer;

  public final ImageView errorIcon;

  public final TextView errorTitle;

  public final CALLegalNoteView legalNoteView;

  public final ConstraintLayout rootLayout;

  public final CALMarketingStripView marketingStripView;

  public final Button plusButton;

  public final View plusButtonShadow;

  public final CALScrollView scrollView;

  public final FrameLayout topFrameLayout;

  public final LinearLayout topLayout;

  public FragmentPointsLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bankAccountHasNoPointsLayout, LinearLayout bannersLayout,
      FrameLayout bottomFrameLayout, LinearLayout cardListContainer, ImageView errorIcon,
      TextView errorTitle, CALLegalNoteView legalNote, ConstraintLayout rootLayout,
      CALMarketingStripView marketingStrip, Button plusButton, View plusButtonShadow,
      CALScrollView scrollView, FrameLayout topFrameLayout, LinearLayout topLayout) {
    // Only these three arguments reach the base class; the view arguments are kept solely in this
    // class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.noPointsView = bankAccountHasNoPointsLayout;
    this.bannersContainer = bannersLayout;
    this.bottomFrameLayout = bottomFrameLayout;
    this.cardsContainer = cardListContainer;
    this.errorIcon = errorIcon;
    this.errorTitle = errorTitle;
    this.legalNoteView = legalNote;
    this.rootLayout = rootLayout;
    this.marketingStripView = marketingStrip;
    this.plusButton = plusButton;
    this.plusButtonShadow = plusButtonShadow;
    this.scrollView = scrollView;
    this.topFrameLayout = topFrameLayout;
    this.topLayout = topLayout;
  }
}
