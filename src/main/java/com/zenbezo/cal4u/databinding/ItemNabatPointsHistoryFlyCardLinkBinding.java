/*
 * Holds the views of the points-history fly-card link item, a root ConstraintLayout with a custom
 * text view and an arrow image, and provides inflate overloads for its layout. The constructor
 * stores the argument named link as linkText, content as the root, and linkArrow unchanged.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;

public abstract class ItemNabatPointsHistoryFlyCardLinkBinding extends ViewDataBinding {

public final ConstraintLayout content;
    public final CALCustomTextView linkText;
    public final AppCompatImageView linkArrow;

    public ItemNabatPointsHistoryFlyCardLinkBinding(            Object _bindingComponent            ,             View _root            , int _localFieldCount            ,             ConstraintLayout content            ,             CALCustomTextView link            ,             AppCompatImageView linkArrow            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.linkText = link;
        this.linkArrow = linkArrow;
    }
    public static ItemNabatPointsHistoryFlyCardLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Ignores the default component's result and forwards null as the component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ItemNabatPointsHistoryFlyCardLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the binding that inflateInternal returns for the
        // item_nabat_points_history_fly_card_link layout. With attachToRoot true, the inflated
        // view is added to root.
        return (ItemNabatPointsHistoryFlyCardLinkBinding)inflateInternal(inflater, R.layout.item_nabat_points_history_fly_card_link, root, attachToRoot, component);
    }
}
