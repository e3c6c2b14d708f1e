/*
 * Exposes nineteen views of the debit-spreading choose-charge layout as final fields: a top text
 * and icon, a charge section, a row with label, value, date and title, a summary block, a footer
 * and a CALScrollView. The constructor calls the ViewDataBinding constructor first and then
 * assigns each view once. No inflate helper or bound variable is declared here.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;

public abstract class FragmentDebitSpreadingChooseChargeBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Barrier positions views against the outermost edge of the views it
     * references; it shows no content of its own.
     */
    public final Barrier chargeBarrier;

    public final TextView topText;

    public final ImageView icon;

    public final LinearLayout chargeLayout;

    public final TextView chargeText;

    public final ConstraintLayout constraintContainer;

    public final LinearLayout chargeRow;

    public final TextView rowLabel;

    public final LinearLayout rowContainer;

    public final TextView rowValue;

    public final TextView rowDate;

    /**
     * rowTitle and summaryTitle are AppCompatTextView while the other texts are plain TextView, so
     * a subclass must cast those two slots to AppCompatTextView.
     */
    public final AppCompatTextView rowTitle;

    public final ConstraintLayout summaryLayout;

    public final TextView summaryText;

    public final TextView summaryValue;

    public final AppCompatTextView summaryTitle;

    public final ConstraintLayout footerLayout;

    public final CALScrollView scrollView;

    public final TextView footerText;

    /**
     * This parameter order is the contract for subclasses. Eight TextView parameters, two
     * AppCompatTextView, three LinearLayout and three ConstraintLayout share types, so views
     * passed in the wrong positions would compile but wire fields to the wrong views. Each
     * parameter keeps its field's name.
     */
    public FragmentDebitSpreadingChooseChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier chargeBarrier, TextView topText, ImageView icon, LinearLayout chargeLayout, TextView chargeText, ConstraintLayout constraintContainer, LinearLayout chargeRow, TextView rowLabel, LinearLayout rowContainer, TextView rowValue, TextView rowDate, AppCompatTextView rowTitle, ConstraintLayout summaryLayout, TextView summaryText, TextView summaryValue, AppCompatTextView summaryTitle, ConstraintLayout footerLayout, CALScrollView scrollView, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargeBarrier = chargeBarrier;
        this.topText = topText;
        this.icon = icon;
        this.chargeLayout = chargeLayout;
        this.chargeText = chargeText;
        this.constraintContainer = constraintContainer;
        this.chargeRow = chargeRow;
        this.rowLabel = rowLabel;
        this.rowContainer = rowContainer;
        this.rowValue = rowValue;
        this.rowDate = rowDate;
        this.rowTitle = rowTitle;
        this.summaryLayout = summaryLayout;
        this.summaryText = summaryText;
        this.summaryValue = summaryValue;
        this.summaryTitle = summaryTitle;
        this.footerLayout = footerLayout;
        // The scroll view is stored alongside the others; nothing here says which view is the
        // root.
        this.scrollView = scrollView;
        this.footerText = footerText;
    }
}
