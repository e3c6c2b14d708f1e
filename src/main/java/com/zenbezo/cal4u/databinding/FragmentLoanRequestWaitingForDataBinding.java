/*
 * Gives a fragment layout's container and its title and body text views as public final fields,
 * set once by the constructor; a concrete subclass finds those views and passes them in.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoanRequestWaitingForDataBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView bodyText;
    public final TextView titleText;

    public FragmentLoanRequestWaitingForDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, TextView bodyText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

}
