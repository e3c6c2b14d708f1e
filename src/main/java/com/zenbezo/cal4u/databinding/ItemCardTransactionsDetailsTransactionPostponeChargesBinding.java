/*
 * Binding type for the postpone-charges row of a transaction. It exposes a title container holding
 * the title and amount, a comment container holding the comment text and icon, and a link view.
 * The constructor only stores the seven views handed over by the concrete class. The inflate
 * overloads load R.layout.item_card_transactions_details_transaction_postpone_charges into parent,
 * and the three-argument form passes a null component to the four-argument one.
 */
package com.zenbezo.cal4u.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;

public abstract class ItemCardTransactionsDetailsTransactionPostponeChargesBinding extends ViewDataBinding {

    /**
     * Custom amount text view, filled from slot 2.
     */
    public final CALCustomAmountTextView amountView;
    public final TextView comment;
    /**
     * Wraps comment and commentIcon. Its slot 4 comes before theirs, which are 5 and 6.
     */
    public final LinearLayout commentContainer;
    public final ImageView commentIcon;
    /**
     * Link text in slot 7. The binding sets no click handler or text on it.
     */
    public final CALCustomTextView link;
    public final TextView title;
    /**
     * Wraps title and amountView, and sits in slot 1.
     */
    public final LinearLayout titleContainer;

    /**
     * The parameter order differs from the slot order: amountView, comment, commentContainer,
     * commentIcon, link, title and titleContainer take slots 2, 5, 4, 6, 7, 3 and 1.
     */
    public ItemCardTransactionsDetailsTransactionPostponeChargesBinding(Object _bindingComponent,
                                                                           View _root, int _localFieldCount, CALCustomAmountTextView amountView, TextView comment,
                                                                           LinearLayout commentContainer, ImageView commentIcon, CALCustomTextView link, TextView title,
                                                                           LinearLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.comment = comment;
        this.commentContainer = commentContainer;
        this.commentIcon = commentIcon;
        this.link = link;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    public static ItemCardTransactionsDetailsTransactionPostponeChargesBinding inflate(LayoutInflater inflater,
                                                                                       ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemCardTransactionsDetailsTransactionPostponeChargesBinding inflate(LayoutInflater inflater,
                                                                                       ViewGroup parent, boolean attachToParent,
                                                                                       Object component) {
        // The cast assumes this layout resource produces this binding type. Attaching happens only
        // when attachToParent is true.
        return (ItemCardTransactionsDetailsTransactionPostponeChargesBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_card_transactions_details_transaction_postpone_charges, parent, attachToParent, component);
    }
}
