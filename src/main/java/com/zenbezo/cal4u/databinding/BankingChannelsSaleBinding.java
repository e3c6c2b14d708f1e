/*
 * Declares the binding for a sale channel layout with separate mail and SMS parts. It holds the
 * root ConstraintLayout, a checkbox, an information container and a title for each part, a top
 * icon, an all-accounts checkbox and a channel checkbox as final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BankingChannelsSaleBinding extends ViewDataBinding {

    public final ConstraintLayout channelLayout;
    public final CheckBox mailSaleCheckbox;
    public final LinearLayout mailLayout;
    public final TextView channelsSaleMailTitle;
    public final TextView channelsSaleSmsTitle;
    public final CheckBox smsSaleCheckbox;
    public final LinearLayout smsLayout;

    public final CheckBox allAccountsCheckbox;

    public final CheckBox channelCheckbox;
    public final ImageView topIcon;

    /**
     * Parameters and fields differ in name and order: rootLayout becomes channelLayout,
     * channelsSaleMailInformation becomes mailLayout and smsSaleInformation becomes smsLayout.
     * topIcon also comes before the two trailing checkboxes, even though its field is declared
     * after them.
     */
    public BankingChannelsSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CheckBox mailSaleCheckbox, LinearLayout channelsSaleMailInformation, TextView channelsSaleMailTitle, TextView channelsSaleSmsTitle, CheckBox smsSaleCheckbox, LinearLayout smsSaleInformation, ImageView topIcon, CheckBox allAccountsCheckbox, CheckBox channelCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelLayout = rootLayout;
        this.mailSaleCheckbox = mailSaleCheckbox;
        this.mailLayout = channelsSaleMailInformation;
        this.channelsSaleMailTitle = channelsSaleMailTitle;
        this.channelsSaleSmsTitle = channelsSaleSmsTitle;
        this.smsSaleCheckbox = smsSaleCheckbox;
        this.smsLayout = smsSaleInformation;
        this.topIcon = topIcon;
        this.allAccountsCheckbox = allAccountsCheckbox;
        this.channelCheckbox = channelCheckbox;
    }

}
