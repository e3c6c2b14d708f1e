/*
 * Declares final references to the regular benefit-club card's root, container, description and
 * image. Its inflate method asks DataBindingUtil to build the binding for this layout's id.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBenefitClubRegularCardBinding extends ViewDataBinding {
    public ViewBenefitClubRegularCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView root
        , ConstraintLayout container
        , TextView description
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.container = container;
        this.description = description;
        this.image = image;
    }
    public final CardView root;
    public final ConstraintLayout container;
    public final TextView description;
    public final ImageView image;

  /**
   * DataBindingUtil.inflate picks the binding class registered for the layout id and returns it
   * typed to the call site; attachToRoot decides whether the card is added to root.
   */
  public static ViewBenefitClubRegularCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenbezo.cal4u.R.layout.view_benefit_club_regular_card, root, attachToRoot);
  }
}
