/*
 * Holds a divider and a link text for a row that offers older payments, and inflates
 * transaction_details_watch_older_payments_layout into a binding of this type. The constructor
 * passes the component, root and field count to ViewDataBinding, then stores both views. Both
 * inflate methods end in inflateInternal, whose result is cast to this class.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class TransactionDetailsWatchOlderPaymentsLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View divider;
    @NonNull
    public final TextView linkText;

    public TransactionDetailsWatchOlderPaymentsLayoutBinding(Object dataBindingComponent, View root, int localFieldCount
        , View divider
        , TextView linkText
    ) {
        // localFieldCount sizes the observed-field slots; the Impl passes 0.
        super(dataBindingComponent, root, localFieldCount);
        this.divider = divider;
        this.linkText = linkText;
    }
    @NonNull
    public static TransactionDetailsWatchOlderPaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component, then delegates with null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static TransactionDetailsWatchOlderPaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; otherwise it only takes
        // root's layout parameters.
        return (TransactionDetailsWatchOlderPaymentsLayoutBinding) inflateInternal(inflater, R.layout.transaction_details_watch_older_payments_layout, root, attachToRoot, bindingComponent);
    }
}
