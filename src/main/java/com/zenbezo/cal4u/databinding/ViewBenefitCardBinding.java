/*
 * Declares typed references to the benefit card's six views and the static inflate methods for its
 * layout. inflate goes through ViewDataBinding.inflateInternal with this layout's id and casts the
 * result to this abstract type. The fields are final and are set once from the subclass
 * constructor, which means each one refers to a view in the same inflated tree.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewBenefitCardBinding extends ViewDataBinding {
    /**
     * Takes the views in the same order the fields are declared; the subclass is what pulls each
     * one out of its mapped slot.
     */
    public ViewBenefitCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView root
        , LinearLayout container
        , TextView description
        , LinearLayout descriptionsContainer
        , ImageView image
        , TextView subDescription
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.container = container;
        this.description = description;
        this.descriptionsContainer = descriptionsContainer;
        this.image = image;
        this.subDescription = subDescription;
    }
    public final CardView root;
    public final LinearLayout container;
    public final TextView description;
    public final LinearLayout descriptionsContainer;
    public final ImageView image;
    public final TextView subDescription;

    /**
     * Short form that uses a null binding component, passed on to the overload below.
     */
    public static ViewBenefitCardBinding inflate(LayoutInflater inflater
    , ViewGroup parent
    , boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    /**
     * Deprecated overload that takes an explicit binding component; the three-argument version
     * calls it with null.
     */
    @Deprecated
    public static ViewBenefitCardBinding inflate(LayoutInflater inflater
    , ViewGroup parent
    , boolean attachToParent
    , Object bindingComponent) {
        // Returns the binding built for this layout; attachToParent decides whether the card is
        // added to parent straight away.
        return (ViewBenefitCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_benefit_card, parent, attachToParent, bindingComponent);
    }
}
