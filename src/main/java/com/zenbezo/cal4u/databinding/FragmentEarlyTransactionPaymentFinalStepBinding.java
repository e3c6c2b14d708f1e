/*
 * Holds final references to the four views of the early-payment final-step layout and inflates
 * that layout through ViewDataBinding.inflateInternal, detached from any parent. A subclass
 * supplies the views to the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class FragmentEarlyTransactionPaymentFinalStepBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView finalStepSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView finalStepTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mainIcon;
    /**
     * The paired implementation passes the layout root here.
     */
    @NonNull
    public final com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView;

    /**
     * Parameter order fixes which slot a subclass passes for each field: subtitle, title, icon,
     * then scroll view.
     */
    public FragmentEarlyTransactionPaymentFinalStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView finalStepSubtitle
        , androidx.appcompat.widget.AppCompatTextView finalStepTitle
        , androidx.appcompat.widget.AppCompatImageView mainIcon
        , com.zenbezo.cal4u.ui.custom_views.CALScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finalStepSubtitle = finalStepSubtitle;
        this.finalStepTitle = finalStepTitle;
        this.mainIcon = mainIcon;
        this.scrollView = scrollView;
    }

    @NonNull
    public static FragmentEarlyTransactionPaymentFinalStepBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is queried, but inflation is done without one.
        DataBindingUtil.getDefaultComponent();
        // Same result as the deprecated overload with a null component.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentEarlyTransactionPaymentFinalStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToParent false return the root unattached, so the caller adds it
        // to the view hierarchy.
        return (FragmentEarlyTransactionPaymentFinalStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_early_transaction_payment_final_step, null, false, component);
    }

}
