/*
 * Holds typed references to the views of a user name and password login screen: two edit fields in
 * a fields layout, an error icon, a confirm error message in its own layout, a forgot-password
 * text, a title, a send button and the main layout. The constructor passes the binding component,
 * root and observed-field count to ViewDataBinding, then stores each view for callers to use
 * directly.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;

/**
 * Exposes views only; with no binding variables, text, listeners and visibility are set on these
 * fields by the caller.
 */
public abstract class TermsLoginUserPassFragmentLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button sendButton;
    /**
     * Contains confirmErrorText, so hiding this layout hides the message with it.
     */
    @NonNull
    public final LinearLayout confirmErrorLayout;
    @NonNull
    public final TextView confirmErrorText;
    @NonNull
    public final ImageView fieldErrorIcon;
    @NonNull
    public final CALEditText passwordEditText;
    @NonNull
    public final CALEditText userNameEditText;
    /**
     * Groups the user name and password fields.
     */
    @NonNull
    public final LinearLayout fieldsLayout;
    @NonNull
    public final TextView forgotPasswordText;
    @NonNull
    public final TextView titleText;
    /**
     * The child of the root, not the root; the Impl keeps the root separately.
     */
    @NonNull
    public final LinearLayout mainLayout;

    public TermsLoginUserPassFragmentLayoutBinding(Object dataBindingComponent, View root, int localFieldCount
        , Button sendButton
        , LinearLayout confirmErrorLayout
        , TextView confirmErrorText
        , ImageView fieldErrorIcon
        , CALEditText passwordEditText
        , CALEditText userNameEditText
        , LinearLayout fieldsLayout
        , TextView forgotPasswordText
        , TextView titleText
        , LinearLayout mainLayout
    ) {
        // localFieldCount sizes the observed-field slots; the Impl passes 0, since nothing is
        // observed.
        super(dataBindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.confirmErrorLayout = confirmErrorLayout;
        this.confirmErrorText = confirmErrorText;
        this.fieldErrorIcon = fieldErrorIcon;
        this.passwordEditText = passwordEditText;
        this.userNameEditText = userNameEditText;
        this.fieldsLayout = fieldsLayout;
        this.forgotPasswordText = forgotPasswordText;
        this.titleText = titleText;
        this.mainLayout = mainLayout;
    }

}
