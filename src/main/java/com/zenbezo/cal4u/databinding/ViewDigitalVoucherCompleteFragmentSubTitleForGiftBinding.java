/*
 * Declares typed references to the gift variant of a voucher completion subtitle: a sent-to text,
 * a phone number, a mail address with its container, and a link. The constructor just stores them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class ViewDigitalVoucherCompleteFragmentSubTitleForGiftBinding extends ViewDataBinding {

    public final CALCustomTextView link;
    public final TextView mailAddress;
    public final LinearLayout mailContainer;
    public final TextView receiverPhoneNumber;
    public final CALCustomTextView voucherSentToText;
    /**
     * Parameters are positional; the implementation passes slot 5 first, for link.
     */
    public ViewDigitalVoucherCompleteFragmentSubTitleForGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CALCustomTextView link
        ,TextView mailAddress
        ,LinearLayout mailContainer
        ,TextView receiverPhoneNumber
        ,CALCustomTextView voucherSentToText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.link = link;
        this.mailAddress = mailAddress;
        this.mailContainer = mailContainer;
        this.receiverPhoneNumber = receiverPhoneNumber;
        this.voucherSentToText = voucherSentToText;
    }
}
