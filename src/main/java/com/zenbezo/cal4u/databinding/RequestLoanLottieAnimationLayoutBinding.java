/*
 * Gives typed access to the two Guidelines and the ConstraintLayout root of the loan request
 * animation layout. A subclass locates the views and the constructor stores them in final fields,
 * so the references stay fixed for the life of the binding.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class RequestLoanLottieAnimationLayoutBinding extends ViewDataBinding {

    public final Guideline guidelineBottom;
    public final Guideline guidelineTop;
    public final ConstraintLayout rootLayout;

    public RequestLoanLottieAnimationLayoutBinding(Object obj, View view, int i, Guideline guidelineBottom, Guideline guidelineTop, ConstraintLayout rootLayout) {
        super(obj, view, i);
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
        this.rootLayout = rootLayout;
    }

}
