/*
 * Holds the views of the second card unblocking step: a scroll view root, a main layout and title,
 * two explanation texts, a CVV form view and an image of the card's back. The constructor stores
 * each argument in its final field by position. A subclass must therefore pass the views in
 * exactly this parameter order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.cvv_form.CALCardCvvFormView;

public abstract class FragmentUnblockCardStep2Binding extends ViewDataBinding {

    public final ImageView cardBackSideImage;

    public final CALCardCvvFormView cvvFormView;

    public final ConstraintLayout mainLayout;

    public final LinearLayout mainTitle;

    public final CALScrollView rootScrollView;

    public final TextView explanationTextP1;

    public final TextView explanationTextP2;

    /**
     * The two TextView parameters come last and are told apart only by order: the first fills
     * explanationTextP1, the second explanationTextP2.
     */
    public FragmentUnblockCardStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardBackSideImage, CALCardCvvFormView cvvFormView, ConstraintLayout mainLayout, LinearLayout mainTitle, CALScrollView rootScrollView, TextView explanationTextP1, TextView explanationTextP2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackSideImage = cardBackSideImage;
        this.cvvFormView = cvvFormView;
        this.mainLayout = mainLayout;
        this.mainTitle = mainTitle;
        this.rootScrollView = rootScrollView;
        this.explanationTextP1 = explanationTextP1;
        this.explanationTextP2 = explanationTextP2;
    }
}
