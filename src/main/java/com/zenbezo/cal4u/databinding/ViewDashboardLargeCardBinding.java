/*
 * Declares typed references to the views of the large dashboard card. These are the background and
 * logo images, four dot images and a last-four-digits label, owner and description text, and two
 * information columns, each with a title and a CALCustomAmountTextView. Unlike the other binding
 * bases in this package, it declares the root CardView itself. Its implementation therefore passes
 * the root into this constructor rather than keeping its own field. The constructor only stores
 * what it is given.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ViewDashboardLargeCardBinding extends ViewDataBinding {

    public final ImageView background;
    /**
     * A ConstraintLayout helper that positions views against the edges of others; it draws nothing
     * and holds no content to set.
     */
    public final Barrier barrier;
    public final ImageView brandLogo;
    public final ConstraintLayout cardContentView;
    public final LinearLayout cardDetails;
    public final ImageView cardDots1;
    public final ImageView cardDots2;
    public final ImageView cardDots3;
    public final ImageView cardDots4;
    public final ImageView cardInformationIcon;
    /**
     * The left and right columns mirror each other, but only the left one also has an icon.
     */
    public final CALCustomAmountTextView cardInformationLeftAmount;
    public final LinearLayout cardInformationLeftLayout;
    public final TextView cardInformationLeftTitle;
    public final CALCustomAmountTextView cardInformationRightAmount;
    public final LinearLayout cardInformationRightLayout;
    public final TextView cardInformationRightTitle;
    public final TextView cardOwnerName;
    public final ConstraintLayout cardView;
    public final LinearLayout cardsIcons;
    public final ImageView clubLogo;
    public final TextView companyAndCardDescription;
    public final ImageView issuerLogo;
    public final TextView last4Digits;
    /**
     * Root of the whole layout; the implementation fills it from slot 0 and clears its tag after
     * construction.
     */
    public final CardView root;

    /**
     * The argument order is not alphabetical at the end: root comes right after cardView and
     * before cardsIcons. The implementation's positional casts must follow exactly this order.
     */
    public ViewDashboardLargeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView background
        ,Barrier barrier
        ,ImageView brandLogo
        ,ConstraintLayout cardContentView
        ,LinearLayout cardDetails
        ,ImageView cardDots1
        ,ImageView cardDots2
        ,ImageView cardDots3
        ,ImageView cardDots4
        ,ImageView cardInformationIcon
        ,CALCustomAmountTextView cardInformationLeftAmount
        ,LinearLayout cardInformationLeftLayout
        ,TextView cardInformationLeftTitle
        ,CALCustomAmountTextView cardInformationRightAmount
        ,LinearLayout cardInformationRightLayout
        ,TextView cardInformationRightTitle
        ,TextView cardOwnerName
        ,ConstraintLayout cardView
        ,CardView root
        ,LinearLayout cardsIcons
        ,ImageView clubLogo
        ,TextView companyAndCardDescription
        ,ImageView issuerLogo
        ,TextView last4Digits
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.barrier = barrier;
        this.brandLogo = brandLogo;
        this.cardContentView = cardContentView;
        this.cardDetails = cardDetails;
        this.cardDots1 = cardDots1;
        this.cardDots2 = cardDots2;
        this.cardDots3 = cardDots3;
        this.cardDots4 = cardDots4;
        this.cardInformationIcon = cardInformationIcon;
        this.cardInformationLeftAmount = cardInformationLeftAmount;
        this.cardInformationLeftLayout = cardInformationLeftLayout;
        this.cardInformationLeftTitle = cardInformationLeftTitle;
        this.cardInformationRightAmount = cardInformationRightAmount;
        this.cardInformationRightLayout = cardInformationRightLayout;
        this.cardInformationRightTitle = cardInformationRightTitle;
        this.cardOwnerName = cardOwnerName;
        this.cardView = cardView;
        this.root = root;
        this.cardsIcons = cardsIcons;
        this.clubLogo = clubLogo;
        this.companyAndCardDescription = companyAndCardDescription;
        this.issuerLogo = issuerLogo;
        this.last4Digits = last4Digits;
    }
}
