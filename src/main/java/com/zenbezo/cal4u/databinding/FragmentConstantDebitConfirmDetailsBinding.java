/*
 * Declares the view references for the constant-debit confirm-details screen on top of
 * ViewDataBinding, as public final fields. The constructor is the only place they are written, so
 * each one keeps the instance it was given for the life of the binding. Several fields have
 * shorter names than their parameters, and callers must use the field names, such as amountText or
 * bottomSheet.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.ui.custom_views.distribution.CALFloatingDistributionByMailOrSmsView;
import com.zenbezo.cal4u.ui.custom_views.distribution.CALScrolledDistributionByMailOrSmsView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentConstantDebitConfirmDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout moreDetailsContainer;
    public final TextView constantDebitConfirmDetailsAmountTitle;
    /**
     * The amount view's parameter ends in AmountTxt, but it is stored as amountText.
     */
    public final CALCustomAmountTextView amountText;
    public final ImageButton editIcon;
    public final ConstraintLayout constantDebitConfirmDetailsMainLayout;
    public final TextView noteText;
    public final TextView titleText;
    public final ConstraintLayout constantDebitConfirmDetailsTopLayout;
    public final TextView arrearNoteText;
    public final LinearLayout dataContainer;
    /**
     * Holds the binding of an included layout rather than a view, so its own views are reached
     * through this object.
     */
    public final FrameMoreDetailsLayoutBinding moreDetailsLayout;
    public final FrameLayout bottomSheet;
    public final View emptyView;
    /**
     * The scrolled and floating mail-or-SMS distribution views are both held at once, as separate
     * fields.
     */
    public final CALScrolledDistributionByMailOrSmsView scrolledDistributionView;
    public final CALFloatingDistributionByMailOrSmsView floatingDistributionView;
    public final ConstraintLayout rootLayout;
    public final CALScrollView scrollView;

    /**
     * Takes the views in a fixed positional order that a subclass must match. For example, the
     * third view argument becomes amountText and the eleventh becomes the nested moreDetailsLayout
     * binding. Because many arguments share the TextView or ConstraintLayout type, a swapped order
     * still compiles but binds the wrong views.
     */
    public FragmentConstantDebitConfirmDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout moreDetailsContainer, TextView constantDebitConfirmDetailsAmountTitle,
            CALCustomAmountTextView constantDebitConfirmDetailsAmountTxt, ImageButton constantDebitConfirmDetailsEditIcon,
            ConstraintLayout constantDebitConfirmDetailsMainLayout, TextView constantDebitConfirmDetailsNote,
            TextView constantDebitConfirmDetailsTitle, ConstraintLayout constantDebitConfirmDetailsTopLayout,
            TextView constantDebitDetailsArrearNote, LinearLayout constantDebitDetailsDataContainer,
            FrameMoreDetailsLayoutBinding moreDetailsLayout, FrameLayout constantDebitJoinBottomSheet,
            View constantDebitJoinEmptyView,
            CALScrolledDistributionByMailOrSmsView constantDebitJoinScrolledDistributionLayout,
            CALFloatingDistributionByMailOrSmsView distributionFloatingView, ConstraintLayout rootLayout,
            CALScrollView scrollView) {
        // Hands localFieldCount to the base class, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.moreDetailsContainer = moreDetailsContainer;
        this.constantDebitConfirmDetailsAmountTitle = constantDebitConfirmDetailsAmountTitle;
        this.amountText = constantDebitConfirmDetailsAmountTxt;
        this.editIcon = constantDebitConfirmDetailsEditIcon;
        this.constantDebitConfirmDetailsMainLayout = constantDebitConfirmDetailsMainLayout;
        this.noteText = constantDebitConfirmDetailsNote;
        this.titleText = constantDebitConfirmDetailsTitle;
        this.constantDebitConfirmDetailsTopLayout = constantDebitConfirmDetailsTopLayout;
        this.arrearNoteText = constantDebitDetailsArrearNote;
        this.dataContainer = constantDebitDetailsDataContainer;
        this.moreDetailsLayout = moreDetailsLayout;
        this.bottomSheet = constantDebitJoinBottomSheet;
        this.emptyView = constantDebitJoinEmptyView;
        this.scrolledDistributionView = constantDebitJoinScrolledDistributionLayout;
        this.floatingDistributionView = distributionFloatingView;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
    }
}
