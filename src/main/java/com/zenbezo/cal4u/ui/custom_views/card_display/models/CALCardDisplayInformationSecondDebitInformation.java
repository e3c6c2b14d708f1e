/*
 * Builds the optional second debit line, extending the first-debit model with two icons and a
 * debit reason. create dispatches on card type. CHOICE and HHK use the choice amount of the first
 * debit date, DEBIT never gets a second line, and every other type shows the next debit date or,
 * failing that, the immediate charges. Icons are drawable resource ids left at 0 when unset. A
 * background brightness of 1 selects the white icon variants.
 */
package com.zenbezo.cal4u.ui.custom_views.card_display.models;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount;
import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDate;
import com.zenbezo.cal4u.ui.card_transactions_details.models.CALCardTransactionsDetailsCardModel;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.List;

public class CALCardDisplayInformationSecondDebitInformation extends CALCardDisplayInformationFirstDebitInformation
{

	public int amountIcon;
	public int titleIcon;
	public String debitReason;

	public CALCardDisplayInformationSecondDebitInformation(double amount, String title)
	{
		super(amount, title);
	}

	public static CALCardDisplayInformationSecondDebitInformation fromChoiceOrHhk(CALCardTransactionsDetailsCardModel model,
																				  boolean showDebitReason)
	{
		// The result stays null when there are no debit dates, and also whenever showDebitReason
		// is true, because the line is built only in the false branch.
		CALCardDisplayInformationSecondDebitInformation secondDebitInfo = null;

		BankAccount bankAccount = model.getTransactionsDetails().getActiveBankAccount();
		List<DebitDate> debitDates = bankAccount.getDebitDates();

		if (debitDates != null && debitDates.size() > 0)
		{
			// This reads entry 0, the same debit date the first debit line uses; only the amount
			// differs, since this one is getChoiceHHKDebit.
			DebitDate secondDebitDate = debitDates.get(0);

			if (!showDebitReason)
			{
				String date = CALDateUtil.getSlashedDayAndMonthDate(secondDebitDate.getDate());
				String title = CALApplication.getAppContext().getString(R.string.card_display_information_big_debit_date, date);

				secondDebitInfo = new CALCardDisplayInformationSecondDebitInformation(secondDebitDate.getChoiceHHKDebit(), title);

				// The reason and its info icon are attached only when the account has exactly one
				// debit date and that date's reason is non-empty.
				if (hasSingleDebitReason(bankAccount))
				{
					secondDebitInfo.setDebitReason(findDebitReason(bankAccount));

					// A brightness of 1 gives the white info icon; any other value, including 2,
					// gives the black one.
					if (model.getCard().getCardImagesUrl().getBackgroundBrightness() == 1)
					{
						secondDebitInfo.setAmountIcon(R.drawable.ic_info_white_icon);
					}
					else
					{
						secondDebitInfo.setAmountIcon(R.drawable.ic_info_black_icon);
					}
				}
			}
		}

		return secondDebitInfo;
	}

	public static CALCardDisplayInformationSecondDebitInformation fromSecondDebitDate(CALCardTransactionsDetailsCardModel model)
	{
		BankAccount bankAccount = model.getTransactionsDetails().getActiveBankAccount();

		// getDebitDates must be non-null here. With two or more dates, the entry at index 1 is
		// shown: for dates A, B, C the line shows B's date and total.
		if (bankAccount.getDebitDates().size() > 1)
		{
			DebitDate secondDebitDate = bankAccount.getDebitDates().get(1);

			String startDate = CALDateUtil.getSlashedDayAndMonthDate(secondDebitDate.getDate());
			String title = CALApplication.getAppContext().getString(R.string.card_display_information_big_debit_date, startDate);

			return new CALCardDisplayInformationSecondDebitInformation(secondDebitDate.getTotalAmountForNis(), title);
		}
		else
		{
			// With fewer than two dates, the immediate charges are shown only when they exist and
			// their total is nonzero; otherwise the method returns null.
			if (bankAccount.getImmidiateDebits() != null && bankAccount.getImmidiateDebits().getTotalNisAmount() != 0)
			{
				String immediateChargesTitle = CALApplication.getStringByResourceId(R.string.card_display_information_big_immediate_charges);
				CALCardDisplayInformationSecondDebitInformation immediateChargesInformation = new CALCardDisplayInformationSecondDebitInformation(bankAccount.getImmidiateDebits().getTotalNisAmount(), immediateChargesTitle);

				// The white clock icon needs a card whose images report brightness 1; a missing
				// card, missing images or any other brightness falls back to the default clock.
				if (model.getCard() != null && model.getCard().getCardImagesUrl() != null && model.getCard().getCardImagesUrl().getBackgroundBrightness() == 1)
				{
					immediateChargesInformation.setTitleIcon(R.drawable.ic_clock_white);
				}
				else
				{
					immediateChargesInformation.setTitleIcon(R.drawable.ic_clock);
				}
				return immediateChargesInformation;
			}
		}

		return null;
	}

	public static String findDebitReason(BankAccount bankAccount)
	{
		// This always reads the first debit date, so it is meaningful only after
		// hasSingleDebitReason has confirmed there is exactly one.
		return bankAccount.getDebitDates().get(0).getDebitReason();
	}

	public static CALCardDisplayInformationSecondDebitInformation create(CALCardTransactionsDetailsCardModel model, boolean showDebitReason)
	{
		if (model != null)
		{
			// A null type is treated the same as the default case, since switching on a null enum
			// throws NullPointerException.
			if (model.getType() == null)
			{
				return fromSecondDebitDate(model);
			}
			switch (model.getType())
			{
				case CHOICE:
				case HHK:
					return fromChoiceOrHhk(model, showDebitReason);
				case DEBIT:
					return null;
				default:
					return fromSecondDebitDate(model);
			}
		}
		else
		{
			return null;
		}
	}

	public static CALCardDisplayInformationSecondDebitInformation getInstance(CALCardTransactionsDetailsCardModel model, boolean showDebitReason)
	{
		// getInstance is only an alias for create, with the same null handling for a null model.
		return create(model, showDebitReason);
	}

	public static boolean hasSingleDebitReason(BankAccount bankAccount)
	{
		List<DebitDate> debitDates = bankAccount.getDebitDates();
		if (debitDates != null)
		{
			// Exactly one debit date is required: zero dates or two and more give false even when
			// reasons are present.
			if (bankAccount.getDebitDates().size() == 1)
			{
				DebitDate debitDate = bankAccount.getDebitDates().get(0);
				return debitDate.getDebitReason() != null && !debitDate.getDebitReason().isEmpty();
			}
		}

		return false;
	}

	public int getAmountIcon()
	{
		return amountIcon;
	}

	public String getDebitReason()
	{
		return debitReason;
	}

	public int getTitleIcon()
	{
		return titleIcon;
	}

	public void setAmountIcon(int amountIcon)
	{
		this.amountIcon = amountIcon;
	}

	public void setDebitReason(String debitReason)
	{
		this.debitReason = debitReason;
	}

	public void setTitleIcon(int titleIcon)
	{
		this.titleIcon = titleIcon;
	}

}
