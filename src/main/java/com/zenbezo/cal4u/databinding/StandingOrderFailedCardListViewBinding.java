/*
 * Binds the single LinearLayout root of the standing order failed card list view. It also adds
 * static factories that inflate that layout and return its binding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class StandingOrderFailedCardListViewBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public StandingOrderFailedCardListViewBinding(Object obj, View view, int i, LinearLayout rootLayout) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
    }

    /**
     * Calls getDefaultComponent but does not use its result, then inflates with a null component.
     * z is the attach-to-parent flag passed on to inflation.
     */
    public static StandingOrderFailedCardListViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static StandingOrderFailedCardListViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates R.layout.standing_order_failed_card_list_view through the library and casts the
        // binding it returns to this type.
        return (StandingOrderFailedCardListViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.standing_order_failed_card_list_view, viewGroup, z, obj);
    }

}
