/*
 * Exposes the header title and shadow views of the transactions-all header layout and inflates
 * that layout into a binding. The three-argument inflate delegates to the four-argument one with a
 * null binding component. That overload has the data-binding runtime inflate
 * R.layout.item_transactions_all_header_layout and returns the binding created for it, cast to
 * this type.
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
import com.zenbezo.cal4u.utils.shadow.ShadowView;

public abstract class ItemTransactionsAllHeaderLayoutBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ShadowView shadowView;

    public ItemTransactionsAllHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerTitle, ShadowView shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
        this.shadowView = shadowView;
    }

    @Nullable
    @Deprecated
    public static ItemTransactionsAllHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the runtime mapping this layout resource to a subclass of this type.
        // With attachToRoot true, the inflated views are added to root.
        return (ItemTransactionsAllHeaderLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_transactions_all_header_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTransactionsAllHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the binding component, so the runtime uses its default component.
        return ItemTransactionsAllHeaderLayoutBinding.inflate(inflater, root, attachToRoot, null);
    }

}
