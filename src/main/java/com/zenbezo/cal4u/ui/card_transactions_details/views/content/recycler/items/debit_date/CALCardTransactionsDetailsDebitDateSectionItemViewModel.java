/*
 * Holds one debit date from the transactions details response plus display flags for its section
 * view. The constructor fixes choiceCard to false and no setter changes it, so the choice-card
 * header appears only if the public field is assigned directly. zeroFrameCard stays false until
 * setZeroFrameCard is called. Both flags must be set before the section view populates its rows to
 * affect the header.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.debit_date;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

public class CALCardTransactionsDetailsDebitDateSectionItemViewModel extends CALCardTransactionsDetailsItemViewModel
{
    public CALGetCardTransactionsDetailsRequestDataResult.DebitDate debitDate;
    /**
     * Copied into every transaction row model that the section view builds for this debit date.
     */
    public boolean beforeMarketingStrip;
    public boolean zeroFrameCard;
    public boolean choiceCard;

    public CALCardTransactionsDetailsDebitDateSectionItemViewModel(CALGetCardTransactionsDetailsRequestDataResult.DebitDate debitDate, boolean beforeMarketingStrip)
    {
        this.debitDate = debitDate;
        this.choiceCard = false;
        this.beforeMarketingStrip = beforeMarketingStrip;
    }

    public CALGetCardTransactionsDetailsRequestDataResult.DebitDate getDebitDate()
    {
        return debitDate;
    }

    public boolean isBeforeMarketingStrip()
    {
        return beforeMarketingStrip;
    }

    public boolean isChoiceCard()
    {
        return choiceCard;
    }

    public boolean isZeroFrameCard()
    {
        return zeroFrameCard;
    }

    public void setZeroFrameCard(boolean zeroFrameCard) {
        this.zeroFrameCard = zeroFrameCard;
    }
}
