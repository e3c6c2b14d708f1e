/*
 * Binding type for the waiting-for-approval transactions section, exposing the root LinearLayout,
 * a header ConstraintLayout, an icon and a text view. The constructor only stores those four
 * views, which come from the concrete class. The inflate overloads load
 * R.layout.item_card_transactions_details_waiting_for_approval_transactions_section, and the
 * three-argument form passes a null component.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemCardTransactionsDetailsWaitingForApprovalTransactionsSectionBinding extends ViewDataBinding {

    /**
     * The root is held here, so the concrete class passes slot 0 in rather than declaring its own
     * field.
     */
    public final LinearLayout rootLayout;
    /**
     * The header is in slot 1, while the icon and text take slots 3 and 2.
     */
    public final ConstraintLayout header;
    public final ImageView icon;
    public final TextView text;

    /**
     * The parameters run rootLayout, header, icon, text, while their slots are 0, 1, 3 and 2.
     */
    public ItemCardTransactionsDetailsWaitingForApprovalTransactionsSectionBinding(
            Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout,
            ConstraintLayout header, ImageView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.header = header;
        this.icon = icon;
        this.text = text;
    }

    public static ItemCardTransactionsDetailsWaitingForApprovalTransactionsSectionBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemCardTransactionsDetailsWaitingForApprovalTransactionsSectionBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Attaches to parent only when attachToParent is true. The cast relies on this layout
        // producing this binding type.
        return (ItemCardTransactionsDetailsWaitingForApprovalTransactionsSectionBinding)
                ViewDataBinding.inflateInternal(inflater,
                        R.layout.item_card_transactions_details_waiting_for_approval_transactions_section,
                        parent, attachToParent, component);
    }
}
