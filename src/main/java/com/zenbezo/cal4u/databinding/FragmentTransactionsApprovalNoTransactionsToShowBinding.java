/*
 * Holds the binding for the approval screen's empty state, whose only exposed view is its root
 * LinearLayout. Unlike the other inflate helpers here, these take a parent and an attach flag.
 * Both are passed on to inflateInternal with the
 * fragment_transactions_approval_no_transactions_to_show layout.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class FragmentTransactionsApprovalNoTransactionsToShowBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public FragmentTransactionsApprovalNoTransactionsToShowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout params. Delegates with a null component.
     */
    public static FragmentTransactionsApprovalNoTransactionsToShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentTransactionsApprovalNoTransactionsToShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentTransactionsApprovalNoTransactionsToShowBinding>inflateInternal(inflater, R.layout.fragment_transactions_approval_no_transactions_to_show, root, attachToRoot, component);
    }
}
