/*
 * Holds the views of a popup dialog: a close button, title, subtitle and content texts, a shadow
 * layout, a confirm button and an underlined button, with the container kept as rootLayout. The
 * constructor parameter names differ from the field names, so each argument is stored under its
 * own field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class PopupDialogVerticalButtonsBinding extends ViewDataBinding {

    @NonNull
    public final CALUnderlinedButtonView bottomUnderlinedButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ShadowWithRadiusLayout shadowView;

    public PopupDialogVerticalButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CALUnderlinedButtonView bottomUnderlinedButtonView
            , LinearLayout container
            , ImageButton popupCloseButton
            , Button popupConfirmButton
            , TextView popupContent
            , TextView popupSubtitle
            , TextView popupTitle
            , ShadowWithRadiusLayout shadowView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names map onto shorter field names, for example bottomUnderlinedButtonView to
        // bottomUnderlinedButton and popupCloseButton to closeButton.
        this.bottomUnderlinedButton = bottomUnderlinedButtonView;
        // The container argument becomes rootLayout; the implementation passes the root view here.
        this.rootLayout = container;
        this.closeButton = popupCloseButton;
        this.confirmButton = popupConfirmButton;
        this.contentText = popupContent;
        this.subtitleText = popupSubtitle;
        this.titleText = popupTitle;
        this.shadowView = shadowView;
    }

}
