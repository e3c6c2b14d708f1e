/*
 * Abstract binding for the medium card display layout that keeps seven views as final fields set
 * by the constructor. Four arguments are stored under other names: background becomes
 * cardBackground, cardNumber becomes last4Digits, cardOwnerFirstName becomes cardOwnerName, and
 * cardView becomes cardLayout. brandLogo and clubLogo keep their names.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ViewCardDisplayMediumBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView cardBackground;
    public final androidx.appcompat.widget.AppCompatImageView brandLogo;
    public final TextView last4Digits;
    public final TextView cardOwnerName;
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    /**
     * The subclass fills this from slot 0, the layout root.
     */
    public final androidx.cardview.widget.CardView rootCardView;
    public final androidx.appcompat.widget.AppCompatImageView clubLogo;

    /**
     * Arguments are matched by position only, so a subclass must keep this order when passing its
     * slots.
     */
    public ViewCardDisplayMediumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background
        , androidx.appcompat.widget.AppCompatImageView brandLogo
        , TextView cardNumber
        , TextView cardOwnerFirstName
        , androidx.constraintlayout.widget.ConstraintLayout cardView
        , androidx.cardview.widget.CardView rootCardView
        , androidx.appcompat.widget.AppCompatImageView clubLogo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackground = background;
        this.brandLogo = brandLogo;
        this.last4Digits = cardNumber;
        this.cardOwnerName = cardOwnerFirstName;
        this.cardLayout = cardView;
        this.rootCardView = rootCardView;
        this.clubLogo = clubLogo;
    }
}
