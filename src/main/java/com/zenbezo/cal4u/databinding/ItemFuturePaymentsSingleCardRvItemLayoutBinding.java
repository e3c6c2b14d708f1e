/*
 * Holds the views of a single-card future-payments row as final fields, so callers reach them
 * without findViewById: an arrow icon, a background view, the amount and date texts, an info icon
 * and the root ConstraintLayout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemFuturePaymentsSingleCardRvItemLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView arrowIcon;
    public final View backgroundView;
    public final CALCustomAmountTextView debitAmount;
    public final AppCompatTextView debitDate;
    public final AppCompatImageView infoIcon;
    public final ConstraintLayout rootLayout;

    /**
     * The int argument is passed to ViewDataBinding as the local field count; the Impl classes
     * pass 0.
     */
    public ItemFuturePaymentsSingleCardRvItemLayoutBinding(Object obj, View view, int i, AppCompatImageView arrowIcon,
            View backgroundView, CALCustomAmountTextView debitAmount, AppCompatTextView debitDate, AppCompatImageView infoIcon,
            ConstraintLayout rootLayout) {
        super(obj, view, i);
        this.arrowIcon = arrowIcon;
        this.backgroundView = backgroundView;
        this.debitAmount = debitAmount;
        this.debitDate = debitDate;
        this.infoIcon = infoIcon;
        this.rootLayout = rootLayout;
    }
}
