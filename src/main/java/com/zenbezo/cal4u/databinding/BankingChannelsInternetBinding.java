/*
 * Declares the binding for an internet banking channel layout. It holds the root ConstraintLayout,
 * a checkbox, an information container, a title, a validation error container and a top icon as
 * final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BankingChannelsInternetBinding extends ViewDataBinding {

    public final ConstraintLayout channelLayout;
    public final CheckBox channelCheckbox;
    public final LinearLayout channelsInternetInformation;
    public final TextView channelsInternetTitle;
    public final LinearLayout errorText;
    public final ImageView topIcon;

    /**
     * Several parameters are stored under other names: rootLayout goes to channelLayout,
     * channelsInternetCheckbox to channelCheckbox, and internetValidationErrorContainer to
     * errorText, which is a LinearLayout.
     */
    public BankingChannelsInternetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CheckBox channelsInternetCheckbox, LinearLayout channelsInternetInformation, TextView channelsInternetTitle, LinearLayout internetValidationErrorContainer, ImageView topIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelLayout = rootLayout;
        this.channelCheckbox = channelsInternetCheckbox;
        this.channelsInternetInformation = channelsInternetInformation;
        this.channelsInternetTitle = channelsInternetTitle;
        this.errorText = internetValidationErrorContainer;
        this.topIcon = topIcon;
    }

}
