/*
 * Declares the holder for a card item with points: four non-null views, including the root
 * ConstraintLayout, each set once by the constructor. Both inflate methods pass a null parent with
 * attachToRoot false. The returned view is therefore never attached and gets no parent layout
 * params until the caller adds it somewhere.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewMedium;

public abstract class ViewCardWithPointsItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout blockCardAlertContainer;

    @NonNull
    public final CALCardDisplayViewMedium card;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout pointsContainer;

    /**
     * Views arrive by position. The subclass supplies slot 2 first, so argument order, not slot
     * order, decides which view lands in each field.
     */
    public ViewCardWithPointsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout blockCardAlertContainer, CALCardDisplayViewMedium card,
        ConstraintLayout rootLayout, LinearLayout pointsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockCardAlertContainer = blockCardAlertContainer;
        this.card = card;
        this.rootLayout = rootLayout;
        this.pointsContainer = pointsContainer;
    }

    @NonNull
    public static ViewCardWithPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Inflates R.layout.view_card_with_points_item unattached, with the given component.
     */
    @NonNull
    @Deprecated
    public static ViewCardWithPointsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewCardWithPointsItemBinding>inflateInternal(inflater, R.layout.view_card_with_points_item, null, false, component);
    }
}
