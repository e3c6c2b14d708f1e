/*
 * Holds references to the club benefit points layout's container, arrow image, content area and
 * title, and inflates that layout into a typed binding. The Impl subclass passes the views in,
 * read from its bindings array.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemCardTransactionsDetailsCardClubBenefitPointsBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView containerArrow;
    public final LinearLayout content;
    public final TextView title;

    /**
     * linearLayout becomes container, imageView containerArrow, linearLayout2 content and textView
     * title. The two LinearLayout parameters share a type, so swapping them would compile but bind
     * the wrong views.
     */
    public ItemCardTransactionsDetailsCardClubBenefitPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = linearLayout;
        this.containerArrow = imageView;
        this.content = linearLayout2;
        this.title = textView;
    }

    public static ItemCardTransactionsDetailsCardClubBenefitPointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses a null binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemCardTransactionsDetailsCardClubBenefitPointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the binding that inflateInternal makes for the points layout.
        return (ItemCardTransactionsDetailsCardClubBenefitPointsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card_transactions_details_card_club_benefit_points, root, attachToRoot, component);
    }
}
