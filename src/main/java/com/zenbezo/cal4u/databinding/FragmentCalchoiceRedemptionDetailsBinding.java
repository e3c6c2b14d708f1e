/*
 * Holds typed references to the views of the redemption details screen: two title lines, a small
 * card display, sum and interest rows, a separator, a note and a comments container. The generated
 * subclass casts each view from the mapped view array and passes it in. Every field is final and
 * is set once, so these references stay the same for the life of the binding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCalchoiceRedemptionDetailsBinding extends ViewDataBinding {

    /**
     * Filled from slot 2. The capitalized name matches the id R.id.Title.
     */
    public final android.widget.LinearLayout Title;

    public final android.widget.TextView calchoiceRedemptionTitle1;

    public final android.widget.TextView calchoiceRedemptionTitle2;

    public final android.widget.LinearLayout commentsContainer;

    public final androidx.constraintlayout.widget.ConstraintLayout interestLayout;

    public final android.widget.TextView interestTitle;

    public final android.widget.TextView interestValue;

    /**
     * Filled from slot 1, the first mapped view under the root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mainDetailsLayout;

    public final android.widget.TextView personalInterestTitle;

    public final android.widget.TextView personalInterestValue;

    /**
     * Filled from slot 5 and cast to CALCardDisplayViewSmall.
     */
    public final com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall redemptionCard;

    public final android.widget.TextView redemptionNote;

    /**
     * The name matches the id R.id.seperator that the subclass maps to slot 14.
     */
    public final android.view.View seperator;

    public final android.widget.TextView sumTitle;

    public final android.widget.TextView sumValue;

    /**
     * The parameters are positional, and each is assigned to the field of the same name. The
     * subclass passes slots 2, 3, 4, 15, 9 and so on in this order. Swapping two arguments of the
     * same type, such as two TextViews, still compiles but connects the wrong views.
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    public FragmentCalchoiceRedemptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout Title
        , android.widget.TextView calchoiceRedemptionTitle1
        , android.widget.TextView calchoiceRedemptionTitle2
        , android.widget.LinearLayout commentsContainer
        , androidx.constraintlayout.widget.ConstraintLayout interestLayout
        , android.widget.TextView interestTitle
        , android.widget.TextView interestValue
        , androidx.constraintlayout.widget.ConstraintLayout mainDetailsLayout
        , android.widget.TextView personalInterestTitle
        , android.widget.TextView personalInterestValue
        , com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewSmall redemptionCard
        , android.widget.TextView redemptionNote
        , android.view.View seperator
        , android.widget.TextView sumTitle
        , android.widget.TextView sumValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Title = Title;
        this.calchoiceRedemptionTitle1 = calchoiceRedemptionTitle1;
        this.calchoiceRedemptionTitle2 = calchoiceRedemptionTitle2;
        this.commentsContainer = commentsContainer;
        this.interestLayout = interestLayout;
        this.interestTitle = interestTitle;
        this.interestValue = interestValue;
        this.mainDetailsLayout = mainDetailsLayout;
        this.personalInterestTitle = personalInterestTitle;
        this.personalInterestValue = personalInterestValue;
        this.redemptionCard = redemptionCard;
        this.redemptionNote = redemptionNote;
        this.seperator = seperator;
        this.sumTitle = sumTitle;
        this.sumValue = sumValue;
    }
}
