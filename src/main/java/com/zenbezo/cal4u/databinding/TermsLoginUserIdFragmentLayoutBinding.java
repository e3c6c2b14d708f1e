/*
 * Holds typed references to the views of a login screen that takes a user id and digits, shows a
 * field error icon and a send-OTP error, and offers a login type selector. The constructor passes
 * the binding component, root and observed-field count to ViewDataBinding, then stores all eleven
 * views. A subclass supplies the views, cast from the inflated tree, in the order of the
 * constructor's parameters.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLoginTypeSelectionView;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALLoginDigitsEditText;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

/**
 * Exposes views only; no binding variables are declared, so callers set up text and listeners on
 * the fields directly.
 */
public abstract class TermsLoginUserIdFragmentLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CALLoginDigitsEditText digitsEditText;
    /**
     * Shown beside the fields when input is rejected; it sits with the error layout rather than
     * inside fieldsLayout in the Impl's slot order.
     */
    @NonNull
    public final ImageView fieldErrorIcon;
    @NonNull
    public final CALEditText userIdEditText;
    @NonNull
    public final LinearLayout fieldsLayout;
    @NonNull
    public final Button sendOtpButton;
    /**
     * Wraps sendOtpErrorText, so toggling this layout's visibility shows or hides the message
     * together with its container.
     */
    @NonNull
    public final LinearLayout sendOtpErrorLayout;
    @NonNull
    public final TextView sendOtpErrorText;
    @NonNull
    public final ShadowWithRadiusLayout sendOtpButtonShadow;
    @NonNull
    public final TextView termsTitle;
    @NonNull
    public final CALLoginTypeSelectionView loginTypeSelectionView;
    /**
     * The layout inside the root, not the root itself; the Impl keeps the root in its own
     * ConstraintLayout field.
     */
    @NonNull
    public final LinearLayout mainLayout;

    public TermsLoginUserIdFragmentLayoutBinding(Object dataBindingComponent, View root, int localFieldCount
        , CALLoginDigitsEditText digitsEditText
        , ImageView fieldErrorIcon
        , CALEditText userIdEditText
        , LinearLayout fieldsLayout
        , Button sendOtpButton
        , LinearLayout sendOtpErrorLayout
        , TextView sendOtpErrorText
        , ShadowWithRadiusLayout sendOtpButtonShadow
        , TextView termsTitle
        , CALLoginTypeSelectionView loginTypeSelectionView
        , LinearLayout mainLayout
    ) {
        // localFieldCount sizes the observed-field slots; the Impl passes 0, as nothing in this
        // layout is observed.
        super(dataBindingComponent, root, localFieldCount);
        this.digitsEditText = digitsEditText;
        this.fieldErrorIcon = fieldErrorIcon;
        this.userIdEditText = userIdEditText;
        this.fieldsLayout = fieldsLayout;
        this.sendOtpButton = sendOtpButton;
        this.sendOtpErrorLayout = sendOtpErrorLayout;
        this.sendOtpErrorText = sendOtpErrorText;
        this.sendOtpButtonShadow = sendOtpButtonShadow;
        this.termsTitle = termsTitle;
        this.loginTypeSelectionView = loginTypeSelectionView;
        this.mainLayout = mainLayout;
    }

}
