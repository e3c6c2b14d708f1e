/*
 * Holds the nine views of a search menu row with a CALEditText input, an icon area with a button,
 * title and subtitle texts and a separator. They sit under a top ConstraintLayout. Like the base
 * row, inflate accepts a parent and attach flag, so the row can go straight into a container. A
 * subclass supplies the views from the mapped layout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

public abstract class TransactionSearchMenuSearchItemViewBinding extends androidx.databinding.ViewDataBinding {


    @androidx.annotation.NonNull
    public final com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText editText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView extensionItemButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconItem;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout iconItemLayout;
    @androidx.annotation.NonNull
    public final android.view.View separator;
    @androidx.annotation.NonNull
    public final android.widget.TextView subTitleItem;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleItem;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout titleItemLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public TransactionSearchMenuSearchItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText editText
        , android.widget.ImageView extensionItemButton
        , android.widget.ImageView iconItem
        , android.widget.LinearLayout iconItemLayout
        , android.view.View separator
        , android.widget.TextView subTitleItem
        , android.widget.TextView titleItem
        , android.widget.LinearLayout titleItemLayout
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        ) {
        // The superclass takes the component, root and field count; the nine views go into final
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.extensionItemButton = extensionItemButton;
        this.iconItem = iconItem;
        this.iconItemLayout = iconItemLayout;
        this.separator = separator;
        this.subTitleItem = subTitleItem;
        this.titleItem = titleItem;
        this.titleItemLayout = titleItemLayout;
        this.topLayout = topLayout;
    }

    @androidx.annotation.NonNull
    public static TransactionSearchMenuSearchItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static TransactionSearchMenuSearchItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // A null root makes the attach flag ineffective and applies no parent layout params, as
        // with LayoutInflater. The result is cast from the library's binding for this layout.
        return (TransactionSearchMenuSearchItemViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.transaction_search_menu_search_item_view, root, attachToRoot, bindingComponent);
    }
}
