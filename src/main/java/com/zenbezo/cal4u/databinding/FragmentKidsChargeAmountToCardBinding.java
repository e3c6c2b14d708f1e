/*
 * Holds typed references to the views of the kids charge-amount-to-card layout: balance row,
 * amount input, note row, title and root. A subclass finds the views and passes them to the
 * constructor, which forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores each view in a final field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALAmountEditText;

public abstract class FragmentKidsChargeAmountToCardBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat balanceContainer;
    public final android.widget.ImageView balanceIcon;
    public final android.widget.TextView balanceTextView;
    /**
     * Amount input of the custom CALAmountEditText type rather than a plain EditText.
     */
    public final CALAmountEditText amountEditText;
    public final androidx.appcompat.widget.LinearLayoutCompat noteContainer;
    public final android.widget.ImageView noteIcon;
    public final android.widget.TextView noteTextView;
    public final android.widget.TextView titleView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Views must be passed in this fixed parameter order. The noteText parameter is stored in the
     * noteTextView field.
     */
    public FragmentKidsChargeAmountToCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat balanceContainer, android.widget.ImageView balanceIcon, android.widget.TextView balanceTextView,
        com.zenbezo.cal4u.ui.custom_views.CALAmountEditText amountEditText, androidx.appcompat.widget.LinearLayoutCompat noteContainer,
        android.widget.ImageView noteIcon, android.widget.TextView noteText, android.widget.TextView titleView,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        // Java requires the base constructor call to come first. The base keeps the component,
        // root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceContainer = balanceContainer;
        this.balanceIcon = balanceIcon;
        this.balanceTextView = balanceTextView;
        this.amountEditText = amountEditText;
        this.noteContainer = noteContainer;
        this.noteIcon = noteIcon;
        this.noteTextView = noteText;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
