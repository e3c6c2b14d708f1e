/*
 * Exposes the three views of the WhatsApp banner, an image, a close button and the card that holds
 * them, as final fields set once by the constructor after ViewDataBinding receives the component,
 * root and observable-field count.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginWhatsappBannerBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;
    public final androidx.appcompat.widget.AppCompatImageView closeBtn;
    public final androidx.cardview.widget.CardView whatsappBannerView;

    public LoginWhatsappBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView
        , androidx.appcompat.widget.AppCompatImageView closeBtn
        , androidx.cardview.widget.CardView whatsappBannerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.closeBtn = closeBtn;
        this.whatsappBannerView = whatsappBannerView;
    }
}
