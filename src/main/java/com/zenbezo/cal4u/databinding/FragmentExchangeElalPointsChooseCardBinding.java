/*
 * Stores typed references to the fifteen views of a card-selection layout. These are a
 * CALScrollView root, a main layout, a title row with title and subtitle texts, two separate
 * points panels (a positive-amount panel and a negative-or-zero panel) each with its own texts, a
 * note panel with an image and text, and a CALCardsCarouselView. A subclass resolves the views and
 * passes them in, and the constructor keeps them in final fields. Which panel is shown is left to
 * the code that uses the binding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselView;

public abstract class FragmentExchangeElalPointsChooseCardBinding extends ViewDataBinding {
  @NonNull
  public final CALCardsCarouselView carouselView;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * A LinearLayout holding the title row, distinct from the title TextView below.
   */
  @NonNull
  public final LinearLayout titleLayout;

  /**
   * This panel and positivePointsLayout are separate containers, and each has its own title text.
   */
  @NonNull
  public final ConstraintLayout negativeOrZeroPointsLayout;

  @NonNull
  public final ConstraintLayout positivePointsLayout;

  @NonNull
  public final TextView negativeOrZeroSubtitle;

  @NonNull
  public final TextView negativeOrZeroTitle;

  /**
   * A panel that groups noteImage and notGoodCardText.
   */
  @NonNull
  public final ConstraintLayout notGoodCardLayout;

  @NonNull
  public final TextView notGoodCardText;

  @NonNull
  public final ImageView noteImage;

  @NonNull
  public final TextView positiveAmountText;

  @NonNull
  public final TextView positiveTitle;

  @NonNull
  public final CALScrollView rootScrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is neither alphabetical nor the layout order, so a subclass must pass each
   * view in exactly this position. Adjacent same-typed parameters, such as negativeOrZeroSubtitle
   * and negativeOrZeroTitle, or subtitle and title, can be swapped without a compile error.
   */
  public FragmentExchangeElalPointsChooseCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CALCardsCarouselView carouselView, ConstraintLayout mainLayout,
      LinearLayout titleLayout, ConstraintLayout negativeOrZeroPointsLayout,
      ConstraintLayout positivePointsLayout, TextView negativeOrZeroSubtitle,
      TextView negativeOrZeroTitle, ConstraintLayout notGoodCardLayout, TextView notGoodCardText,
      ImageView noteImage, TextView positiveAmountText, TextView positiveTitle,
      CALScrollView rootScrollView, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselView = carouselView;
    this.mainLayout = mainLayout;
    this.titleLayout = titleLayout;
    this.negativeOrZeroPointsLayout = negativeOrZeroPointsLayout;
    this.positivePointsLayout = positivePointsLayout;
    this.negativeOrZeroSubtitle = negativeOrZeroSubtitle;
    this.negativeOrZeroTitle = negativeOrZeroTitle;
    this.notGoodCardLayout = notGoodCardLayout;
    this.notGoodCardText = notGoodCardText;
    this.noteImage = noteImage;
    this.positiveAmountText = positiveAmountText;
    this.positiveTitle = positiveTitle;
    this.rootScrollView = rootScrollView;
    this.subtitle = subtitle;
    this.title = title;
  }
}
