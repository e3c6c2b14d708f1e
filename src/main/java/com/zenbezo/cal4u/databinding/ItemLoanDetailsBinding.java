/*
 * Keeps direct references to the seventeen views of the item_loan_details layout. These include
 * the amount and title text views, the expand button, a usage bar, an info row and a note row.
 * Callers use these fields instead of looking the views up. The static inflate methods inflate the
 * layout through the data binding library's inflateInternal, and the resulting concrete binding
 * fills every field once through the constructor. Because the fields are final, a view cannot be
 * replaced after construction, only changed in place.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.credit_frame_info.views.CALCreditFrameInfoUsageBar;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemLoanDetailsBinding extends ViewDataBinding {
    public final CALCustomAmountTextView balanceAmount;
    public final CALCustomTextView balanceTitle;
    public final CALCustomTextView date;
    public final ImageView expandBtn;
    public final ImageView infoIco;
    public final LinearLayout infoLayout;
    public final CALCustomTextView infoText;
    public final CALCustomAmountTextView loanAmount;
    public final CALCustomAmountTextView nextPaymentAmount;
    public final CALCustomTextView nextPaymentInfo;
    public final CALCustomAmountTextView payedAmount;
    public final CALCustomTextView payedTitle;
    public final CALCustomTextView title;
    /**
     * Typed as CALCreditFrameInfoUsageBar, so the view at this position in the layout must be of
     * that class, or the subclass cast fails when the binding is built.
     */
    public final CALCreditFrameInfoUsageBar usageBar;
    public final ImageView noteIcon;
    /**
     * A ConstraintLayout, unlike infoLayout, which is a LinearLayout. Code that changes its layout
     * parameters must use the matching parameter types.
     */
    public final ConstraintLayout noteLayout;
    public final CALCustomTextView noteText;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The seventeen view arguments are stored
     * in the fields of the same name. A subclass must supply them in this order, since several
     * share a type (for example, the four CALCustomAmountTextView arguments), so a swap would not
     * be caught by the compiler.
     */
    public ItemLoanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CALCustomAmountTextView balanceAmount, CALCustomTextView balanceTitle, CALCustomTextView date, ImageView expandBtn, ImageView infoIco, LinearLayout infoLayout, CALCustomTextView infoText, CALCustomAmountTextView loanAmount, CALCustomAmountTextView nextPaymentAmount, CALCustomTextView nextPaymentInfo, CALCustomAmountTextView payedAmount, CALCustomTextView payedTitle, CALCustomTextView title, CALCreditFrameInfoUsageBar usageBar, ImageView noteIcon, ConstraintLayout noteLayout, CALCustomTextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceAmount = balanceAmount;
        this.balanceTitle = balanceTitle;
        this.date = date;
        this.expandBtn = expandBtn;
        this.infoIco = infoIco;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.loanAmount = loanAmount;
        this.nextPaymentAmount = nextPaymentAmount;
        this.nextPaymentInfo = nextPaymentInfo;
        this.payedAmount = payedAmount;
        this.payedTitle = payedTitle;
        this.title = title;
        this.usageBar = usageBar;
        this.noteIcon = noteIcon;
        this.noteLayout = noteLayout;
        this.noteText = noteText;
    }

    /**
     * Delegates with a null component, so it is equivalent to the four-argument form with null.
     */
    public static ItemLoanDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemLoanDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.item_loan_details under root, attaching only when attachToRoot is
        // true, and returns the binding the library creates for that layout.
        return inflateInternal(inflater, R.layout.item_loan_details, root, attachToRoot, component);
    }
}
