/*
 * Holds references to an icon and a CALCustomTextView from the
 * item_card_transactions_details_changed_bank_aaount_alert layout. It inflates that layout into a
 * typed binding that the Impl subclass fills.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class ItemCardTransactionsDetailsChangedBankAaountAlertBinding extends ViewDataBinding {
    public final ImageView icon;
    /**
     * A CALCustomTextView rather than a plain TextView, so the Impl casts slot 2 to that type.
     */
    public final CALCustomTextView text;

    /**
     * imageView becomes icon and customTextView becomes text.
     */
    public ItemCardTransactionsDetailsChangedBankAaountAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, CALCustomTextView customTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = imageView;
        this.text = customTextView;
    }

    public static ItemCardTransactionsDetailsChangedBankAaountAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemCardTransactionsDetailsChangedBankAaountAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the alert layout and casts the returned binding to this type.
        return (ItemCardTransactionsDetailsChangedBankAaountAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card_transactions_details_changed_bank_aaount_alert, root, attachToRoot, component);
    }
}
