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
    public final CALUnderlinedButtonView bottomPrimaryButton;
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
    public final ImageView popupTitleIcon;
    @NonNull
    public final TextView popupTitleText;
    @NonNull
    public final ShadowWithRadiusLayout shadowView;
    @NonNull
    public final CALUnderlinedButtonView topSecondaryButton;

    /**
     * Parameters are in alphabetical order of field name, not layout order; a subclass must pass
     * its mapped views in exactly this sequence.
     */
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
        this.bottomPrimaryButton = bottomPrimaryButton;
        this.container = container;
        this.popupCloseButton = popupCloseButton;
        this.popupConfirmButton = popupConfirmButton;
        this.popupContent = popupContent;
        this.popupSubtitle = popupSubtitle;
        this.popupTitleIcon = popupTitleIcon;
        this.popupTitleText = popupTitleText;
        this.shadowView = shadowView;
        this.topSecondaryButton = topSecondaryButton;
    }

}
