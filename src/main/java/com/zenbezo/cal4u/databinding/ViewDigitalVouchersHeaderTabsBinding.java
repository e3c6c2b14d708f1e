/*
 * Holds the five view references of the voucher header tabs: a FrameLayout and TextView pair for
 * all vouchers, another pair for customer vouchers, and the root LinearLayout. Each is final and
 * set once in the constructor, so subclasses must pass the views in exactly this parameter order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewDigitalVouchersHeaderTabsBinding extends ViewDataBinding {
    public final FrameLayout allVouchersLayout;
    public final TextView allVouchersText;
    public final FrameLayout customerVouchersLayout;
    public final TextView myVouchersText;
    public final LinearLayout rootLayout;

    public ViewDigitalVouchersHeaderTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout allVouchersLayout
        , TextView allVouchersText
        , FrameLayout customerVouchersLayout
        , TextView myVouchersText
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allVouchersLayout = allVouchersLayout;
        this.allVouchersText = allVouchersText;
        this.customerVouchersLayout = customerVouchersLayout;
        this.myVouchersText = myVouchersText;
        this.rootLayout = rootLayout;
    }
}
