/*
 * Declares final references to the clubs catalog layout's container, recycler, title and
 * description, plus static inflate methods that route through ViewDataBinding.inflateInternal for
 * this layout's id.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;

public abstract class ViewBenefitsClubsCatalogBinding extends ViewDataBinding {
    /**
     * Parameter names differ from the field names: root is stored in catalogContainer and
     * clubsRecyclerView in customerBenefitsRecycler, so callers must use the field names.
     */
    public ViewBenefitsClubsCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , RecyclerView clubsRecyclerView
        , TextView titleText
        , TextView descriptionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catalogContainer = root;
        this.customerBenefitsRecycler = clubsRecyclerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
    public final LinearLayout catalogContainer;
    public final RecyclerView customerBenefitsRecycler;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * Passes a null component on to the four-argument overload; the getDefaultComponent result is
     * not used here.
     */
    public static ViewBenefitsClubsCatalogBinding inflate(LayoutInflater inflater
    , ViewGroup parent
    , boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    /**
     * Deprecated overload with an explicit component; parent is used for layout params, and the
     * view is attached to it only if attachToParent is true.
     */
    @Deprecated
    public static ViewBenefitsClubsCatalogBinding inflate(LayoutInflater inflater
    , ViewGroup parent
    , boolean attachToParent
    , Object bindingComponent) {
        return (ViewBenefitsClubsCatalogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_benefits_clubs_catalog, parent, attachToParent, bindingComponent);
    }
}
