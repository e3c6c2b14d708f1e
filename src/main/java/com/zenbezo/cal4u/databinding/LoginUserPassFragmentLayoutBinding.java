/*
 * Holds the ten views of the user-name and password login screen: the two text fields, a
 * forgot-password link, an error row with icon and text, and the confirm button with its shadow.
 * The constructor forwards the binding component, root and observable-field count to
 * ViewDataBinding and stores each view in a final field under the same name as its parameter. A
 * subclass must pass views in the declared parameter order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginUserPassFragmentLayoutBinding extends ViewDataBinding {
    public final android.widget.Button loginConfirmButton;
    public final android.widget.LinearLayout loginConfirmButtonErrorLayout;
    public final android.widget.TextView loginConfirmButtonErrorText;
    public final com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout loginConfirmButtonShadow;
    /**
     * An ImageView here, unlike the TextView with the same name on the user-id screen.
     */
    public final android.widget.ImageView loginFieldErrorIcon;
    public final com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText loginFieldPasswordEditText;
    public final com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText loginFieldUserNameEditText;
    public final android.widget.LinearLayout loginFields;
    public final android.widget.TextView loginForgotPassword;
    public final android.widget.LinearLayout mainLayout;

    /**
     * A null argument means the matching view was not found in the inflated layout; the field then
     * stays null.
     */
    public LoginUserPassFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button loginConfirmButton
        , android.widget.LinearLayout loginConfirmButtonErrorLayout
        , android.widget.TextView loginConfirmButtonErrorText
        , com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout loginConfirmButtonShadow
        , android.widget.ImageView loginFieldErrorIcon
        , com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText loginFieldPasswordEditText
        , com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText loginFieldUserNameEditText
        , android.widget.LinearLayout loginFields
        , android.widget.TextView loginForgotPassword
        , android.widget.LinearLayout mainLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginConfirmButton = loginConfirmButton;
        this.loginConfirmButtonErrorLayout = loginConfirmButtonErrorLayout;
        this.loginConfirmButtonErrorText = loginConfirmButtonErrorText;
        this.loginConfirmButtonShadow = loginConfirmButtonShadow;
        this.loginFieldErrorIcon = loginFieldErrorIcon;
        this.loginFieldPasswordEditText = loginFieldPasswordEditText;
        this.loginFieldUserNameEditText = loginFieldUserNameEditText;
        this.loginFields = loginFields;
        this.loginForgotPassword = loginForgotPassword;
        this.mainLayout = mainLayout;
    }
}
