/*
 * Holds four views of a countries list screen: an action Button, a ShadowWithRadiusLayout, a
 * FrameLayout container, and a CALWizardTitleViewNew title. All are final and are stored once by
 * the constructor in parameter order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALWizardTitleViewNew;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class ActivityCountriesListBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ShadowWithRadiusLayout shadowLayout;
    public final FrameLayout frameContainer;
    public final CALWizardTitleViewNew titleView;

    /**
     * The four views differ in type, so a mismatched argument fails to compile; _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    public ActivityCountriesListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, ShadowWithRadiusLayout shadowLayout, FrameLayout frameContainer, CALWizardTitleViewNew titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.shadowLayout = shadowLayout;
        this.frameContainer = frameContainer;
        this.titleView = titleView;
    }
}
