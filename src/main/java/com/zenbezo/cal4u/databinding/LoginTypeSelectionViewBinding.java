package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of the login type selection layout, which shows a title, a row of buttons with
 * bottom lines and dividers, and a vertical guideline. The constructor hands the binding
 * component, root and observable-field count to ViewDataBinding and then stores every view
 * reference in a final field. The parameter order differs from the field order: rootLayout comes
 * before middleViewLayout in the parameters, while the fields list middleViewLayout first. A
 * subclass must follow the parameter order, because both are ConstraintLayout and swapping them
 * would compile.
 */
public abstract class LoginTypeSelectionViewBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat buttonsLayout;
    public final android.view.View divider;
    public final android.view.View divider2;
    public final androidx.constraintlayout.widget.ConstraintLayout middleViewLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View phoneCallButtonBottomLine;
    public final androidx.appcompat.widget.AppCompatTextView phoneCallButtonTextView;
    public final androidx.constraintlayout.widget.ConstraintLayout phoneCallButtonView;
    public final android.view.View smsButtonBottomLine;
    public final androidx.appcompat.widget.AppCompatTextView smsButtonView;
    public final androidx.constraintlayout.widget.ConstraintLayout smsButtonViewLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    /**
     * A layout guide from ConstraintLayout, not a visible view; it only positions its neighbours.
     */
    public final androidx.constraintlayout.widget.Guideline verticalMiddleGuideline;
    public final android.view.View whatsappButtonBottomLine;
    public final androidx.appcompat.widget.AppCompatTextView whatsappButtonView;

    /**
     * Parameters are stored by name, so their order here is the contract for subclasses and need
     * not match the field declarations above.
     */
    public LoginTypeSelectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat buttonsLayout
        , android.view.View divider
        , android.view.View divider2
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout middleViewLayout
        , android.view.View phoneCallButtonBottomLine
        , androidx.appcompat.widget.AppCompatTextView phoneCallButtonTextView
        , androidx.constraintlayout.widget.ConstraintLayout phoneCallButtonView
        , android.view.View smsButtonBottomLine
        , androidx.appcompat.widget.AppCompatTextView smsButtonView
        , androidx.constraintlayout.widget.ConstraintLayout smsButtonViewLayout
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.constraintlayout.widget.Guideline verticalMiddleGuideline
        , android.view.View whatsappButtonBottomLine
        , androidx.appcompat.widget.AppCompatTextView whatsappButtonView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.divider = divider;
        this.divider2 = divider2;
        this.middleViewLayout = middleViewLayout;
        this.rootLayout = rootLayout;
        this.phoneCallButtonBottomLine = phoneCallButtonBottomLine;
        this.phoneCallButtonTextView = phoneCallButtonTextView;
        this.phoneCallButtonView = phoneCallButtonView;
        this.smsButtonBottomLine = smsButtonBottomLine;
        this.smsButtonView = smsButtonView;
        this.smsButtonViewLayout = smsButtonViewLayout;
        this.titleView = titleView;
        this.verticalMiddleGuideline = verticalMiddleGuideline;
        this.whatsappButtonBottomLine = whatsappButtonBottomLine;
        this.whatsappButtonView = whatsappButtonView;
    }
}
