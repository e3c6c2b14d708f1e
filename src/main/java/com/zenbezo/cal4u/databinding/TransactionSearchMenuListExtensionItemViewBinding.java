/*
 * Exposes a list search extension whose only view field is a CALAnimatedRecyclerView. Its inflate
 * methods create the layout without a parent and cast the library's binding to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

public abstract class TransactionSearchMenuListExtensionItemViewBinding extends androidx.databinding.ViewDataBinding {


    @androidx.annotation.NonNull
    public final com.zenbezo.cal4u.ui.custom_views.animated_recycler_view.CALAnimatedRecyclerView cardsRecyclerView;
    public TransactionSearchMenuListExtensionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenbezo.cal4u.ui.custom_views.animated_recycler_view.CALAnimatedRecyclerView cardsRecyclerView
        ) {
        // The recycler is the only view kept; anything else is reached through the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardsRecyclerView = cardsRecyclerView;
    }

    @androidx.annotation.NonNull
    public static TransactionSearchMenuListExtensionItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards with a null component.
        return inflate(inflater, null);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static TransactionSearchMenuListExtensionItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Null parent and attachToRoot false, so the caller adds the returned root itself.
        return (TransactionSearchMenuListExtensionItemViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.transaction_search_menu_list_extension_item_view, null, false, bindingComponent);
    }
}
