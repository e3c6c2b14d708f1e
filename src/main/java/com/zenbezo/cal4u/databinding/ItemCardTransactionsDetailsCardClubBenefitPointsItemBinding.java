/*
 * Holds references to one points item row's arrow, content area and two text views. It inflates
 * that row layout into a typed binding built by the Impl subclass.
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

public abstract class ItemCardTransactionsDetailsCardClubBenefitPointsItemBinding extends ViewDataBinding {
    public final ImageView arrow;
    public final LinearLayout content;
    public final TextView text1;
    public final TextView text3;

    /**
     * imageView is arrow, linearLayout content, textView text1 and textView2 text3. The two
     * TextView parameters share a type, so the caller's order alone decides which view becomes
     * text1.
     */
    public ItemCardTransactionsDetailsCardClubBenefitPointsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = imageView;
        this.content = linearLayout;
        this.text1 = textView;
        this.text3 = textView2;
    }

    public static ItemCardTransactionsDetailsCardClubBenefitPointsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemCardTransactionsDetailsCardClubBenefitPointsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the points item layout and casts the result to this binding type.
        return (ItemCardTransactionsDetailsCardClubBenefitPointsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card_transactions_details_card_club_benefit_points_item, root, attachToRoot, component);
    }
}
