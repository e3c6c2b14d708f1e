/*
 * Holds the views of one child item in a list of transactions for approval: a ConstraintLayout
 * root with a Barrier, a divider, an amount view and a details layout holding two texts. The
 * constructor passes the component, root and observed-field count to ViewDataBinding and stores
 * each view. The views are supplied by a subclass, and there are no binding variables.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class TransactionForApprovelChildItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Barrier barrier;
    /**
     * Passed in as a parameter, unlike the other Impl classes shown, which keep their root in a
     * field of their own.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final CALCustomAmountTextView amountView;
    /**
     * Contains firstText and secondText.
     */
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public TransactionForApprovelChildItemBinding(Object dataBindingComponent, View root, int localFieldCount
        , Barrier barrier
        , ConstraintLayout rootLayout
        , View divider
        , CALCustomAmountTextView amountView
        , LinearLayout detailsLayout
        , TextView firstText
        , TextView secondText
    ) {
        // localFieldCount sizes the observed-field slots before the views are stored.
        super(dataBindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.amountView = amountView;
        this.detailsLayout = detailsLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
