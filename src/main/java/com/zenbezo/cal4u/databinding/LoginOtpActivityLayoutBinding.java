/*
 * Holds the nine view references of the one-time-password login screen: a title, a scroll view, a
 * fragment container, two bottom frames, a button with a shadow layout, and a loading frame. A
 * subclass resolves the views and passes them to the constructor. The constructor forwards the
 * binding component, root and field count to ViewDataBinding, then keeps each view in a final
 * field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class LoginOtpActivityLayoutBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout bottomButtonFrame;
    public final android.widget.LinearLayout bottomFrame;
    /**
     * Typed as a plain Button, so only the standard Button API is available.
     */
    public final Button button;
    /**
     * An app layout type; only its type is known here.
     */
    public final com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout buttonShadowView;
    public final android.widget.FrameLayout loadingAnimationView;
    public final android.widget.FrameLayout loginSendOtpFragmentContainer;
    /**
     * The layout root, passed from the subclass's slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView;
    public final com.zenbezo.cal4u.ui.custom_views.CALLoginTitle titleView;

    /**
     * Views are passed in field-name order, which a subclass must match.
     */
    public LoginOtpActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomButtonFrame
        , android.widget.LinearLayout bottomFrame
        , Button button
        , com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout buttonShadowView
        , android.widget.FrameLayout loadingAnimationView
        , android.widget.FrameLayout loginSendOtpFragmentContainer
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView
        , com.zenbezo.cal4u.ui.custom_views.CALLoginTitle titleView
    ) {
        // The field count tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonFrame = bottomButtonFrame;
        this.bottomFrame = bottomFrame;
        this.button = button;
        this.buttonShadowView = buttonShadowView;
        this.loadingAnimationView = loadingAnimationView;
        this.loginSendOtpFragmentContainer = loginSendOtpFragmentContainer;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
    }

}
