/*
 * Holds the message TextView and icon ImageView of the failed-card note item used for transfer
 * standing orders. The constructor stores each view once in a final field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTransferStandingOrdersFailedCardNoteBinding extends ViewDataBinding {
    
    @NonNull
    public final TextView failedCardMessage;
    @NonNull
    public final ImageView icon;

    public ItemTransferStandingOrdersFailedCardNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView failedCardMessage, ImageView icon) {
        // The subclass passes 0 as the local field count, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.failedCardMessage = failedCardMessage;
        this.icon = icon;
    }

}
