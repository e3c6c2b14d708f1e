/*
 * Holds direct references to the views of the standard-loan details layout, plus a nested binding
 * for the included more-details layout, so callers can read views without looking them up by id. A
 * concrete subclass finds each view and passes it to the constructor, which stores it in a final
 * field that is set once.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FrameStandardLoanDetailsLayoutBinding extends ViewDataBinding {

    public final TextView arrearNoteText;
    public final LinearLayoutCompat boldArrearNoteLayout;
    public final CALCustomAmountTextView boldArrearNoteSum;
    public final TextView boldArrearNoteText;
    public final LinearLayout standardLoanContainer;
    /**
     * This is a binding, not a view. Its own views are reached through it, and the subclass keeps
     * its pending state in step with this one.
     */
    public final FrameMoreDetailsLayoutBinding moreDetailsBinding;
    public final ConstraintLayout rootLayout;

    /**
     * Parameter order differs from field order, so the subclass must pass each cast slot in
     * exactly this sequence.
     */
    public FrameStandardLoanDetailsLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView arrearNoteText, LinearLayoutCompat boldArrearNoteLayout, CALCustomAmountTextView boldArrearNoteSum, TextView boldArrearNoteText, LinearLayout standardLoanContainer, FrameMoreDetailsLayoutBinding moreDetailsBinding) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.arrearNoteText = arrearNoteText;
        this.boldArrearNoteLayout = boldArrearNoteLayout;
        this.boldArrearNoteSum = boldArrearNoteSum;
        this.boldArrearNoteText = boldArrearNoteText;
        this.standardLoanContainer = standardLoanContainer;
        this.moreDetailsBinding = moreDetailsBinding;
    }

}
