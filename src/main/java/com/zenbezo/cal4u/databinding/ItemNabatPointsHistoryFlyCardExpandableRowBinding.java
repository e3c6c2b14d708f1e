/*
 * Holds the views of a points-history fly-card row layout. The layout has a header
 * ConstraintLayout with an icon, a text view and an amount view, plus a content container with
 * accumulated and balance row views. The constructor stores each view argument in a final public
 * field. inflate creates the binding for item_nabat_points_history_fly_card_expandable_row.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.row.CALNabatPointsHistoryFlyCardDataSectionRowItemView;

public abstract class ItemNabatPointsHistoryFlyCardExpandableRowBinding extends ViewDataBinding {

public final CALNabatPointsHistoryFlyCardDataSectionRowItemView accumulatedRow;
    /**
     * Set from the argument named text, while the argument named amount goes to amountText. Both
     * are TextViews, so only the assignments tell them apart.
     */
    public final TextView textView;
    public final CALNabatPointsHistoryFlyCardDataSectionRowItemView balanceRow;
    /**
     * Holds the root LinearLayout, passed as the argument named root. This is separate from the
     * ViewGroup root parameter of inflate.
     */
    public final LinearLayout rowLayout;
    public final LinearLayout contentContainer;
    public final ImageView leftIcon;
    public final ConstraintLayout row;
    public final TextView amountText;

    /**
     * Parameter order must match the concrete binding's call, which passes views by position.
     */
    public ItemNabatPointsHistoryFlyCardExpandableRowBinding(            Object _bindingComponent            ,             View _root            , int _localFieldCount            ,             CALNabatPointsHistoryFlyCardDataSectionRowItemView accumulatedRow            ,             TextView amount            ,             CALNabatPointsHistoryFlyCardDataSectionRowItemView balanceRow            ,             LinearLayout root            ,             LinearLayout contentContainer            ,             ImageView leftIcon            ,             ConstraintLayout row            ,             TextView text            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accumulatedRow = accumulatedRow;
        this.textView = text;
        this.balanceRow = balanceRow;
        this.rowLayout = root;
        this.contentContainer = contentContainer;
        this.leftIcon = leftIcon;
        this.row = row;
        this.amountText = amount;
    }
    public static ItemNabatPointsHistoryFlyCardExpandableRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // null is passed on as the component; the default component's return value is not used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ItemNabatPointsHistoryFlyCardExpandableRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemNabatPointsHistoryFlyCardExpandableRowBinding)inflateInternal(inflater, R.layout.item_nabat_points_history_fly_card_expandable_row, root, attachToRoot, component);
    }
}
