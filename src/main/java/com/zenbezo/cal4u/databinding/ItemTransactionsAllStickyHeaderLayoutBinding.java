/*
 * Holds the title TextView and ShadowView of the sticky transactions-all header layout. The
 * constructor stores each view once in a final field, in that argument order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.shadow.ShadowView;

public abstract class ItemTransactionsAllStickyHeaderLayoutBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ShadowView shadowView;

    public ItemTransactionsAllStickyHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerTitle, ShadowView shadowView) {
        // The subclass passes 0, since no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
        this.shadowView = shadowView;
    }

}
