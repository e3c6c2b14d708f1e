/*
 * Holds final, typed references to the views of the third step of a debit-date change: a last-step
 * view, two body texts, a link container with its arrow icon and the root layout. A subclass finds
 * and casts the views; the constructor only stores them for callers.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALLastStepView;

public abstract class FragmentChangeDebitDateStep3Binding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout changeAnotherCardLinkContainer;
    @NonNull
    public final CALLastStepView lastStepView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * bodyPart1Text and bodyPart2Text come from the ids text_body_part_1 and text_body_part_2.
     */
    @NonNull
    public final TextView bodyPart1Text;
    @NonNull
    public final TextView bodyPart2Text;

    /**
     * The two TextView parameters must keep this order, or the body texts would be swapped without
     * any compile error.
     */
    public FragmentChangeDebitDateStep3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowIcon
        , LinearLayout changeAnotherCardLinkContainer
        , CALLastStepView lastStepView
        , ConstraintLayout rootLayout
        , TextView bodyPart1Text
        , TextView bodyPart2Text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.changeAnotherCardLinkContainer = changeAnotherCardLinkContainer;
        this.lastStepView = lastStepView;
        this.rootLayout = rootLayout;
        this.bodyPart1Text = bodyPart1Text;
        this.bodyPart2Text = bodyPart2Text;
    }

}
