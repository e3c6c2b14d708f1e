/*
 * Holds the choose-card screen's views as final public fields: a cards carousel, title and error
 * layouts with their texts and icon, and the scroll view root. The constructor stores each view as
 * given; the subclass finds them in the tree.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.cards_carousel.CALCardsCarouselView;

public abstract class FragmentCardDetailsChooseCardBinding extends ViewDataBinding {
  public final ImageView errorIcon;

  public final TextView errorText;

  public final TextView chooseCardText;

  public final LinearLayout errorLayout;

  public final CALCardsCarouselView cardsPager;

  public final LinearLayout titleLayout;

  public final CALScrollView rootView;

  public final TextView toReplaceText;

  /**
   * This parameter order sets the order in which the subclass must pass its casts. Changing it
   * without updating the subclass shifts views into the wrong fields.
   */
  public FragmentCardDetailsChooseCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView errorIcon, TextView errorText, TextView chooseCardText,
      LinearLayout errorLayout, CALCardsCarouselView cardsPager, LinearLayout titleLayout,
      CALScrollView rootView, TextView toReplaceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.chooseCardText = chooseCardText;
    this.errorLayout = errorLayout;
    this.cardsPager = cardsPager;
    this.titleLayout = titleLayout;
    this.rootView = rootView;
    this.toReplaceText = toReplaceText;
  }
}
