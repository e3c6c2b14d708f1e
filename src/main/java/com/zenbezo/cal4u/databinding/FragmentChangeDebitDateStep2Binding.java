/*
 * Holds final, typed references to the views of the second step of a debit-date change: the title
 * parts, the grid of date options, the comments area, the acceptance check box, the validation
 * error container and the scroll view. The constructor receives these views already found and cast
 * by a subclass and stores each once. Callers reach the views through these fields.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView;

public abstract class FragmentChangeDebitDateStep2Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout commentsBodyContainer;
    @NonNull
    public final LinearLayout commentsContainer;
    @NonNull
    public final TextView commentsTitle;
    @NonNull
    public final CALSelectionCircleGridView dateOptionsView;
    /**
     * The check box that sits under the id is_accept_conditions_check_box in the layout.
     */
    @NonNull
    public final CheckBox acceptConditionsCheckBox;
    @NonNull
    public final CALScrollView scrollView;
    @NonNull
    public final LinearLayout titleContainer;
    /**
     * titleTextPart1 and titleTextPart2 are two separate text views.
     */
    @NonNull
    public final TextView titleTextPart1;
    @NonNull
    public final TextView titleTextPart2;
    @NonNull
    public final LinearLayout validationErrorContainer;

    /**
     * Three LinearLayout and three TextView parameters appear in this list, so arguments out of
     * order would compile and bind the wrong views.
     */
    public FragmentChangeDebitDateStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout commentsBodyContainer
        , LinearLayout commentsContainer
        , TextView commentsTitle
        , CALSelectionCircleGridView dateOptionsView
        , CheckBox acceptConditionsCheckBox
        , CALScrollView scrollView
        , LinearLayout titleContainer
        , TextView titleTextPart1
        , TextView titleTextPart2
        , LinearLayout validationErrorContainer
    ) {
        // FragmentChangeDebitDateStep2BindingImpl passes 0 observed fields here.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentsBodyContainer = commentsBodyContainer;
        this.commentsContainer = commentsContainer;
        this.commentsTitle = commentsTitle;
        this.dateOptionsView = dateOptionsView;
        this.acceptConditionsCheckBox = acceptConditionsCheckBox;
        this.scrollView = scrollView;
        this.titleContainer = titleContainer;
        this.titleTextPart1 = titleTextPart1;
        this.titleTextPart2 = titleTextPart2;
        this.validationErrorContainer = validationErrorContainer;
    }

}
