/*
 * Exposes the views of the new-password login form: three CALEditText inputs, a title and
 * subtitle, a forgot-password text, a link, a button and a nested error area. A subclass supplies
 * every view through the constructor. The constructor first passes the binding component, root and
 * field count to ViewDataBinding, then stores each view in a final field. Callers read input and
 * show errors through these fields, and the constructor makes no other use of them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLinkView;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;

public abstract class LoginNewPasswordFragmentLayoutBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout loginFieldErrorContainer;
    /**
     * loginFieldErrorContainer, loginFieldErrorContainerLayout, loginFieldErrorLayout and
     * loginFieldTextErrorLayout are separate LinearLayouts, each with its own reference, and
     * loginFieldErrorText and loginFieldErrorIcon give the text and image inside that area.
     */
    public final android.widget.LinearLayout loginFieldErrorContainerLayout;
    public final android.widget.ImageView loginFieldErrorIcon;
    public final android.widget.LinearLayout loginFieldErrorLayout;
    public final TextView loginFieldErrorText;
    public final android.widget.LinearLayout loginFieldTextErrorLayout;
    /**
     * A plain Button, so click listeners and enabled state go through the standard Button API.
     */
    public final Button loginNewPasswordButton;
    public final TextView loginNewPasswordForgotPassTextLink;
    /**
     * An app link view; only its type is known here.
     */
    public final com.zenbezo.cal4u.ui.custom_views.CALLinkView loginNewPasswordIdLink;
    /**
     * Three separate input fields of the same CALEditText type; each has its own field, so code
     * must pick the right one by name.
     */
    public final com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText loginNewPasswordNewPassEditText;
    public final com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText loginNewPasswordNewPassSecEditText;
    public final com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText loginNewPasswordOldPassEditText;
    public final TextView loginNewPasswordSubtitle;
    public final TextView loginNewPasswordTitle;
    /**
     * The root LinearLayout, supplied from the subclass's slot 0.
     */
    public final android.widget.LinearLayout rootLayout;

    /**
     * Fifteen views follow the three standard arguments, in field-name order; a subclass must
     * match that order exactly.
     */
    public LoginNewPasswordFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout loginFieldErrorContainer
        , android.widget.LinearLayout loginFieldErrorContainerLayout
        , android.widget.ImageView loginFieldErrorIcon
        , android.widget.LinearLayout loginFieldErrorLayout
        , TextView loginFieldErrorText
        , android.widget.LinearLayout loginFieldTextErrorLayout
        , Button loginNewPasswordButton
        , TextView loginNewPasswordForgotPassTextLink
        , CALLinkView loginNewPasswordIdLink
        , CALEditText loginNewPasswordNewPassEditText
        , CALEditText loginNewPasswordNewPassSecEditText
        , CALEditText loginNewPasswordOldPassEditText
        , TextView loginNewPasswordSubtitle
        , TextView loginNewPasswordTitle
        , android.widget.LinearLayout rootLayout
    ) {
        // The field count goes to ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // References are stored as given, with no null checks.
        this.loginFieldErrorContainer = loginFieldErrorContainer;
        this.loginFieldErrorContainerLayout = loginFieldErrorContainerLayout;
        this.loginFieldErrorIcon = loginFieldErrorIcon;
        this.loginFieldErrorLayout = loginFieldErrorLayout;
        this.loginFieldErrorText = loginFieldErrorText;
        this.loginFieldTextErrorLayout = loginFieldTextErrorLayout;
        this.loginNewPasswordButton = loginNewPasswordButton;
        this.loginNewPasswordForgotPassTextLink = loginNewPasswordForgotPassTextLink;
        this.loginNewPasswordIdLink = loginNewPasswordIdLink;
        this.loginNewPasswordNewPassEditText = loginNewPasswordNewPassEditText;
        this.loginNewPasswordNewPassSecEditText = loginNewPasswordNewPassSecEditText;
        this.loginNewPasswordOldPassEditText = loginNewPasswordOldPassEditText;
        this.loginNewPasswordSubtitle = loginNewPasswordSubtitle;
        this.loginNewPasswordTitle = loginNewPasswordTitle;
        this.rootLayout = rootLayout;
    }

}
