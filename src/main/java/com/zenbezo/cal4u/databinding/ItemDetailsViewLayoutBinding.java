/*
 * Holds typed references to a key-value detail row: a key label, a text value, an amount value and
 * the row's root layout, set once through the constructor by the Impl subclass.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemDetailsViewLayoutBinding extends ViewDataBinding {

    public final CALCustomAmountTextView amountValue;
    public final LinearLayout rootLayout;
    public final TextView keyText;
    public final TextView textValue;

    /**
     * Parameters arrive in the order the Impl subclass casts its slots, and each is stored in the
     * field of the same role.
     */
    public ItemDetailsViewLayoutBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CALCustomAmountTextView amountValue,
            LinearLayout rootLayout,
            TextView keyText,
            TextView textValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amountValue = amountValue;
        this.rootLayout = rootLayout;
        this.keyText = keyText;
        this.textValue = textValue;
    }
}
