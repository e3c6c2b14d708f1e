/*
 * Holds the views of the loan request error screen: a root LinearLayout and two texts for title
 * and body, each stored once through the constructor in parameter order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWaitingForRequestLoanErrorBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final TextView textBody;

    public final TextView textTitle;

    public FragmentWaitingForRequestLoanErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView textBody, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textBody = textBody;
        this.textTitle = textTitle;
    }
}
