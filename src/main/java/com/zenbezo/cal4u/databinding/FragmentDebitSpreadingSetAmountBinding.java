/*
 * Holds final references to the set-amount screen's amount input, its note and error views and the
 * bottom note, assigned once from the slots FragmentDebitSpreadingSetAmountBindingImpl builds. The
 * root ConstraintLayout is not held here; the subclass keeps it in its own field.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALAmountEditText;

public abstract class FragmentDebitSpreadingSetAmountBinding extends ViewDataBinding {
    public final com.zenbezo.cal4u.ui.custom_views.CALAmountEditText amountEditText;
    public final TextView amountEditTextError;
    public final LinearLayout amountEditTextErrorLayout;
    public final TextView amountEditTextNote;
    public final TextView multipleEditTextNote;
    /**
     * Title is a LinearLayout, not a text view, and is filled from slot 1.
     */
    public final LinearLayout Title;
    public final androidx.appcompat.widget.AppCompatImageView bottomNoteImage;
    /**
     * Filled from the view whose id is spelled bottomNotetext, with a lower-case t.
     */
    public final androidx.appcompat.widget.AppCompatTextView bottomNoteText;

    public FragmentDebitSpreadingSetAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CALAmountEditText AmountEditText, TextView AmountEditTextError, LinearLayout AmountEditTextErrorLayout,
        TextView AmountEditTextNote, TextView MultipleEditTextNote, LinearLayout Title,
        AppCompatImageView bottomNoteImage, AppCompatTextView bottomNoteText) {
        // _localFieldCount arrives as 0 from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEditText = AmountEditText;
        this.amountEditTextError = AmountEditTextError;
        this.amountEditTextErrorLayout = AmountEditTextErrorLayout;
        this.amountEditTextNote = AmountEditTextNote;
        this.multipleEditTextNote = MultipleEditTextNote;
        this.Title = Title;
        this.bottomNoteImage = bottomNoteImage;
        this.bottomNoteText = bottomNoteText;
    }

}
