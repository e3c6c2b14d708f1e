/*
 * Holds the sticky section headers of the transaction-details list as a vertical stack of up to
 * two views: a bank-account header and an immediate-debit header. Each header view is built on its
 * first add and then kept. A matching boolean tracks whether that view is currently attached, so
 * add and remove calls can repeat in any order without adding the same child twice. clear detaches
 * both views but keeps them for reuse, and views appear in the order their add methods were
 * called.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.bank_account_section.CALCardTransactionsDetailsBankAccountSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.bank_account_section.CALCardTransactionsDetailsBankAccountSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits.CALCardTransactionsDetailsImmediateDebitsSectionHeaderItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.transaction.CALCardTransactionsDetailsSectionItemView;

public class CALCardTransactionsDetailsStickyHeadersView extends LinearLayout {

    /**
     * Created on the first addBankAccountStickyHeader call and kept across clear and remove calls;
     * null until then.
     */
    public CALCardTransactionsDetailsBankAccountSectionItemView bankAccountHeader;
    public CALCardTransactionsDetailsSectionItemView immediateDebitHeader;

    /**
     * True while bankAccountHeader is a child of this layout; the add, remove and clear methods
     * keep it in step with the view hierarchy.
     */
    public boolean bankAccountHeaderAdded = false;
    public boolean immediateDebitHeaderAdded = false;

    public CALCardTransactionsDetailsStickyHeadersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalOrientation();
    }

    public final void setVerticalOrientation(){
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public void addBankAccountStickyHeader(CALCardTransactionsDetailsBankAccountSectionItemViewModel model){

        // The model is used only when the view is first built; later calls with a different model
        // leave the existing view unchanged.
        if (bankAccountHeader == null){
            bankAccountHeader = new CALCardTransactionsDetailsBankAccountSectionItemView(getContext(), model);
        }

        // Prevents adding a view that already has this layout as its parent, which Android rejects
        // with an IllegalStateException.
        if (!bankAccountHeaderAdded){
            bankAccountHeaderAdded = true;
            this.addView(bankAccountHeader);
        }
    }

    public void addImmediateDebitStickyHeader(){

        if (immediateDebitHeader == null){
            // The immediate-debit header needs no caller data: its model is built from a
            // string-resource title.
            CALCardTransactionsDetailsImmediateDebitsSectionHeaderItemViewModel immediateDebitHeaderModel = new CALCardTransactionsDetailsImmediateDebitsSectionHeaderItemViewModel(getContext().getString(R.string.card_transactions_details_immediate_debit_section_title));
            this.immediateDebitHeader = new CALCardTransactionsDetailsSectionItemView(getContext(),immediateDebitHeaderModel);
        }

        if (!immediateDebitHeaderAdded){
            immediateDebitHeaderAdded = true;
            this.addView(immediateDebitHeader);
        }
    }

    public void clear(){
        // The header views stay in their fields, so a later add reattaches the same instances
        // instead of building new ones.
        removeAllViews();
        bankAccountHeaderAdded = false;
        immediateDebitHeaderAdded = false;
    }

    public void removeBankAccountStickyHeaderIfExist(){

        if (bankAccountHeader != null && bankAccountHeaderAdded) {
            bankAccountHeaderAdded = false;
            this.removeView(bankAccountHeader);
        }
    }

    public void removeImmediateDebitStickyHeaderIfExist(){

        if (immediateDebitHeader != null && immediateDebitHeaderAdded) {
            immediateDebitHeaderAdded = false;
            this.removeView(immediateDebitHeader);
        }
    }
}
