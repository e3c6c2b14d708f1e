/*
 * Holds typed references to the views of a send-OTP screen: a title, an entry field, a button with
 * its shadow wrapper, two note texts and a LinearLayout root. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view. The subclass
 * decides which inflated view fills which parameter.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class TermsLoginSendOtpFragmentLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button sendOtpButton;
    @NonNull
    public final ShadowWithRadiusLayout sendOtpButtonShadow;
    @NonNull
    public final CALEditText sendOtpEditText;
    @NonNull
    public final TextView noOtpText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView wrongNumberText;
    /**
     * The outermost view of the layout; the Impl fills it from bindings slot 0 and clears its tag
     * after this constructor returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public TermsLoginSendOtpFragmentLayoutBinding(Object dataBindingComponent, View root, int localFieldCount
        , Button sendOtpButton
        , ShadowWithRadiusLayout sendOtpButtonShadow
        , CALEditText sendOtpEditText
        , TextView noOtpText
        , TextView titleText
        , TextView wrongNumberText
        , LinearLayout rootLayout
    ) {
        // localFieldCount sizes the observed-field slots in ViewDataBinding; the Impl passes 0, as
        // nothing in this layout is observed.
        super(dataBindingComponent, root, localFieldCount);
        this.sendOtpButton = sendOtpButton;
        this.sendOtpButtonShadow = sendOtpButtonShadow;
        this.sendOtpEditText = sendOtpEditText;
        this.noOtpText = noOtpText;
        this.titleText = titleText;
        this.wrongNumberText = wrongNumberText;
        this.rootLayout = rootLayout;
    }

}
