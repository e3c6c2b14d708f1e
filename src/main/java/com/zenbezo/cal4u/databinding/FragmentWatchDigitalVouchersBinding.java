/*
 * Holds the views of the digital vouchers screen: a coordinator layout with an app bar and
 * collapsing toolbar, a scrollable top content view, a tabs header view and a recycler view for
 * the list. The constructor stores each argument in its final field by position. No inflate helper
 * is declared here, so instances come only from a subclass that has looked these views up.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.views.CALDigitalVouchersTabsHeaderView;
import com.zenbezo.cal4u.ui.digital_vouchers.digital_voucher.views.CALDigitalVouchersTopContentScrollableView;

public abstract class FragmentWatchDigitalVouchersBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    public final RecyclerView recyclerView;

    public final CoordinatorLayout coordinatorLayout;

    public final CALDigitalVouchersTopContentScrollableView topContentScrollableView;

    public final CALDigitalVouchersTabsHeaderView tabsHeaderView;

    /**
     * coordinatorLayout is an ordinary parameter, not taken from _root, so the subclass must pass
     * it explicitly along with the other five views in this order.
     */
    public FragmentWatchDigitalVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, CALDigitalVouchersTopContentScrollableView topContentScrollableView, CALDigitalVouchersTabsHeaderView tabsHeaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.topContentScrollableView = topContentScrollableView;
        this.tabsHeaderView = tabsHeaderView;
    }
}
