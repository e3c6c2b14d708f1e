/*
 * Holds final references to a debit page's account text, amounts container, divider and two debit
 * holders. The constructor sets them once, after ViewDataBinding receives the component, root and
 * observed-field count.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuickDebitPageLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView account;
    public final androidx.constraintlayout.widget.ConstraintLayout amountsContainer;
    public final android.view.View divider;
    public final com.zenbezo.cal4u.ui.quick_view.CALQuickDebitHolderLayout leftDebit;
    public final com.zenbezo.cal4u.ui.quick_view.CALQuickDebitHolderLayout rightDebit;

    /**
     * leftDebit and rightDebit share a type, so passing them in swapped order compiles but flips
     * the two holders.
     */
    public QuickDebitPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView account
        , androidx.constraintlayout.widget.ConstraintLayout amountsContainer
        , android.view.View divider
        , com.zenbezo.cal4u.ui.quick_view.CALQuickDebitHolderLayout leftDebit
        , com.zenbezo.cal4u.ui.quick_view.CALQuickDebitHolderLayout rightDebit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.amountsContainer = amountsContainer;
        this.divider = divider;
        this.leftDebit = leftDebit;
        this.rightDebit = rightDebit;
    }
}
