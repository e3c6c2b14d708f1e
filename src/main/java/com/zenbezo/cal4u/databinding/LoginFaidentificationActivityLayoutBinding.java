/*
 * Holds the eight view references used by the login screen built around
 * loginFAIdentificationFragmentContainer. A subclass resolves each view and passes it to the
 * constructor. The constructor forwards the binding component, root and field count to
 * ViewDataBinding, then keeps each view in a final field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLinkView;
import com.zenbezo.cal4u.ui.custom_views.CALLoginTitle;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class LoginFaidentificationActivityLayoutBinding extends ViewDataBinding {
    // views
    public final CALLinkView fingerprintButton;
    /**
     * loadingAnimationView and loginFAIdentificationFragmentContainer are plain FrameLayouts, so
     * only their layout API is exposed.
     */
    public final FrameLayout loadingAnimationView;
    public final FrameLayout loginFAIdentificationFragmentContainer;
    public final TextView loginSubtitle;
    public final TextView loginTitle;
    /**
     * The layout root, passed in from the subclass's slot 0.
     */
    public final ConstraintLayout rootLayout;
    /**
     * App view types; only their declared types are known here.
     */
    public final CALScrollView scrollView;
    public final CALLoginTitle titleView;

    /**
     * Parameter order is fixed by field name; a subclass must pass its array slots in this order.
     */
    public LoginFaidentificationActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CALLinkView fingerprintButton
            , FrameLayout loadingAnimationView
            , FrameLayout loginFAIdentificationFragmentContainer
            , TextView loginSubtitle
            , TextView loginTitle
            , ConstraintLayout rootLayout
            , CALScrollView scrollView
            , CALLoginTitle titleView
    ) {
        // The field count sets how many observable fields ViewDataBinding tracks for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.fingerprintButton = fingerprintButton;
        this.loadingAnimationView = loadingAnimationView;
        this.loginFAIdentificationFragmentContainer = loginFAIdentificationFragmentContainer;
        this.loginSubtitle = loginSubtitle;
        this.loginTitle = loginTitle;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
    }
}
