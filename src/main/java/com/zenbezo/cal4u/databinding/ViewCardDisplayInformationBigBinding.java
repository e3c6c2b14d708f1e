/*
 * Abstract binding for the large card-information layout. It exposes 25 views as final fields: the
 * card face and its logos, four card-dot images with the card number and owner name, a first and a
 * second debit block, and a banners layout. The constructor copies each argument into the field of
 * the same name, so argument order alone decides which view lands where. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with this layout's id, and attachToRoot decides whether
 * the inflated view is added to root.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ViewCardDisplayInformationBigBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView background;
    public final LinearLayout bannersLayout;
    public final ImageView cardDots1;
    public final ImageView cardDots2;
    public final ImageView cardDots3;
    public final ImageView cardDots4;
    public final TextView cardNumber;
    /**
     * There are two CardViews: rootCardView is the layout root, slot 0 in the subclass, and
     * cardViewContent is the card inside it, slot 1.
     */
    public final androidx.cardview.widget.CardView rootCardView;
    public final androidx.cardview.widget.CardView cardViewContent;
    public final ImageView clubLogo;
    public final ImageView companyLogo;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final LinearLayout debitContainer;
    public final TextView firstDebitDateText;
    /**
     * Amount fields use CALCustomAmountTextView rather than TextView, unlike firstDebitDateText
     * and the titles.
     */
    public final com.zenbezo.cal4u.utils.CALCustomAmountTextView firstDebitTotalAmount;
    public final LinearLayout infoContainer;
    public final LinearLayout logosContainer;
    public final TextView ownerName;
    public final com.zenbezo.cal4u.utils.CALCustomAmountTextView secondDebitAmount;
    public final ImageView secondDebitAmountIcon;
    /**
     * The second debit block nests two LinearLayouts, one holding the title and its icon and one
     * holding the amount and its icon.
     */
    public final LinearLayout secondDebitContainer;
    public final LinearLayout secondDebitContainerAmountLayout;
    public final LinearLayout secondDebitContainerTitleLayout;
    public final TextView secondDebitTitle;
    public final ImageView secondDebitTitleIcon;

    public static ViewCardDisplayInformationBigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but not passed on.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ViewCardDisplayInformationBigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, which is cast here to this
        // abstract type.
        return (ViewCardDisplayInformationBigBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenbezo.cal4u.R.layout.view_card_display_information_big, root, attachToRoot, bindingComponent);
    }

    /**
     * Parameters follow roughly alphabetical order, not layout order. A subclass must pass its
     * array slots in this sequence or views end up in the wrong fields or fail their casts.
     */
    public ViewCardDisplayInformationBigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background
        , LinearLayout bannersLayout
        , ImageView cardDots1
        , ImageView cardDots2
        , ImageView cardDots3
        , ImageView cardDots4
        , TextView cardNumber
        , androidx.cardview.widget.CardView rootCardView
        , androidx.cardview.widget.CardView cardViewContent
        , ImageView clubLogo
        , ImageView companyLogo
        , androidx.constraintlayout.widget.ConstraintLayout container
        , LinearLayout debitContainer
        , TextView firstDebitDateText
        , com.zenbezo.cal4u.utils.CALCustomAmountTextView firstDebitTotalAmount
        , LinearLayout infoContainer
        , LinearLayout logosContainer
        , TextView ownerName
        , com.zenbezo.cal4u.utils.CALCustomAmountTextView secondDebitAmount
        , ImageView secondDebitAmountIcon
        , LinearLayout secondDebitContainer
        , LinearLayout secondDebitContainerAmountLayout
        , LinearLayout secondDebitContainerTitleLayout
        , TextView secondDebitTitle
        , ImageView secondDebitTitleIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.bannersLayout = bannersLayout;
        this.cardDots1 = cardDots1;
        this.cardDots2 = cardDots2;
        this.cardDots3 = cardDots3;
        this.cardDots4 = cardDots4;
        this.cardNumber = cardNumber;
        this.rootCardView = rootCardView;
        this.cardViewContent = cardViewContent;
        this.clubLogo = clubLogo;
        this.companyLogo = companyLogo;
        this.container = container;
        this.debitContainer = debitContainer;
        this.firstDebitDateText = firstDebitDateText;
        this.firstDebitTotalAmount = firstDebitTotalAmount;
        this.infoContainer = infoContainer;
        this.logosContainer = logosContainer;
        this.ownerName = ownerName;
        this.secondDebitAmount = secondDebitAmount;
        this.secondDebitAmountIcon = secondDebitAmountIcon;
        this.secondDebitContainer = secondDebitContainer;
        this.secondDebitContainerAmountLayout = secondDebitContainerAmountLayout;
        this.secondDebitContainerTitleLayout = secondDebitContainerTitleLayout;
        this.secondDebitTitle = secondDebitTitle;
        this.secondDebitTitleIcon = secondDebitTitleIcon;
    }
}
