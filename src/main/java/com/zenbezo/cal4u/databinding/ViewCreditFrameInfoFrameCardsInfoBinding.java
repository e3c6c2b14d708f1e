/*
 * Holds final references to a root container, two nested containers, an icon and a text view for a
 * cards-info layout. The concrete subclass passes them in the order the constructor declares, and
 * each is stored once after ViewDataBinding's setup.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCreditFrameInfoFrameCardsInfoBinding extends ViewDataBinding {
  /**
   * The layout root (slot 0), not the view whose id is frameInfoContainer.
   */
  @NonNull
  public final LinearLayout frameInfoContainer;

  /**
   * Receives slot 1, which the subclass's table assigns to R.id.frameInfoContainer.
   */
  @NonNull
  public final LinearLayout frameLevelCreditsContainer;

  /**
   * Receives slot 2, which the subclass's table assigns to R.id.frameLevelCreditsContainer.
   */
  @NonNull
  public final LinearLayout cardsInfoContainer;

  @NonNull
  public final ImageView listIcon;

  /**
   * Filled from the view with id text.
   */
  @NonNull
  public final TextView infoText;

  /**
   * The first three parameters are all LinearLayout, so their order is what decides which view
   * lands in which field.
   */
  public ViewCreditFrameInfoFrameCardsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout frameInfoContainer, LinearLayout frameLevelCreditsContainer,
      LinearLayout cardsInfoContainer, ImageView listIcon, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameInfoContainer = frameInfoContainer;
    this.frameLevelCreditsContainer = frameLevelCreditsContainer;
    this.cardsInfoContainer = cardsInfoContainer;
    this.listIcon = listIcon;
    this.infoText = infoText;
  }
}
