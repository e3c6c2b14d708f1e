/*
 * Holds final references to the settings screen's title bar views, its fragment container and its
 * loading view. They are assigned once from the constructor arguments, and the ViewDataBinding
 * base handles lifecycle and rebinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingLayoutBinding extends ViewDataBinding {
    public final FrameLayout loadingAnimationView;
    public final FrameLayout settingFragmentContainer;
    public final ConstraintLayout titleLayout;
    public final TextView titleMainText;
    public final ImageView titleRightButton;

    public ActivitySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout loadingAnimationView, FrameLayout settingFragmentContainer,
        ConstraintLayout titleLayout, TextView titleMainText, ImageView titleRightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both FrameLayouts come from the subclass by position. Swapping the first two arguments
        // would put the loading view in settingFragmentContainer.
        this.loadingAnimationView = loadingAnimationView;
        this.settingFragmentContainer = settingFragmentContainer;
        this.titleLayout = titleLayout;
        this.titleMainText = titleMainText;
        this.titleRightButton = titleRightButton;
    }
}
