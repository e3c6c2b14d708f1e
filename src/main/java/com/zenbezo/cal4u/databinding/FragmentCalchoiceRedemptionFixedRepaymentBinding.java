/*
 * Holds typed references to the views of the fixed-repayment redemption screen: two title lines, a
 * date row and a note with its icon. The generated subclass passes each view in from the mapped
 * view array, and each final field is set once.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCalchoiceRedemptionFixedRepaymentBinding extends ViewDataBinding {

    public final android.widget.LinearLayout Title;

    public final android.widget.TextView calchoiceRedemptionTitle1;

    public final android.widget.TextView calchoiceRedemptionTitle2;

    public final android.widget.TextView date;

    public final android.widget.TextView dateTitle;

    public final android.widget.TextView note;

    public final android.widget.ImageView noteIcon;

    /**
     * The subclass passes slot 5 as date and slot 4 as dateTitle. These two arguments have the
     * same type, so swapping them compiles but shows the wrong text in each view.
     */
    public FragmentCalchoiceRedemptionFixedRepaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout Title
        , android.widget.TextView calchoiceRedemptionTitle1
        , android.widget.TextView calchoiceRedemptionTitle2
        , android.widget.TextView date
        , android.widget.TextView dateTitle
        , android.widget.TextView note
        , android.widget.ImageView noteIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Title = Title;
        this.calchoiceRedemptionTitle1 = calchoiceRedemptionTitle1;
        this.calchoiceRedemptionTitle2 = calchoiceRedemptionTitle2;
        this.date = date;
        this.dateTitle = dateTitle;
        this.note = note;
        this.noteIcon = noteIcon;
    }
}
