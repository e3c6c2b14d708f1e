/*
 * Gives the user-id login screen direct access to its twelve views: input fields, an error row,
 * the login type selector, the send-OTP button and its shadow, and a phone-call row. The
 * constructor forwards the binding component, root and observable-field count to ViewDataBinding,
 * then stores each view in a final field. The error layout arrives as
 * loginSendOtpButtonErrorLayout but is kept in loginFieldErrorLayout, so callers reach it only
 * through the field name.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginUserIdFragmentLayoutBinding extends ViewDataBinding {
    public final com.zenbezo.cal4u.ui.custom_views.edit_text.CALLoginDigitsEditText loginFieldDigitsEditText;
    public final android.widget.TextView loginFieldErrorIcon;
    public final com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText loginFieldUserIdEditText;
    public final android.widget.LinearLayout loginFields;
    public final android.widget.LinearLayout loginOtpPhoneCallLayout;
    public final android.widget.TextView loginOtpPhoneCallText;
    public final android.widget.Button loginSendOtpButton;
    /**
     * Filled from the constructor parameter loginSendOtpButtonErrorLayout; there is no field by
     * that name.
     */
    public final android.widget.LinearLayout loginFieldErrorLayout;
    public final android.widget.TextView loginSendOtpButtonErrorText;
    public final com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout loginSendOtpButtonShadow;
    /**
     * A custom view, so it may carry its own internal views beyond what this binding holds.
     */
    public final com.zenbezo.cal4u.ui.custom_views.CALLoginTypeSelectionView loginTypeSelectionView;
    public final android.widget.LinearLayout mainLayout;

    /**
     * A subclass must pass the views in this exact order; several parameters share a type, so a
     * swap compiles and binds the wrong view.
     */
    public LoginUserIdFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenbezo.cal4u.ui.custom_views.edit_text.CALLoginDigitsEditText loginFieldDigitsEditText
        , android.widget.TextView loginFieldErrorIcon
        , com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText loginFieldUserIdEditText
        , android.widget.LinearLayout loginFields
        , android.widget.LinearLayout loginOtpPhoneCallLayout
        , android.widget.TextView loginOtpPhoneCallText
        , android.widget.Button loginSendOtpButton
        , android.widget.LinearLayout loginSendOtpButtonErrorLayout
        , android.widget.TextView loginSendOtpButtonErrorText
        , com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout loginSendOtpButtonShadow
        , com.zenbezo.cal4u.ui.custom_views.CALLoginTypeSelectionView loginTypeSelectionView
        , android.widget.LinearLayout mainLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginFieldDigitsEditText = loginFieldDigitsEditText;
        this.loginFieldErrorIcon = loginFieldErrorIcon;
        this.loginFieldUserIdEditText = loginFieldUserIdEditText;
        this.loginFields = loginFields;
        this.loginOtpPhoneCallLayout = loginOtpPhoneCallLayout;
        this.loginOtpPhoneCallText = loginOtpPhoneCallText;
        this.loginSendOtpButton = loginSendOtpButton;
        this.loginFieldErrorLayout = loginSendOtpButtonErrorLayout;
        this.loginSendOtpButtonErrorText = loginSendOtpButtonErrorText;
        this.loginSendOtpButtonShadow = loginSendOtpButtonShadow;
        this.loginTypeSelectionView = loginTypeSelectionView;
        this.mainLayout = mainLayout;
    }
}
