/*
 * Holds typed references to the views of the redemption date-choice screen, so callers can use
 * them without looking each one up. A generated subclass takes the views from the mapped view
 * array and passes them in. Each field is final and is set once in the constructor.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCalchoiceRedemptionChooseDateBinding extends ViewDataBinding {

    public final android.widget.TextView importantToKnow;

    public final android.widget.TextView importantToKnowTitle;

    /**
     * The field name starts with a capital letter, matching the id R.id.Title that the subclass
     * maps to slot 1.
     */
    public final android.widget.LinearLayout Title;

    public final android.widget.TextView calchoiceRedemptionTitle1;

    public final android.widget.TextView calchoiceRedemptionTitle2;

    /**
     * Filled from slot 4, the view with id dateGridView.
     */
    public final com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView dateGridView;

    /**
     * The arguments are positional, and the subclass passes slot 6 first, which becomes
     * importantToKnow. The capitalized parameter names are assigned to the lowercase fields. The
     * two TextViews that come first can be swapped without any compile error.
     */
    public FragmentCalchoiceRedemptionChooseDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ImportantToKnow
        , android.widget.TextView ImportantToKnowTitle
        , android.widget.LinearLayout Title
        , android.widget.TextView calchoiceRedemptionTitle1
        , android.widget.TextView calchoiceRedemptionTitle2
        , com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView dateGridView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.importantToKnow = ImportantToKnow;
        this.importantToKnowTitle = ImportantToKnowTitle;
        this.Title = Title;
        this.calchoiceRedemptionTitle1 = calchoiceRedemptionTitle1;
        this.calchoiceRedemptionTitle2 = calchoiceRedemptionTitle2;
        this.dateGridView = dateGridView;
    }
}
