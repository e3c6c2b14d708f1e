/*
 * Holds typed references to the six views of the credit-solutions screen so callers can reach them
 * without looking them up; a subclass supplies them once in the constructor and they never change
 * afterwards.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreditSolutionsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final TextView mainTitle;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout titleContainer;
    /**
     * Parameter order puts rootLayout third, which differs from the field order, so the caller
     * must pass each view in this exact position; swapping two views of the same type, such as
     * backIcon and closeIcon, would compile and bind the wrong view.
     */
    public ActivityCreditSolutionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon, ImageView closeIcon, LinearLayout rootLayout
        , FrameLayout contentContainer, TextView mainTitle, ConstraintLayout titleContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.contentContainer = contentContainer;
        this.mainTitle = mainTitle;
        this.rootLayout = rootLayout;
        this.titleContainer = titleContainer;
    }
}
