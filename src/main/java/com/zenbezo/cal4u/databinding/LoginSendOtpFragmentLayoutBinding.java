/*
 * Holds final references to the seven views of the send-OTP screen so callers can reach them by
 * field instead of looking them up by id. The constructor forwards the binding component, root and
 * observable-field count to ViewDataBinding and stores each view. A subclass must supply the views
 * in exactly the parameter order declared here, because the assignments go by parameter name and a
 * swapped argument of the same type would compile and silently bind the wrong view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginSendOtpFragmentLayoutBinding extends ViewDataBinding {
    public final android.widget.Button loginSendOtpButton;
    public final com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout loginSendOtpButtonShadow;
    public final com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText loginSendOtpEditText;
    public final android.widget.TextView loginSendOtpNoOtp;
    public final android.widget.TextView loginSendOtpTitle;
    public final android.widget.TextView loginSendOtpWrongNumberNote;
    public final android.widget.LinearLayout rootLayout;

    /**
     * Any argument may be null if the matching view is absent from the inflated layout; the fields
     * then stay null for the life of the binding.
     */
    public LoginSendOtpFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button loginSendOtpButton
        , com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout loginSendOtpButtonShadow
        , com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText loginSendOtpEditText
        , android.widget.TextView loginSendOtpNoOtp
        , android.widget.TextView loginSendOtpTitle
        , android.widget.TextView loginSendOtpWrongNumberNote
        , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginSendOtpButton = loginSendOtpButton;
        this.loginSendOtpButtonShadow = loginSendOtpButtonShadow;
        this.loginSendOtpEditText = loginSendOtpEditText;
        this.loginSendOtpNoOtp = loginSendOtpNoOtp;
        this.loginSendOtpTitle = loginSendOtpTitle;
        this.loginSendOtpWrongNumberNote = loginSendOtpWrongNumberNote;
        this.rootLayout = rootLayout;
    }
}
