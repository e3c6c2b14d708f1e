/*
 * Holds final references to the views of a card-selection layout: a title split over two
 * TextViews, a CALCardsCarouselView, a bottom note and an error FrameLayout, all inside root and
 * content ConstraintLayouts.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselView;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class FragmentSelectCardBinding extends ViewDataBinding {
  public final LinearLayout bottomNoteLayout;

  public final CALCustomTextView bottomNoteText;

  public final CALCardsCarouselView cardsPager;

  /**
   * The layout root is one of the constructor arguments, so a subclass reaches it through this
   * field and does not declare its own.
   */
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentContainer;

  public final FrameLayout errorContainer;

  public final LinearLayout titleContainer;

  public final TextView titlePart1;

  public final TextView titlePart2;

  public FragmentSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNoteLayout, CALCustomTextView bottomNoteText,
      CALCardsCarouselView cardsPager, ConstraintLayout rootLayout,
      ConstraintLayout contentContainer, FrameLayout errorContainer, LinearLayout titleContainer,
      TextView titlePart1, TextView titlePart2) {
    // The base class is set up before any field is assigned, and each final field is set exactly
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNoteLayout = bottomNoteLayout;
    this.bottomNoteText = bottomNoteText;
    this.cardsPager = cardsPager;
    this.rootLayout = rootLayout;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.titleContainer = titleContainer;
    this.titlePart1 = titlePart1;
    this.titlePart2 = titlePart2;
  }
}
