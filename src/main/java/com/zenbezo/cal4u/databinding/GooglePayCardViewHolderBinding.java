/*
 * Exposes the views of the Google Pay card item (the card image, status indicators, default icon,
 * options icon and add-to-Google-Pay button) as final fields, and offers static inflate methods
 * that create the binding. The constructor only stores views that a subclass has located. inflate
 * passes the google_pay_card_view_holder layout id to the data binding library, which creates the
 * binding registered for that layout and returns it cast to this type.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.CALCardDisplayViewMedium;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.wallet.custome_views.AddToGooglePayButton;

public abstract class GooglePayCardViewHolderBinding extends ViewDataBinding {

    public final AddToGooglePayButton addToGooglePayButton;
    public final CALCardDisplayViewMedium cardImage;
    public final ConstraintLayout cardView;
    /**
     * Three guideline fields position other views and show nothing themselves.
     */
    public final Guideline defaultIconHorizontalGuideline;
    public final Guideline defaultIconVerticalGuideline;
    public final CALCustomTextView existsInWallet;
    public final Guideline gpayIconGuideline;
    public final ImageView isDefaultIcon;
    public final ConstraintLayout rootLayout;
    public final FrameLayout optionsIcon;
    public final LinearLayout statusCardActive;
    public final TextView statusCardDisabled;
    public final LinearLayout statusLayout;
    public final LinearLayout statusPending;

    /**
     * Two guidelines arrive swapped relative to their slot numbers: the subclass passes slot 2 as
     * the horizontal guideline and slot 1 as the vertical one.
     */
    public GooglePayCardViewHolderBinding(Object bindingComponent, View root, int localFieldCount, AddToGooglePayButton addToGooglePayButton, CALCardDisplayViewMedium cardImage, ConstraintLayout cardView, Guideline defaultIconHorizontalGuideline, Guideline defaultIconVerticalGuideline, CALCustomTextView existsInWallet, Guideline gpayIconGuideline, ImageView isDefaultIcon, ConstraintLayout rootLayout, FrameLayout optionsIcon, LinearLayout statusCardActive, TextView statusCardDisabled, LinearLayout statusLayout, LinearLayout statusPending) {
        super(bindingComponent, root, localFieldCount);
        this.addToGooglePayButton = addToGooglePayButton;
        this.cardImage = cardImage;
        this.cardView = cardView;
        this.defaultIconHorizontalGuideline = defaultIconHorizontalGuideline;
        this.defaultIconVerticalGuideline = defaultIconVerticalGuideline;
        this.existsInWallet = existsInWallet;
        this.gpayIconGuideline = gpayIconGuideline;
        this.isDefaultIcon = isDefaultIcon;
        this.rootLayout = rootLayout;
        this.optionsIcon = optionsIcon;
        this.statusCardActive = statusCardActive;
        this.statusCardDisabled = statusCardDisabled;
        this.statusLayout = statusLayout;
        this.statusPending = statusPending;
    }
    /**
     * Convenience form that delegates with a null binding component. attachToRoot decides whether
     * the new view is added to root.
     */
    public static GooglePayCardViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static GooglePayCardViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (GooglePayCardViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.google_pay_card_view_holder, root, attachToRoot, bindingComponent);
    }

}
