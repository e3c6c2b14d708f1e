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
    public final CALUnderlinedButtonView bottomUnderlinedButtonView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageButton popupCloseButton;
    @NonNull
    public final Button popupConfirmButton;
    @NonNull
    public final TextView popupContent;
    @NonNull
    public final TextView popupSubtitle;
    @NonNull
    public final TextView popupTitle;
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
        this.bottomUnderlinedButtonView = bottomUnderlinedButtonView;
        this.container = container;
        this.popupCloseButton = popupCloseButton;
        this.popupConfirmButton = popupConfirmButton;
        this.popupContent = popupContent;
        this.popupSubtitle = popupSubtitle;
        this.popupTitle = popupTitle;
        this.shadowView = shadowView;
    }

}
