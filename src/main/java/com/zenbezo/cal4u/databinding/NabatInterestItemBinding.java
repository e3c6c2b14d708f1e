/*
 * Holds a title TextView, a value TextView and a bottom separator View for one interest item row.
 * It hands the component, root and observed-field count to ViewDataBinding and keeps the three
 * views as final fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NabatInterestItemBinding extends ViewDataBinding {

    @NonNull
    public final View bottomSeparator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    public NabatInterestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bottomSeparator
            , TextView titleText
            , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSeparator = bottomSeparator;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
