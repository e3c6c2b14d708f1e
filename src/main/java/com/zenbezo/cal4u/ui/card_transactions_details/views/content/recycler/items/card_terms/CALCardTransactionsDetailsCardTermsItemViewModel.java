/*
 * Holds the data for the card-terms row: a bank account and a card, both stored exactly as the
 * constructor receives them.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_terms;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

public class CALCardTransactionsDetailsCardTermsItemViewModel extends CALCardTransactionsDetailsItemViewModel {

    public CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount;
    public CALInitUserData.CALInitUserDataResult.Card card;

    public CALCardTransactionsDetailsCardTermsItemViewModel(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount,
                                                            CALInitUserData.CALInitUserDataResult.Card card){
        this.bankAccount = bankAccount;
        this.card = card;
    }

    /**
     * Supplies every card field the terms row reads; bankAccount has no getter in this class.
     */
    public CALInitUserData.CALInitUserDataResult.Card getCard(){
        return card;
    }
}
