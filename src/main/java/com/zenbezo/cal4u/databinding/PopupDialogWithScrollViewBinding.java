/*
 * Holds the views of a popup dialog layout in ten view fields: a close button, a title icon and
 * title text, subtitle and content texts, a shadow layout, a confirm button and two
 * CALUnderlinedButtonView instances, plus the container kept as rootLayout. The constructor stores
 * several arguments under field names that differ from their parameter names. It passes only the
 * component, root and observed-field count to ViewDataBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class PopupDialogWithScrollViewBinding extends ViewDataBinding {

    @NonNull
    public final CALUnderlinedButtonView primaryButton;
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
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ShadowWithRadiusLayout shadowView;
    @NonNull
    public final CALUnderlinedButtonView secondaryButton;

    public PopupDialogWithScrollViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CALUnderlinedButtonView bottomPrimaryButton
            , LinearLayout container
            , ImageButton popupCloseButton
            , Button popupConfirmButton
            , TextView popupContent
            , TextView popupSubtitle
            , ImageView popupTitleIcon
            , TextView popupTitleText
            , ShadowWithRadiusLayout shadowView
            , CALUnderlinedButtonView topSecondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // bottomPrimaryButton is stored as primaryButton and topSecondaryButton as
        // secondaryButton, so callers read the field names, not the parameter names.
        this.primaryButton = bottomPrimaryButton;
        this.rootLayout = container;
        this.closeButton = popupCloseButton;
        this.confirmButton = popupConfirmButton;
        this.contentText = popupContent;
        this.subtitleText = popupSubtitle;
        // popupTitleIcon becomes iconImage, and popupTitleText becomes titleText.
        this.iconImage = popupTitleIcon;
        this.titleText = popupTitleText;
        this.shadowView = shadowView;
        this.secondaryButton = topSecondaryButton;
    }

}
