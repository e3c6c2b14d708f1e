/*
 * Builds the first debit line on the large card display, an amount paired with a localized title,
 * from a card's transaction details. getInstance takes the first debit date of the active bank
 * account and routes by card type to one of three factories, each of which formats its own title
 * from string resources. A null result means there is nothing to show. The second-debit subclass
 * reuses these amount and title fields.
 */
package com.zenbezo.cal4u.ui.custom_views.card_display.models;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDate;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.ImmediateDebit;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.ui.card_transactions_details.models.CALCardTransactionsDetailsCardModel;
import com.zenbezo.cal4u.utils.CALDateUtil;

public class CALCardDisplayInformationFirstDebitInformation
{

	public double amount;
	public String title;

	public CALCardDisplayInformationFirstDebitInformation(double amount, String title)
	{
		this.amount = amount;
		this.title = title;
	}

	public static CALCardDisplayInformationFirstDebitInformation fromDebitDate(DebitDate debitDate)
	{
		// The title spans the purchase period, with both the from and to purchase dates formatted
		// as day and month.
		String startDate = CALDateUtil.getSlashedDayAndMonthDate(debitDate.getFromPurchaseDate());
		String endDate = CALDateUtil.getSlashedDayAndMonthDate(debitDate.getToPurchaseDate());
		String title = CALApplication.getAppContext().getString(R.string.card_display_information_big_from_debit_to_debit, startDate, endDate);

		return new CALCardDisplayInformationFirstDebitInformation(debitDate.getTotalAmountForNis(), title);
	}

	public static CALCardDisplayInformationFirstDebitInformation fromImmediateDebit(ImmediateDebit immediateDebit)
	{
		String title = CALApplication.getAppContext().getString(R.string.card_display_information_big_debit_card);
		return new CALCardDisplayInformationFirstDebitInformation(immediateDebit.getTotalNisAmount(), title);
	}

	public static CALCardDisplayInformationFirstDebitInformation fromCardDebitDate(CALCardTransactionsDetailsCardModel model, DebitDate debitDate)
	{
		String date = CALDateUtil.getSlashedDayAndMonthDate(debitDate.getDate());
		String title = CALApplication.getAppContext().getString(R.string.card_display_information_big_debit_date, date);

		// When the debit date carries no total-debits value, no line is built, so callers must
		// handle a null first debit.
		if (debitDate.getTotalDebits() == null)
		{
			return null;
		}

		// Kids cards replace the date title with text from remote config, but keep the same
		// amount.
		if (model.getCard().isKidsCard())
		{
			title = RemoteConfigManager.getInstance().getParameter("KidsCardTransactionsTotalTrns");
		}

		return new CALCardDisplayInformationFirstDebitInformation(debitDate.getTotalAmountForNis(), title);
	}

	public static CALCardDisplayInformationFirstDebitInformation getInstance(CALCardTransactionsDetailsCardModel model)
	{
		// A non-empty debit dates list is required. getActiveBankAccount is dereferenced without a
		// check, so it must be non-null whenever transaction details exist.
		if (model.getTransactionsDetails() != null
				&& model.getTransactionsDetails().getActiveBankAccount().getDebitDates() != null
				&& model.getTransactionsDetails().getActiveBankAccount().getDebitDates().size() > 0)
		{
			// Only the first debit date is used. The DEBIT type ignores it and uses the account's
			// immediate debits instead.
			DebitDate debitDate = model.getTransactionsDetails().getActiveBankAccount().getDebitDates().get(0);

			// A null type is handled the same way as the default branch.
			if (model.getType() != null)
			{
				switch (model.getType())
				{
					case HHK:
					case CHOICE:
						return fromDebitDate(debitDate);
					case DEBIT:
						return fromImmediateDebit(model.getTransactionsDetails().getActiveBankAccount().getImmidiateDebits());
					default:
						return fromCardDebitDate(model, debitDate);
				}
			}
			else
			{
				return fromCardDebitDate(model, debitDate);
			}
		}

		return null;
	}


	public double getAmount()
	{
		return amount;
	}

	public String getTitle()
	{
		return title;
	}

}
