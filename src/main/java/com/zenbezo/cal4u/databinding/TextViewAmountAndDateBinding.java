/*
 * Holds two views, an amount view and a date TextView, passing the component, root and
 * observed-field count to ViewDataBinding before storing them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class TextViewAmountAndDateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CALCustomAmountTextView amountView;
    @NonNull
    public final TextView dateView;

    public TextViewAmountAndDateBinding(Object dataBindingComponent, View root, int localFieldCount
        , CALCustomAmountTextView amountView
        , TextView dateView
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.amountView = amountView;
        this.dateView = dateView;
    }

}
