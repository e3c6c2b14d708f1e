/*
 * Holds the views of a banking-channels screen: top and bottom titles, a terms text with an accept
 * checkbox and title, a validation error container, a confirm button, and layout containers. Three
 * fields are themselves bindings for the included internet, phone and sale channel layouts, so
 * their views are reached through those child objects. FragmentBankingChannelsBindingImpl builds
 * all of these and passes them in parameter order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBankingChannelsBinding extends ViewDataBinding {
    public final TextView bottomTitle;
    public final TextView topTitle;
    /**
     * This is a nested binding, not a view; FragmentBankingChannelsBindingImpl registers it as
     * contained so it rebinds together with this one.
     */
    public final BankingChannelsInternetBinding internetChannel;
    public final BankingChannelsPhoneBinding phoneChannel;
    public final BankingChannelsSaleBinding saleChannel;
    public final LinearLayout acceptConditionLayout;
    public final CheckBox acceptConditionCheckbox;
    public final TextView acceptConditionTitle;
    public final TextView conditionsText;
    public final LinearLayout channelsLayout;
    public final LinearLayout validationErrorContainer;
    public final Button confirmButton;
    public final ConstraintLayout mainLayout;
    public final LinearLayout titleLayout;

    /**
     * bottomTitle is taken before topTitle, and the Impl passes slot 8 and then slot 7 to match.
     */
    public FragmentBankingChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomTitle, TextView topTitle, BankingChannelsInternetBinding internetChannel, BankingChannelsPhoneBinding phoneChannel, BankingChannelsSaleBinding saleChannel, LinearLayout acceptConditionLayout, CheckBox acceptConditionCheckbox, TextView acceptConditionTitle, TextView conditionsText, LinearLayout channelsLayout, LinearLayout validationErrorContainer, Button confirmButton, ConstraintLayout mainLayout, LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTitle = bottomTitle;
        this.topTitle = topTitle;
        this.internetChannel = internetChannel;
        this.phoneChannel = phoneChannel;
        this.saleChannel = saleChannel;
        this.acceptConditionLayout = acceptConditionLayout;
        this.acceptConditionCheckbox = acceptConditionCheckbox;
        this.acceptConditionTitle = acceptConditionTitle;
        this.conditionsText = conditionsText;
        this.channelsLayout = channelsLayout;
        this.validationErrorContainer = validationErrorContainer;
        this.confirmButton = confirmButton;
        this.mainLayout = mainLayout;
        this.titleLayout = titleLayout;
    }
}
