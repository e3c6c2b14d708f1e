/*
 * Reuses the shared fragment logic for kids cards, built on the kids view model. It changes only
 * addBanners, which leaves the given card array untouched, so no banner entries are added to the
 * kids pager.
 */
package com.zenbezo.cal4u.ui.card_transactions_details_kids.logic;

import com.zenbezo.cal4u.data.view_models.card_transactions_details_kids.CALKidsCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.CALCardTransactionsDetailsFragmentLogic;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALCardDisplayInformationBigViewModel;

import java.util.ArrayList;

public class CALKidsCardTransactionsDetailsFragmentLogic extends CALCardTransactionsDetailsFragmentLogic
{
    public CALKidsCardTransactionsDetailsFragmentLogic(CALKidsCardTransactionsDetailsViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public void addBanners(CALCardDisplayInformationBigViewModel chosenCard, ArrayList<CALCardDisplayInformationBigViewModel> cardsArray)
    {
        // Do nothing
    }

}
