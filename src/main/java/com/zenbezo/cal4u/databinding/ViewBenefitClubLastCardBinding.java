/*
 * Declares the benefit-club last card's view references and three ways to inflate its layout. The
 * root is a ShadowView holding a container, a title, body text, a guideline, a details button with
 * its shadow wrapper, and two descriptions. The two-argument inflate with a parent uses the
 * default component. The other two inflate without a parent and never attach, which leaves adding
 * the view to the caller. Fields are final and set only in the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.shadow_view.ShadowWithRadiusLayout;
import com.zenbezo.cal4u.utils.shadow.ShadowView;

public abstract class ViewBenefitClubLastCardBinding extends ViewDataBinding {
    /**
     * Nine views arrive in this order and are stored in the field of the same name.
     */
    public ViewBenefitClubLastCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShadowView root
        , ConstraintLayout container
        , Guideline guideline
        , Button moreDetailsButton
        , ShadowWithRadiusLayout moreDetailsButtonShadow
        , TextView text
        , TextView title
        , TextView description1
        , TextView description2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.container = container;
        this.guideline = guideline;
        this.moreDetailsButton = moreDetailsButton;
        this.moreDetailsButtonShadow = moreDetailsButtonShadow;
        this.text = text;
        this.title = title;
        this.description1 = description1;
        this.description2 = description2;
    }
    public final ShadowView root;
    public final ConstraintLayout container;
    public final Guideline guideline;
    public final Button moreDetailsButton;
    public final ShadowWithRadiusLayout moreDetailsButtonShadow;
    public final TextView text;
    public final TextView title;
    public final TextView description1;
    public final TextView description2;

    /**
     * Uses the default binding component and the given parent; with attachToRoot false, root only
     * helps work out the layout params.
     */
    public static ViewBenefitClubLastCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ViewBenefitClubLastCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_benefit_club_last_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, passing on a null component; the getDefaultComponent result is not
     * used here.
     */
    public static ViewBenefitClubLastCardBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * With a null parent and attach set to false, the card's root layout params have no parent to
     * be resolved against, so the caller has to add and size the view.
     */
    @Deprecated
    public static ViewBenefitClubLastCardBinding inflate(LayoutInflater inflater
    , Object bindingComponent) {
        return (ViewBenefitClubLastCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_benefit_club_last_card, null, false, bindingComponent);
    }
}
