/*
 * Holds final references to three views of a card group row: a LinearLayout container, an
 * ImageView and a title TextView. A subclass supplies them after mapping the layout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

public abstract class TransactionForApprovelGroupItemBinding extends androidx.databinding.ViewDataBinding {


    @androidx.annotation.NonNull
    public final android.widget.LinearLayout attachedToCardContainer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView cardIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView cardNumberTitle;
    public TransactionForApprovelGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout attachedToCardContainer
        , android.widget.ImageView cardIcon
        , android.widget.TextView cardNumberTitle
        ) {
        // The superclass receives the component, root and observed-field count. The views are then
        // kept in final fields, so callers reach them without a lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachedToCardContainer = attachedToCardContainer;
        this.cardIcon = cardIcon;
        this.cardNumberTitle = cardNumberTitle;
    }
}
