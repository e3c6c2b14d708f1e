/*
 * Declares the binding type for an under-construction screen, holding two images, a button, a
 * ShadowWithRadiusLayout and two text views as final fields set once in the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class ActivityUnderConstructionLayoutBinding extends ViewDataBinding {

    public final ImageView calIcon;
    public final ImageView centerImage;
    public final Button popupConfirmButton;
    public final ShadowWithRadiusLayout shadowView;
    public final TextView subTitle;
    public final TextView title;

    /**
     * The subclass passes its slots by position, so swapping two parameters of the same type, such
     * as subTitle and title, would still compile but would bind the wrong view.
     */
    public ActivityUnderConstructionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView calIcon, ImageView centerImage, Button popupConfirmButton, ShadowWithRadiusLayout shadowView, TextView subTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calIcon = calIcon;
        this.centerImage = centerImage;
        this.popupConfirmButton = popupConfirmButton;
        this.shadowView = shadowView;
        this.subTitle = subTitle;
        this.title = title;
    }

}
