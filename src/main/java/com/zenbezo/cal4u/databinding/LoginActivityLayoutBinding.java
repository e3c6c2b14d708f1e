/*
 * Holds direct references to thirteen views of the login screen so callers can use them without
 * calling findViewById. A subclass constructor resolves each view from the inflated tree and
 * passes it in. This constructor hands the binding component, root and local field count to
 * ViewDataBinding, then stores each view in a final field. After construction the references never
 * change.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginActivityLayoutBinding extends ViewDataBinding {

    // views
    public final com.zenbezo.cal4u.ui.custom_views.CALLinkView fingerprintButton;
    /**
     * These two FrameLayouts can host other content at runtime, as their container-style names and
     * plain layout type allow.
     */
    public final android.widget.FrameLayout loadingAnimationView;
    public final android.widget.FrameLayout loginFragmentContainer;
    public final android.widget.FrameLayout loginRoutingFragmentContainer;
    public final TextView loginSubTitle;
    /**
     * Typed as the Material TabLayout, so the tab API is available without a cast.
     */
    public final com.google.android.material.tabs.TabLayout loginTabs;
    public final android.widget.LinearLayout loginTabsContainerLayout;
    public final TextView loginTitle;
    /**
     * A Lottie animation view, kept beside loadingAnimationView as its own reference.
     */
    public final com.airbnb.lottie.LottieAnimationView lottieAnimation;
    /**
     * The root of the layout, passed in from the subclass's slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * CALScrollView and CALLoginTitle are app view types, so only their declared types are known
     * here.
     */
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView;
    public final com.zenbezo.cal4u.ui.custom_views.CALLoginTitle titleView;
    /**
     * Plain TextView references, like loginTitle and loginSubTitle, carry only the TextView API.
     */
    public final TextView versionText;

    /**
     * Parameters arrive in field-name order, so a subclass must match this order and not the order
     * of views in the layout.
     */
    public LoginActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenbezo.cal4u.ui.custom_views.CALLinkView fingerprintButton
        , android.widget.FrameLayout loadingAnimationView
        , android.widget.FrameLayout loginFragmentContainer
        , android.widget.FrameLayout loginRoutingFragmentContainer
        , TextView loginSubTitle
        , com.google.android.material.tabs.TabLayout loginTabs
        , android.widget.LinearLayout loginTabsContainerLayout
        , TextView loginTitle
        , com.airbnb.lottie.LottieAnimationView lottieAnimation
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView
        , com.zenbezo.cal4u.ui.custom_views.CALLoginTitle titleView
        , TextView versionText
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // shown for this layout passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the reference as given; no null check is made here.
        this.fingerprintButton = fingerprintButton;
        this.loadingAnimationView = loadingAnimationView;
        this.loginFragmentContainer = loginFragmentContainer;
        this.loginRoutingFragmentContainer = loginRoutingFragmentContainer;
        this.loginSubTitle = loginSubTitle;
        this.loginTabs = loginTabs;
        this.loginTabsContainerLayout = loginTabsContainerLayout;
        this.loginTitle = loginTitle;
        this.lottieAnimation = lottieAnimation;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.versionText = versionText;
    }

}
