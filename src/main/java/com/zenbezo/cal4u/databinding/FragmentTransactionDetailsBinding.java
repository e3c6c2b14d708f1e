/*
 * Abstract data-binding holder for the transaction details screen. It holds a header with a
 * business name and an amount, an approval frame between two dividers, information and comment
 * containers, a note layout, a scroll view, and title and subtitle texts. Two fields are not views
 * but nested bindings for included layouts: quick actions and transaction denial.
 * FragmentTransactionDetailsBindingImpl passes a local field count of 2, links both nested
 * bindings to itself, and forwards rebinding calls to them.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.custom_views.CALScrollView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class FragmentTransactionDetailsBinding extends ViewDataBinding {
    /**
     * This is a binding object, not a view. Reach the included views through its own fields; its
     * root is not one of this class's view fields.
     */
    @NonNull
    public final QuickActionsLayoutBinding quickActionsLayout;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView businessNameTitle;

    @NonNull
    public final LinearLayout commentContainer;

    @NonNull
    public final LinearLayout commentLinkedContainer;

    @NonNull
    public final TextView commentTitle;

    /**
     * Nested binding for the transaction denial include. It rebinds and invalidates together with
     * this binding through the Impl.
     */
    @NonNull
    public final ViewTransactionDenialLayoutBinding transactionDenialLayout;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * This is bindings[0] in the Impl, the root of the inflated tree.
     */
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final CALScrollView scrollView;

    @NonNull
    public final LinearLayout specialNoteLayout;

    @NonNull
    public final View topDivider;

    /**
     * The amount is shown in the project's CALCustomAmountTextView, not a plain TextView, so code
     * written for TextView will not see methods that exist only on that class.
     */
    @NonNull
    public final CALCustomAmountTextView transactionAmount;

    @NonNull
    public final ConstraintLayout transactionForApprovalFrame;

    @NonNull
    public final TextView transactionForApprovalText;

    @NonNull
    public final TextView transactionForApprovalTitle;

    @NonNull
    public final LinearLayout transactionInformationContainer;

    @NonNull
    public final ConstraintLayout transactionInformationLayout;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView subtitleTextView;

    /**
     * Parameter order must match the casts in the Impl. Several parameters share a type (TextView,
     * LinearLayout, View, ConstraintLayout), so a swap would still compile.
     */
    public FragmentTransactionDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, QuickActionsLayoutBinding quickActionsLayout,
            View bottomDivider, TextView businessNameTitle, LinearLayout commentContainer,
            LinearLayout commentLinkedContainer, TextView commentTitle,
            ViewTransactionDenialLayoutBinding transactionDenialLayout,
            LinearLayout headerLayout, LinearLayout mainLayout, CALScrollView scrollView,
            LinearLayout specialNoteLayout, View topDivider,
            CALCustomAmountTextView transactionAmount, ConstraintLayout transactionForApprovalFrame,
            TextView transactionForApprovalText, TextView transactionForApprovalTitle,
            LinearLayout transactionInformationContainer,
            ConstraintLayout transactionInformationLayout, TextView titleTextView, TextView subtitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quickActionsLayout = quickActionsLayout;
        this.bottomDivider = bottomDivider;
        this.businessNameTitle = businessNameTitle;
        this.commentContainer = commentContainer;
        this.commentLinkedContainer = commentLinkedContainer;
        this.commentTitle = commentTitle;
        this.transactionDenialLayout = transactionDenialLayout;
        this.headerLayout = headerLayout;
        this.mainLayout = mainLayout;
        this.scrollView = scrollView;
        this.specialNoteLayout = specialNoteLayout;
        this.topDivider = topDivider;
        this.transactionAmount = transactionAmount;
        this.transactionForApprovalFrame = transactionForApprovalFrame;
        this.transactionForApprovalText = transactionForApprovalText;
        this.transactionForApprovalTitle = transactionForApprovalTitle;
        this.transactionInformationContainer = transactionInformationContainer;
        this.transactionInformationLayout = transactionInformationLayout;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }
}
