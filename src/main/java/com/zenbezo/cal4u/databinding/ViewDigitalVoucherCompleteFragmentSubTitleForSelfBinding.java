/*
 * Declares typed references to two TextViews of the self variant of a voucher completion subtitle,
 * a text and a link, storing whatever the implementation passes.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDigitalVoucherCompleteFragmentSubTitleForSelfBinding extends ViewDataBinding {

    public final TextView link;
    public final TextView text;
    public ViewDigitalVoucherCompleteFragmentSubTitleForSelfBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView link
        ,TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.link = link;
        this.text = text;
    }
}
