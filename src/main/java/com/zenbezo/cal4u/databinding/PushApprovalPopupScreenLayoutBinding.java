/*
 * Holds final typed references to the views of a push-approval popup screen, set once by the
 * constructor after it passes the component, root and observed-field count to ViewDataBinding. A
 * subclass supplies the views, and since the fields cannot be reassigned, each reference lasts as
 * long as the binding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PushApprovalPopupScreenLayoutBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton approveButton;
    public final com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout approveButtonShadow;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView declineButton;
    public final androidx.appcompat.widget.AppCompatImageView exitButton;
    public final androidx.appcompat.widget.AppCompatImageView topBackground;
    public final androidx.appcompat.widget.AppCompatImageView topIcon;
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView popupText;
    public final com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView popupTitle;

    /**
     * Callers must pass the views in exactly this order. Several parameters share a type
     * (topBackground and topIcon, popupText and popupTitle), so a swap would compile but bind the
     * wrong view.
     */
    public PushApprovalPopupScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton approveButton
        , com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout approveButtonShadow
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView declineButton
        , androidx.appcompat.widget.AppCompatImageView exitButton
        , androidx.appcompat.widget.AppCompatImageView topBackground
        , androidx.appcompat.widget.AppCompatImageView topIcon
        , com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView popupText
        , com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView popupTitle
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the shown subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.approveButton = approveButton;
        this.approveButtonShadow = approveButtonShadow;
        this.contentLayout = contentLayout;
        this.declineButton = declineButton;
        this.exitButton = exitButton;
        this.topBackground = topBackground;
        this.topIcon = topIcon;
        this.popupText = popupText;
        this.popupTitle = popupTitle;
    }
}
