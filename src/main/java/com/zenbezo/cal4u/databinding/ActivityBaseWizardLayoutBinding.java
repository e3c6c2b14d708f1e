/*
 * Exposes eight views of a wizard-style layout: top, title and bottom FrameLayout containers, a
 * FragmentContainerView, a CALAnimationView, two ConstraintLayout roots and an operations menu
 * Button. Each field is final and set once from the subclass's constructor call.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenbezo.cal4u.ui.custom_views.CALAnimationView;

public abstract class ActivityBaseWizardLayoutBinding extends ViewDataBinding {

    public final FrameLayout bottomContainer;
    public final FragmentContainerView fragmentContainer;
    public final CALAnimationView loadingAnimationView;
    public final ConstraintLayout main2Root;
    public final ConstraintLayout mainRoot;
    public final Button operationsMenuButton;
    public final FrameLayout titleContainer;
    public final FrameLayout topContainer;

    /**
     * main2Root and mainRoot are adjacent and share a type, so swapping them still compiles. The
     * subclass must match each one to its own id.
     */
    public ActivityBaseWizardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottomContainer, FragmentContainerView fragmentContainer, CALAnimationView loadingAnimationView, ConstraintLayout main2Root, ConstraintLayout mainRoot, Button operationsMenuButton, FrameLayout titleContainer, FrameLayout topContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.fragmentContainer = fragmentContainer;
        this.loadingAnimationView = loadingAnimationView;
        this.main2Root = main2Root;
        this.mainRoot = mainRoot;
        this.operationsMenuButton = operationsMenuButton;
        this.titleContainer = titleContainer;
        this.topContainer = topContainer;
    }
}
