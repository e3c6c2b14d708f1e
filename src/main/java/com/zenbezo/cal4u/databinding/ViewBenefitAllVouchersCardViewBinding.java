/*
 * Declares typed references to the all-vouchers card's views and the static inflate entry points
 * for its layout. The inflate methods route through ViewDataBinding.inflateInternal with this
 * layout's resource id. The returned object is cast to this abstract type, so callers never need
 * the concrete subclass. The fields are final and set only in the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;

public abstract class ViewBenefitAllVouchersCardViewBinding extends ViewDataBinding {
    public ViewBenefitAllVouchersCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShadowWithRadiusLayout button
        , CardView root
        , TextView description
        , ImageView icon
        , ConstraintLayout main
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.root = root;
        this.description = description;
        this.icon = icon;
        this.main = main;
    }
    public final ShadowWithRadiusLayout button;
    public final CardView root;
    public final TextView description;
    public final ImageView icon;
    public final ConstraintLayout main;

    /**
     * Passes a null binding component on to the four-argument overload; the getDefaultComponent
     * result is not used here.
     */
    public static ViewBenefitAllVouchersCardViewBinding inflate(LayoutInflater inflater
    , ViewGroup parent
    , boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    /**
     * With attachToParent true the inflated card is added to parent at once; with false, parent is
     * only used to work out the root's layout params.
     */
    @Deprecated
    public static ViewBenefitAllVouchersCardViewBinding inflate(LayoutInflater inflater
    , ViewGroup parent
    , boolean attachToParent
    , Object bindingComponent) {
        // The cast holds because the layout resource is the one this binding type is made for.
        return (ViewBenefitAllVouchersCardViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_benefit_all_vouchers_card_view, parent, attachToParent, bindingComponent);
    }
}
