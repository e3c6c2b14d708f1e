/*
 * Holds final references to three views of a base layout: a FragmentContainerView, a
 * CALAnimationView named loadingAnimationView, and the ConstraintLayout mainRoot. The constructor
 * stores them exactly as passed.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenbezo.cal4u.ui.custom_views.CALAnimationView;

public abstract class ActivityBaseLayoutBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final CALAnimationView loadingAnimationView;
    public final ConstraintLayout mainRoot;

    /**
     * The outer root view is not a field of this class; the subclass keeps its own reference to
     * it.
     */
    public ActivityBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, CALAnimationView loadingAnimationView, ConstraintLayout mainRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.loadingAnimationView = loadingAnimationView;
        this.mainRoot = mainRoot;
    }
}
