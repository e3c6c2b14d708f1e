/*
 * Exposes the six views of an amount search extension: two CALBigAmountEditText fields, a
 * cardOwnerName text, and an error row with text, icon and container. Its inflate methods build
 * the layout with no parent and cast the library's result to this type. A subclass fills the
 * fields from the mapped view tree.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

public abstract class TransactionSearchMenuAmountExtensionItemViewBinding extends androidx.databinding.ViewDataBinding {


    @androidx.annotation.NonNull
    public final android.widget.TextView cardOwnerName;
    @androidx.annotation.NonNull
    public final android.widget.ImageView fieldErrorIcon;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fieldErrorLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView fieldErrorText;
    @androidx.annotation.NonNull
    public final com.zenbezo.cal4u.ui.custom_views.edit_text.CALBigAmountEditText fromAmount;
    @androidx.annotation.NonNull
    public final com.zenbezo.cal4u.ui.custom_views.edit_text.CALBigAmountEditText toAmount;
    public TransactionSearchMenuAmountExtensionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cardOwnerName
        , android.widget.ImageView fieldErrorIcon
        , android.widget.LinearLayout fieldErrorLayout
        , android.widget.TextView fieldErrorText
        , com.zenbezo.cal4u.ui.custom_views.edit_text.CALBigAmountEditText fromAmount
        , com.zenbezo.cal4u.ui.custom_views.edit_text.CALBigAmountEditText toAmount
        ) {
        // The fields are final, so a binding always refers to the views it was built with.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOwnerName = cardOwnerName;
        this.fieldErrorIcon = fieldErrorIcon;
        this.fieldErrorLayout = fieldErrorLayout;
        this.fieldErrorText = fieldErrorText;
        this.fromAmount = fromAmount;
        this.toAmount = toAmount;
    }

    @androidx.annotation.NonNull
    public static TransactionSearchMenuAmountExtensionItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static TransactionSearchMenuAmountExtensionItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root to a container itself. The library creates the concrete binding for this layout,
        // and the cast narrows it to this type.
        return (TransactionSearchMenuAmountExtensionItemViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.transaction_search_menu_amount_extension_item_view, null, false, bindingComponent);
    }
}
