/*
 * Gives typed access to the views of a payment status screen: its root scroll view, a LinearLayout
 * container and two custom views from the cal_choice_status package. All are final and set once by
 * a generated subclass through the constructor.
 */
package com.zenbezo.cal4u.databinding;

public abstract class FragmentCalChoiceStatusBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Unlike the block-card bindings, the root scroll view is a field here, so a subclass needs no
     * separate root reference.
     */
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView;
    public final com.zenbezo.cal4u.ui.cal_choice_status.views.CALChoiceLeftPaymentAmountView leftPaymentAmountView;
    public final android.widget.LinearLayout mainContainer;
    public final com.zenbezo.cal4u.ui.cal_choice_status.views.CALChoiceStatusPaymentsDetailsView paymentsDetailsView;

    public FragmentCalChoiceStatusBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.zenbezo.cal4u.ui.custom_views.CALScrollView rootScrollView
        , com.zenbezo.cal4u.ui.cal_choice_status.views.CALChoiceLeftPaymentAmountView leftPaymentAmountView
        , android.widget.LinearLayout mainContainer
        , com.zenbezo.cal4u.ui.cal_choice_status.views.CALChoiceStatusPaymentsDetailsView paymentsDetailsView
    ) {
        // Runs before the views are stored, passing the observed-field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootScrollView = rootScrollView;
        this.leftPaymentAmountView = leftPaymentAmountView;
        this.mainContainer = mainContainer;
        this.paymentsDetailsView = paymentsDetailsView;
    }
}
