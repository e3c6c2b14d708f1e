/*
 * Holds the six views of the default loan details row: an outer root, an inner container, a title,
 * a text value, a terms link and an amount view. All are public final and assigned once by the
 * subclass constructor. That constructor must pass its slots in this parameter order, with
 * container before root.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class LoanDetailsDefaultItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ConstraintLayout rootLayout;

    public final CALCustomAmountTextView amount;

    public final CALCustomTextView termsLink;

    public final CALCustomTextView textValue;

    public final CALCustomTextView title;

    public LoanDetailsDefaultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, ConstraintLayout rootLayout, CALCustomAmountTextView amount, 
            CALCustomTextView termsLink, CALCustomTextView textValue, CALCustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rootLayout = rootLayout;
        this.amount = amount;
        this.termsLink = termsLink;
        this.textValue = textValue;
        this.title = title;
    }
}
