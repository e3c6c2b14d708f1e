/*
 * Holds typed references to the views of the transaction-information layout whose dropdown sits
 * below the value, so callers can reach each view without looking it up by id. The constructor
 * receives every view already resolved and stores each one once in a final field. Several fields
 * are named differently from the layout ids they come from, so code that works from the ids must
 * translate those names.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.CALCardTransactionPaymentsMadeView;

public abstract class ItemTransactionInformationDropboxBelowValueBinding extends ViewDataBinding {
    
    @NonNull
    public final Barrier barrier2;
    @NonNull
    public final LinearLayout dropdownLayout;
    @NonNull
    public final CardView commentContainer;
    /**
     * Receives the constructor's dropdownContent argument, which the subclass takes from the slot
     * mapped to R.id.dropdown_content.
     */
    @NonNull
    public final CALCardTransactionPaymentsMadeView paymentsMadeView;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final ConstraintLayout immediateTransactionContainer;
    @NonNull
    public final ImageView ivBtnJoinHHK;
    @NonNull
    public final ImageView dropdownArrow;
    @NonNull
    public final View seperator3;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dropdownTitleText;
    @NonNull
    public final LinearLayout tvBtnJoinHHK;
    @NonNull
    public final TextView tvFirstComment;
    @NonNull
    public final TextView tvNextComments;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final Barrier verticalBarrier1;

    /**
     * The parameters follow the layout ids, while the fields use other names: btnDropdown becomes
     * dropdownLayout, ivDropdownArrow becomes dropdownArrow, title becomes titleText,
     * tvBtnDropDown becomes dropdownTitleText, and value becomes valueText. Several adjacent
     * parameters share a type, such as title and tvBtnDropDown, so a swapped argument still
     * compiles but wires the wrong view.
     */
    public ItemTransactionInformationDropboxBelowValueBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier2, LinearLayout btnDropdown, CardView commentContainer, CALCardTransactionPaymentsMadeView dropdownContent, Guideline guideline1, ConstraintLayout immediateTransactionContainer, ImageView ivBtnJoinHHK, ImageView ivDropdownArrow, View seperator3, TextView title, TextView tvBtnDropDown, LinearLayout tvBtnJoinHHK, TextView tvFirstComment, TextView tvNextComments, TextView value, Barrier verticalBarrier1) {
        // _localFieldCount is the number of observable fields the binding tracks. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier2 = barrier2;
        this.dropdownLayout = btnDropdown;
        this.commentContainer = commentContainer;
        this.paymentsMadeView = dropdownContent;
        this.guideline1 = guideline1;
        this.immediateTransactionContainer = immediateTransactionContainer;
        this.ivBtnJoinHHK = ivBtnJoinHHK;
        this.dropdownArrow = ivDropdownArrow;
        this.seperator3 = seperator3;
        this.titleText = title;
        this.dropdownTitleText = tvBtnDropDown;
        this.tvBtnJoinHHK = tvBtnJoinHHK;
        this.tvFirstComment = tvFirstComment;
        this.tvNextComments = tvNextComments;
        this.valueText = value;
        this.verticalBarrier1 = verticalBarrier1;
    }

}
