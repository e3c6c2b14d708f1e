/*
 * Holds the data for the large card summary: the card, up to two debit summaries and an optional
 * banner, plus a transactions details view model that arrives later through a setter. The three
 * month checks compare that view model's chosen date with its current debit date.
 * setCALCardTransactionsDetailsViewModel must therefore be called before any of them, or they
 * dereference null.
 */
package com.zenbezo.cal4u.ui.custom_views.card_display.models;

import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details.CALCardTransactionsDetailsViewModel;

public class CALCardDisplayInformationBigViewModel
{

	public CALInitUserData.CALInitUserDataResult.Card card;
	public CALCardDisplayInformationFirstDebitInformation firstDebit;
	public CALCardDisplayInformationSecondDebitInformation secondDebit;

	public CALMetaDataGeneralData.BannersForAppObj banner;
	public CALCardTransactionsDetailsViewModel transactionsDetailsViewModel;

	public CALCardDisplayInformationBigViewModel(CALInitUserData.CALInitUserDataResult.Card card,
												 CALCardDisplayInformationFirstDebitInformation firstDebit,
												 CALCardDisplayInformationSecondDebitInformation secondDebit)
	{
		this.card = card;
		this.firstDebit = firstDebit;
		this.secondDebit = secondDebit;
	}

	public boolean isCurrentPaymentMonth()
	{
		// Sameness is decided on the string forms of the two dates, while isFutureMonth and
		// isPastMonth use after and before on the values themselves.
		String chosenDate = transactionsDetailsViewModel.getChosenDate().toString();
		String currentDebitDate = transactionsDetailsViewModel.getCurrentDebitDate().toString();

		return chosenDate.equals(currentDebitDate);
	}

	public boolean isFirstAndSecondDebitTheSameAmount()
	{
		if (firstDebit != null && secondDebit != null)
		{
			// The amounts are doubles compared with ==, so only exactly equal values count as the
			// same. The method returns false whenever either debit summary is absent.
			return firstDebit.getAmount() == secondDebit.getAmount();
		}

		return false;
	}

	public boolean isFutureMonth()
	{
		// Both comparisons are strict, so when the chosen and current dates are equal, the month
		// is neither future nor past.
		return transactionsDetailsViewModel.getChosenDate().after(transactionsDetailsViewModel.getCurrentDebitDate());
	}

	public boolean isPastMonth()
	{
		return transactionsDetailsViewModel.getChosenDate().before(transactionsDetailsViewModel.getCurrentDebitDate());
	}

	public CALMetaDataGeneralData.BannersForAppObj getBanner()
	{
		return banner;
	}

	public CALInitUserData.CALInitUserDataResult.Card getCard()
	{
		return card;
	}

	public CALCardDisplayInformationFirstDebitInformation getFirstDebit()
	{
		return firstDebit;
	}

	public CALCardDisplayInformationSecondDebitInformation getSecondDebit()
	{
		return secondDebit;
	}

	public void setBanner(CALMetaDataGeneralData.BannersForAppObj banner)
	{
		this.banner = banner;
	}

	public void setCALCardTransactionsDetailsViewModel(CALCardTransactionsDetailsViewModel transactionsDetailsViewModel)
	{
		this.transactionsDetailsViewModel = transactionsDetailsViewModel;
	}
}
