/*
 * Abstract binding for a card display layout that keeps six views as final fields set by the
 * constructor. Four parameters are stored under other names: background becomes cardBackground,
 * cardNumber becomes last4Digits, cardTypeImage becomes brandLogo, and cardView becomes
 * cardLayout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ViewCardDisplayBinding extends androidx.databinding.ViewDataBinding {
    public final TextView allCardsTitle;
    public final ImageView cardBackground;
    public final TextView last4Digits;
    public final androidx.appcompat.widget.AppCompatImageView brandLogo;
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    /**
     * The subclass fills this from slot 0, the layout root, and clears its tag.
     */
    public final androidx.cardview.widget.CardView rootCardView;

    /**
     * Arguments are matched by position, so a subclass must pass views in exactly this order.
     */
    public ViewCardDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView allCardsTitle
        , ImageView background
        , TextView cardNumber
        , androidx.appcompat.widget.AppCompatImageView cardTypeImage
        , androidx.constraintlayout.widget.ConstraintLayout cardView
        , androidx.cardview.widget.CardView rootCardView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCardsTitle = allCardsTitle;
        this.cardBackground = background;
        this.last4Digits = cardNumber;
        this.brandLogo = cardTypeImage;
        this.cardLayout = cardView;
        this.rootCardView = rootCardView;
    }
}
