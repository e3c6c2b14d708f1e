/*
 * Exposes the year label of a future-payments year header row as a final field, set once through
 * the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFuturePaymentsYearLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView yearTextView;

    public ItemFuturePaymentsYearLayoutBinding(Object obj, View view, int i, AppCompatTextView yearTextView) {
        super(obj, view, i);
        this.yearTextView = yearTextView;
    }
}
