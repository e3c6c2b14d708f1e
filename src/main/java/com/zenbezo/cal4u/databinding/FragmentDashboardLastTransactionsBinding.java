/*
 * Holds typed references to the seven views of the dashboard's last-transactions layout and builds
 * them by inflating R.layout.fragment_dashboard_last_transactions. Callers get an instance from
 * either inflate method. The abstract type only exposes the views as final fields, which are set
 * once in the constructor and never reassigned.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.dashboard.CALDashboardLastTransactionsViewsFrame;

public abstract class FragmentDashboardLastTransactionsBinding extends ViewDataBinding {

    public final AppCompatImageView arrow;

    public final AppCompatImageView infoIcon;

    public final CALDashboardLastTransactionsViewsFrame lastTransactionsContainer;

    public final AppCompatTextView lastTransactionsTitle;

    public final AppCompatTextView moreTransactionsButton;

    public final AppCompatTextView noTransactionsText;

    public final View separator;

    /**
     * Forwards the binding component, root view and local field count to ViewDataBinding, then
     * stores each view in its field. Views arrive in alphabetical field order, from arrow to
     * separator, and a subclass must pass them in exactly that order.
     */
    public FragmentDashboardLastTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrow, AppCompatImageView infoIcon, CALDashboardLastTransactionsViewsFrame lastTransactionsContainer, AppCompatTextView lastTransactionsTitle, AppCompatTextView moreTransactionsButton, AppCompatTextView noTransactionsText, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.infoIcon = infoIcon;
        this.lastTransactionsContainer = lastTransactionsContainer;
        this.lastTransactionsTitle = lastTransactionsTitle;
        this.moreTransactionsButton = moreTransactionsButton;
        this.noTransactionsText = noTransactionsText;
        this.separator = separator;
    }

    /**
     * Passes a null component to the two-argument overload, so the caller gets a view tree with no
     * parent and must add its root to a container.
     */
    public static FragmentDashboardLastTransactionsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentDashboardLastTransactionsBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentDashboardLastTransactionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_last_transactions, null, false, component);
    }
}
