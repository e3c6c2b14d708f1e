/*
 * Exposes the ten views of a date search extension. These are from and to date texts, each with a
 * title and a container, a dateNote text, and an error row with text, icon and container. Its
 * inflate methods create the layout with no parent, and a subclass fills the fields from the
 * mapped tree.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import com.zenbezo.cal4u.R;

public abstract class TransactionSearchMenuDateExtensionItemViewBinding extends androidx.databinding.ViewDataBinding {


    @androidx.annotation.NonNull
    public final android.widget.TextView dateNote;
    @androidx.annotation.NonNull
    public final android.widget.ImageView fieldErrorIcon;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fieldErrorLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView fieldErrorText;
    @androidx.annotation.NonNull
    public final android.widget.TextView fromDate;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fromDateLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView fromDateTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView toDate;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout toDateLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView toDateTitle;
    public TransactionSearchMenuDateExtensionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateNote
        , android.widget.ImageView fieldErrorIcon
        , android.widget.LinearLayout fieldErrorLayout
        , android.widget.TextView fieldErrorText
        , android.widget.TextView fromDate
        , android.widget.LinearLayout fromDateLayout
        , android.widget.TextView fromDateTitle
        , android.widget.TextView toDate
        , android.widget.LinearLayout toDateLayout
        , android.widget.TextView toDateTitle
        ) {
        // Each view is kept in a final field after the superclass has the component, root and
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateNote = dateNote;
        this.fieldErrorIcon = fieldErrorIcon;
        this.fieldErrorLayout = fieldErrorLayout;
        this.fieldErrorText = fieldErrorText;
        this.fromDate = fromDate;
        this.fromDateLayout = fromDateLayout;
        this.fromDateTitle = fromDateTitle;
        this.toDate = toDate;
        this.toDateLayout = toDateLayout;
        this.toDateTitle = toDateTitle;
    }

    @androidx.annotation.NonNull
    public static TransactionSearchMenuDateExtensionItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static TransactionSearchMenuDateExtensionItemViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, leaving it to the caller to place the
        // returned root. The cast narrows the library's binding for this layout.
        return (TransactionSearchMenuDateExtensionItemViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.transaction_search_menu_date_extension_item_view, null, false, bindingComponent);
    }
}
