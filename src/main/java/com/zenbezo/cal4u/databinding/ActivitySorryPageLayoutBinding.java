/*
 * Holds final references to the sorry page's seven views: a bottom FrameLayout, a button with its
 * shadow layout, two images and two text views. They are set once from the generated subclass's
 * constructor call.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class ActivitySorryPageLayoutBinding extends ViewDataBinding {
    public final FrameLayout bottomButtonView;
    public final Button button;
    public final ShadowWithRadiusLayout buttonShadowView;
    public final ImageView calIcon;
    public final ImageView centerImage;
    public final TextView subTitle;
    public final TextView title;

    public ActivitySorryPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bottomButtonView, Button button, ShadowWithRadiusLayout buttonShadowView,
        ImageView calIcon, ImageView centerImage, TextView subTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field simply takes the matching constructor argument. The subclass decides which
        // mapped view arrives in each position.
        this.bottomButtonView = bottomButtonView;
        this.button = button;
        this.buttonShadowView = buttonShadowView;
        this.calIcon = calIcon;
        this.centerImage = centerImage;
        this.subTitle = subTitle;
        this.title = title;
    }
}
