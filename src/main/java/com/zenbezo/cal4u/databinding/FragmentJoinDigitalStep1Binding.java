/*
 * Holds the views of the first join step: a scroll view, a main layout, a spacer view and three
 * FrameLayout containers, each paired with the binding of the layout included inside it. The
 * constructor stores them once; the subclass supplies each child binding from its own slot, so
 * container and binding fields come in pairs.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentJoinDigitalStep1Binding extends ViewDataBinding {

    public final View dummyView;
    public final FrameLayout calContainer;
    public final FragmentJoinDigitalStep1CalBinding calBinding;
    public final FrameLayout combinedContainer;
    public final FragmentJoinDigitalStep1CombinedBinding combinedBinding;
    public final ConstraintLayout mainLayout;
    public final FrameLayout poalimContainer;
    public final FragmentJoinDigitalStep1PoalimBinding poalimBinding;
    public final CALScrollView scrollView;

    /**
     * Each FrameLayout argument must be followed by the binding included in that same container;
     * the three FrameLayouts share a type, so mixing them up still compiles.
     */
    public FragmentJoinDigitalStep1Binding(Object bindingComponent, View root, int localFieldCount, View dummyView, FrameLayout calContainer, FragmentJoinDigitalStep1CalBinding calBinding, FrameLayout combinedContainer, FragmentJoinDigitalStep1CombinedBinding combinedBinding, ConstraintLayout mainLayout, FrameLayout poalimContainer, FragmentJoinDigitalStep1PoalimBinding poalimBinding, CALScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.dummyView = dummyView;
        this.calContainer = calContainer;
        this.calBinding = calBinding;
        this.combinedContainer = combinedContainer;
        this.combinedBinding = combinedBinding;
        this.mainLayout = mainLayout;
        this.poalimContainer = poalimContainer;
        this.poalimBinding = poalimBinding;
        this.scrollView = scrollView;
    }
}
