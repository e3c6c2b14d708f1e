/*
 * Holds the club benefit item view models for one club-benefits section of the card transactions
 * details list; the constructor stores the given list reference without copying it, and getItems
 * returns that same list.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

import java.util.ArrayList;

public class CALCardTransactionsDetailsCardClubBenefitsSectionItemViewModel extends CALCardTransactionsDetailsItemViewModel
{
    public ArrayList<CALCardTransactionsDetailsCardClubBenefitItemViewModel> items;

    public CALCardTransactionsDetailsCardClubBenefitsSectionItemViewModel(ArrayList<CALCardTransactionsDetailsCardClubBenefitItemViewModel> items)
    {
        this.items = items;
    }

    public ArrayList<CALCardTransactionsDetailsCardClubBenefitItemViewModel> getItems()
    {
        return items;
    }
}
