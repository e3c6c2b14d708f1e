/*
 * Exposes three views of the final block-card step (a CALLastStepView, a TextView and a
 * LinearLayout) as final fields that a generated subclass supplies once through the constructor.
 */
package com.zenbezo.cal4u.databinding;

public abstract class FragmentBlockCardStep7CompleteBinding extends androidx.databinding.ViewDataBinding {
    public final com.zenbezo.cal4u.ui.custom_views.CALLastStepView lastStepView;
    public final android.widget.TextView mailNote;
    public final android.widget.LinearLayout titleLayout;

    public FragmentBlockCardStep7CompleteBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.zenbezo.cal4u.ui.custom_views.CALLastStepView lastStepView
        , android.widget.TextView mailNote
        , android.widget.LinearLayout titleLayout
    ) {
        // The base class receives the component, root and count of watched observable fields
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.lastStepView = lastStepView;
        this.mailNote = mailNote;
        this.titleLayout = titleLayout;
    }
}
