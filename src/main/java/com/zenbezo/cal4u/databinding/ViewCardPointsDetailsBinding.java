/*
 * Holds typed references to the views of the card points details layout and inflates that layout
 * without a parent. The subclass passes the eight views to the constructor, which stores each
 * once.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ViewCardPointsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountOfPoints;
    @NonNull
    public final LinearLayout amountOfPointsLayout;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final View bottomPaddingView;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView title;
    public ViewCardPointsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountOfPoints, LinearLayout amountOfPointsLayout, ImageView arrow, TextView balanceText, View bottomPaddingView, ConstraintLayout mainLayout, TextView pointsText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountOfPoints = amountOfPoints;
        this.amountOfPointsLayout = amountOfPointsLayout;
        this.arrow = arrow;
        this.balanceText = balanceText;
        this.bottomPaddingView = bottomPaddingView;
        this.mainLayout = mainLayout;
        this.pointsText = pointsText;
        this.title = title;
    }

    /**
     * Inflates without a parent and without attaching. Because no parent is given, the inflated
     * root gets no layout parameters from one.
     */
    @NonNull
    public static ViewCardPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Deprecated overload that lets a caller supply its own binding component; the return type is
     * inferred from the declared result.
     */
    @NonNull
    @Deprecated
    public static ViewCardPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_card_points_details, null, false, component);
    }
}
