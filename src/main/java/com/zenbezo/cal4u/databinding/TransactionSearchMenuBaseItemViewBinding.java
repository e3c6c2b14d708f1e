/*
 * Holds the twelve views of a search menu row: an icon area with a button, title and subtitle
 * texts, a separator, and an extension FrameLayout framed by top and bottom shadow views. Unlike
 * the detached extension bindings, inflate here takes a parent ViewGroup and an attach flag. That
 * lets a caller inflate the row straight into a container. A subclass supplies the views from the
 * mapped layout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

public abstract class TransactionSearchMenuBaseItemViewBinding extends androidx.databinding.ViewDataBinding {


    @androidx.annotation.NonNull
    public final android.widget.ImageView extensionItemButton;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout extensionLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout extensionWithShadowLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconItem;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout iconItemLayout;
    @androidx.annotation.NonNull
    public final android.view.View separator;
    @androidx.annotation.NonNull
    public final android.view.View shadowBottom;
    @androidx.annotation.NonNull
    public final android.view.View shadowTop;
    @androidx.annotation.NonNull
    public final android.widget.TextView subTitleItem;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleItem;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout titleItemLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public TransactionSearchMenuBaseItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView extensionItemButton
        , android.widget.FrameLayout extensionLayout
        , android.widget.LinearLayout extensionWithShadowLayout
        , android.widget.ImageView iconItem
        , android.widget.LinearLayout iconItemLayout
        , android.view.View separator
        , android.view.View shadowBottom
        , android.view.View shadowTop
        , android.widget.TextView subTitleItem
        , android.widget.TextView titleItem
        , android.widget.LinearLayout titleItemLayout
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        ) {
        // Only the component, root and observed-field count go to the superclass; each view is
        // then stored in its own final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.extensionItemButton = extensionItemButton;
        this.extensionLayout = extensionLayout;
        this.extensionWithShadowLayout = extensionWithShadowLayout;
        this.iconItem = iconItem;
        this.iconItemLayout = iconItemLayout;
        this.separator = separator;
        this.shadowBottom = shadowBottom;
        this.shadowTop = shadowTop;
        this.subTitleItem = subTitleItem;
        this.titleItem = titleItem;
        this.titleItemLayout = titleItemLayout;
        this.topLayout = topLayout;
    }

    @androidx.annotation.NonNull
    public static TransactionSearchMenuBaseItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static TransactionSearchMenuBaseItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null root, as with LayoutInflater, the attach flag has no effect and no layout
        // params from a parent apply. With a root and attachToRoot false, the root only supplies
        // layout params. The result is cast from the library's binding for this layout.
        return (TransactionSearchMenuBaseItemViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.transaction_search_menu_base_item_view, root, attachToRoot, bindingComponent);
    }
}
