/*
 * Exposes the views of the points-history card layout as typed final fields, so callers reach each
 * child without looking it up by id. A caller gets an instance from inflate, which hands
 * R.layout.view_card_display_nabat_points_history to the data binding library. The library builds
 * the concrete subclass, which collects the views from the inflated tree and passes them to the
 * constructor here. Each field is set once and marked non-null.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

/**
 * Declared abstract, so instances come from a subclass such as
 * ViewCardDisplayNabatPointsHistoryBindingImpl, which keeps the rebind bookkeeping.
 */
public abstract class ViewCardDisplayNabatPointsHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final FrameLayout blockCardAlertContainer;
    @NonNull
    public final CALCustomTextView cardClubComment;
    @NonNull
    public final ImageView cardDots1;
    @NonNull
    public final ImageView cardDots2;
    @NonNull
    public final ImageView cardDots3;
    @NonNull
    public final ImageView cardDots4;
    @NonNull
    public final TextView cardNumber;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView cardViewContent;
    @NonNull
    public final CALCustomAmountTextView cashbackBalanceAmount;
    @NonNull
    public final LinearLayout cashbackBalanceContainer;
    @NonNull
    public final TextView cashbackBalanceTitle;
    @NonNull
    public final ImageView clubLogo;
    @NonNull
    public final ImageView companyLogo;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final LinearLayout logosContainer;
    @NonNull
    public final TextView ownerName;
    /**
     * Stores each view as given. The subclass passes views by position, and long runs share a
     * type, such as four ImageView dots and two CardViews, so a swapped argument still compiles
     * but wires the wrong view. _localFieldCount is the number of observed fields; the subclass
     * passes 0.
     */
    public ViewCardDisplayNabatPointsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, FrameLayout blockCardAlertContainer, CALCustomTextView cardClubComment, ImageView cardDots1, ImageView cardDots2, ImageView cardDots3, ImageView cardDots4, TextView cardNumber, CardView cardView, CardView cardViewContent, CALCustomAmountTextView cashbackBalanceAmount, LinearLayout cashbackBalanceContainer, TextView cashbackBalanceTitle, ImageView clubLogo, ImageView companyLogo, ConstraintLayout container, LinearLayout infoContainer, LinearLayout logosContainer, TextView ownerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.blockCardAlertContainer = blockCardAlertContainer;
        this.cardClubComment = cardClubComment;
        this.cardDots1 = cardDots1;
        this.cardDots2 = cardDots2;
        this.cardDots3 = cardDots3;
        this.cardDots4 = cardDots4;
        this.cardNumber = cardNumber;
        this.cardView = cardView;
        this.cardViewContent = cardViewContent;
        this.cashbackBalanceAmount = cashbackBalanceAmount;
        this.cashbackBalanceContainer = cashbackBalanceContainer;
        this.cashbackBalanceTitle = cashbackBalanceTitle;
        this.clubLogo = clubLogo;
        this.companyLogo = companyLogo;
        this.container = container;
        this.infoContainer = infoContainer;
        this.logosContainer = logosContainer;
        this.ownerName = ownerName;
    }

    /**
     * Delegates to the four-argument overload with a null component. When attachToRoot is false,
     * root only supplies layout parameters and the inflated view is not added to it, as with
     * LayoutInflater.
     */
    @NonNull
    public static ViewCardDisplayNabatPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ViewCardDisplayNabatPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type for the binding the library builds for
        // this layout id.
        return ViewDataBinding.<ViewCardDisplayNabatPointsHistoryBinding>inflateInternal(inflater, R.layout.view_card_display_nabat_points_history, root, attachToRoot, component);
    }
}
