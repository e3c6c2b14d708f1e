/*
 * Declares the binding for a phone banking channel layout, holding the root ConstraintLayout, a
 * checkbox, an information container, a title and a top icon as final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BankingChannelsPhoneBinding extends ViewDataBinding {

    public final ConstraintLayout channelLayout;
    public final CheckBox channelCheckbox;
    public final LinearLayout channelsPhoneInformation;
    public final TextView channelsPhoneTitle;
    public final ImageView topIcon;

    /**
     * The rootLayout argument is stored as channelLayout and channelsPhoneCheckbox as
     * channelCheckbox; the other three keep their parameter names.
     */
    public BankingChannelsPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CheckBox channelsPhoneCheckbox, LinearLayout channelsPhoneInformation, TextView channelsPhoneTitle, ImageView topIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelLayout = rootLayout;
        this.channelCheckbox = channelsPhoneCheckbox;
        this.channelsPhoneInformation = channelsPhoneInformation;
        this.channelsPhoneTitle = channelsPhoneTitle;
        this.topIcon = topIcon;
    }

}
