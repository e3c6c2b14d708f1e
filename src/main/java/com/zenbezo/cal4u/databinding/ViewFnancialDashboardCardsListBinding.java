/*
 * Holds the root LinearLayout and the cards container of a dashboard cards list layout, and offers
 * static inflate helpers that build the binding from R.layout.view_fnancial_dashboard_cards_list.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewFnancialDashboardCardsListBinding extends ViewDataBinding {
    public final LinearLayout cardsContainer;
    public final LinearLayout rootLayout;

    public ViewFnancialDashboardCardsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout cardsContainer, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardsContainer = cardsContainer;
        this.rootLayout = rootLayout;
    }
    /**
     * Delegates to the four-argument overload with a null binding component; the inflated view
     * joins root only when attachToRoot is true.
     */
    public static ViewFnancialDashboardCardsListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ViewFnancialDashboardCardsListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if that layout's binding class is this type or a subclass of it.
        return   (ViewFnancialDashboardCardsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_fnancial_dashboard_cards_list,
            root, attachToRoot, bindingComponent);
    }
}
