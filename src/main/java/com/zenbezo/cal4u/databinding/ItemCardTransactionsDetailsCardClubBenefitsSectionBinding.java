/*
 * Holds references to the club benefits section's root and content container and inflates that
 * layout into a typed binding. Unlike the other item bindings here, the root view itself is a
 * public field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemCardTransactionsDetailsCardClubBenefitsSectionBinding extends ViewDataBinding {
    public final LinearLayout contentContainer;
    public final LinearLayout rootLayout;

    /**
     * linearLayout is the root and linearLayout2 the content container. Both are LinearLayouts, so
     * order alone tells them apart.
     */
    public ItemCardTransactionsDetailsCardClubBenefitsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = linearLayout;
        this.contentContainer = linearLayout2;
    }

    public static ItemCardTransactionsDetailsCardClubBenefitsSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemCardTransactionsDetailsCardClubBenefitsSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the section layout and casts its binding to this type.
        return (ItemCardTransactionsDetailsCardClubBenefitsSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card_transactions_details_card_club_benefits_section, root, attachToRoot, component);
    }
}
