/*
 * Holds the two views of the points-history fly-card button item and offers inflate overloads for
 * its layout resource. The root LinearLayout is stored in linkButton, from the argument named
 * rootLayout, and the Button is stored in link.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;

public abstract class ItemNabatPointsHistoryFlyCardButtonBinding extends ViewDataBinding {

public final LinearLayout linkButton;
public final Button link;

    public ItemNabatPointsHistoryFlyCardButtonBinding(            Object _bindingComponent            ,             View _root            , int _localFieldCount            ,             LinearLayout rootLayout            ,             Button link            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkButton = rootLayout;
        this.link = link;
    }
    public static ItemNabatPointsHistoryFlyCardButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is read and dropped; null reaches the four-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ItemNabatPointsHistoryFlyCardButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root. root may be null when
        // attachToRoot is false.
        return (ItemNabatPointsHistoryFlyCardButtonBinding)inflateInternal(inflater, R.layout.item_nabat_points_history_fly_card_button, root, attachToRoot, component);
    }
}
