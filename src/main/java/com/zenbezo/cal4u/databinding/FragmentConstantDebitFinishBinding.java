/*
 * Declares the view fields for the constant-debit finish screen. Each field is set once by the
 * constructor from views a subclass supplies in a fixed order. Some fields are renamed from their
 * parameters: subtitleText holds the view passed as the amount title, and backgroundView holds the
 * scroll view.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;
import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentConstantDebitFinishBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final TextView subtitleText;
    public final CALCustomAmountTextView amountView;
    public final LinearLayout commentsContainer;
    public final LinearLayout commentsLayout;
    public final TextView commentsTitle;
    public final ConstraintLayout constantDebitFinishMainLayout;
    public final LinearLayout addAnotherCardLink;
    public final View horizontalLine;
    public final CALLastStepView lastStepView;
    /**
     * Holds the view passed in as scrollView, so code looking for the scroll view must use this
     * name.
     */
    public final CALScrollView backgroundView;
    public final ConstraintLayout topLayout;

    /**
     * Twelve views follow localFieldCount, and their order must match the subclass's casts.
     * Swapping two views of the same type, such as the comments layout and comments container,
     * still compiles but binds the wrong views.
     */
    public FragmentConstantDebitFinishBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout bottomLayout, TextView constantDebitFinishAmountTitle,
            CALCustomAmountTextView constantDebitFinishAmountTxt, LinearLayout constantDebitFinishCommentsContainer,
            LinearLayout constantDebitFinishCommentsLayout, TextView constantDebitFinishCommentsTitle,
            ConstraintLayout constantDebitFinishMainLayout, LinearLayout constantDebitJoinFinishAddAnotherCardLink,
            View horizontalLine, CALLastStepView lastStepView, CALScrollView scrollView, ConstraintLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        // Stored as subtitleText, although the parameter calls it the amount title.
        this.subtitleText = constantDebitFinishAmountTitle;
        this.amountView = constantDebitFinishAmountTxt;
        this.commentsContainer = constantDebitFinishCommentsContainer;
        this.commentsLayout = constantDebitFinishCommentsLayout;
        this.commentsTitle = constantDebitFinishCommentsTitle;
        this.constantDebitFinishMainLayout = constantDebitFinishMainLayout;
        this.addAnotherCardLink = constantDebitJoinFinishAddAnotherCardLink;
        this.horizontalLine = horizontalLine;
        this.lastStepView = lastStepView;
        this.backgroundView = scrollView;
        this.topLayout = topLayout;
    }
}
