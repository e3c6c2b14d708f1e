/*
 * Holds final references to the views of a benefits section, including its text and image views
 * and a horizontal sales layout. The constructor stores them once, after the component, root and
 * observed-field count go to ViewDataBinding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuickBenefitsLayoutBinding extends ViewDataBinding {

    public final android.widget.LinearLayout bannersLayout;
    /**
     * Despite its name, this is not the view with id bannersLayout; the shown subclass passes the
     * root here.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout bannersLayout2;
    public final android.widget.TextView benefitsNote;
    public final android.widget.ImageView benefitsPic;
    public final android.widget.TextView benefitsTitle;
    public final android.widget.TextView benefitsTxt;
    public final androidx.constraintlayout.widget.ConstraintLayout pinkBenefitsLayout;
    public final com.zenbezo.cal4u.ui.quick_view.CALBenefitsHorizontalLayout salesLayout;

    /**
     * benefitsNote, benefitsTitle and benefitsTxt are all TextView parameters, so a caller that
     * swaps them still compiles but binds the wrong view. The same holds for bannersLayout2 and
     * pinkBenefitsLayout.
     */
    public QuickBenefitsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bannersLayout
        , androidx.constraintlayout.widget.ConstraintLayout bannersLayout2
        , android.widget.TextView benefitsNote
        , android.widget.ImageView benefitsPic
        , android.widget.TextView benefitsTitle
        , android.widget.TextView benefitsTxt
        , androidx.constraintlayout.widget.ConstraintLayout pinkBenefitsLayout
        , com.zenbezo.cal4u.ui.quick_view.CALBenefitsHorizontalLayout salesLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannersLayout = bannersLayout;
        this.bannersLayout2 = bannersLayout2;
        this.benefitsNote = benefitsNote;
        this.benefitsPic = benefitsPic;
        this.benefitsTitle = benefitsTitle;
        this.benefitsTxt = benefitsTxt;
        this.pinkBenefitsLayout = pinkBenefitsLayout;
        this.salesLayout = salesLayout;
    }
}
