/*
 * Packages the figures one frame screen shows: total, used, external used and fictive amounts, the
 * next debit date and amount, the status, and the grouped frame lists. The constructors cover
 * three sources: explicit values, a whole issuer, and a single card level or exceptional card
 * item. The single-card constructors copy that card's frame into a one-element account level list
 * and set representingCardFrame. AccountFrameCards then maps each raw frame entry to a row model
 * by looking up the matching user card.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.models;

import com.zenbezo.cal4u.data.credit_frame_increase.CALGetTotalFrameStatusData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.credit_frame_info.CALCreditFrameInfoViewModel;
import com.zenbezo.cal4u.ui.credit_frame_info.logic.CALCreditFrameInfoFrameFragmentLogic;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

public class CALCreditFrameInfoFrameViewModel
{
	public boolean exceptionalCardFrame;
	public String nextDebitDate;
	public double nextDebitAmount;

	/**
	 * A non-static inner class: it reads the enclosing instance's status when it builds
	 * exceptional rows, so that value is taken at call time and not at construction time.
	 */
	public class AccountFrameCards
	{
		/**
		 * Raw Lists hold the different frame entry types and are cast back in each getter; a list
		 * that a constructor does not set stays null.
		 */
		public List accountExceptionalCards, accountLevelFrames, cardLevelFrames;

		public AccountFrameCards(CALGetTotalFrameStatusData.IssuerCards issuerCards)
		{
			this.accountExceptionalCards = issuerCards.getAccountExceptionalCards();
			this.accountLevelFrames = issuerCards.getAccountLevelFrames();
			this.cardLevelFrames = issuerCards.getCardLevelFrames();
		}

		public AccountFrameCards(ArrayList<CALGetTotalFrameStatusData.AccountLevelFrames> accountLevelFrames)
		{
			this.accountLevelFrames = accountLevelFrames;
		}

		public AccountFrameCards(ArrayList<CALGetTotalFrameStatusData.AccountExceptionalCards> accountExceptionalFrames, ArrayList<CALGetTotalFrameStatusData.AccountLevelFrames> accountLevelFrames)
		{
			this.accountExceptionalCards = accountExceptionalFrames;
			this.accountLevelFrames = accountLevelFrames;
		}

		/**
		 * Returns null when the source list is null or empty. Otherwise it returns a new list in
		 * source order, leaving out entries whose card id matches no user card, so the result can
		 * be empty even though the source was not.
		 */
		@SuppressWarnings("unchecked")
		public ArrayList<CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel> getAccountExceptionalCards()
		{
			if(accountExceptionalCards != null && accountExceptionalCards.size() > 0)
			{
				ArrayList<CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel> accountExceptionalCardsList = new ArrayList<>();
				for (CALGetTotalFrameStatusData.AccountExceptionalCards accountExceptionalCard : (List<CALGetTotalFrameStatusData.AccountExceptionalCards>) accountExceptionalCards)
				{
					// The lookup uses the entry's card unique id; a null result means that the
					// current user has no matching card.
					CALInitUserData.CALInitUserDataResult.Card relevantCard = CALUtils.getRelevantUserCard(accountExceptionalCard.getCardUniqueId());
					if (relevantCard != null)
					{
						accountExceptionalCardsList.add(new CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel(relevantCard, accountExceptionalCard, status));
					}
				}

				return accountExceptionalCardsList;
			}

			return null;
		}

		/**
		 * Uses the same rules as the exceptional list: null for a null or empty source, and
		 * unmatched cards left out of the result.
		 */
		@SuppressWarnings("unchecked")
		public ArrayList<CALCreditFrameInfoCardItemAccountLevelFrameModel> getAccountLevelFrames()
		{
			if(accountLevelFrames != null && accountLevelFrames.size() > 0)
			{
				ArrayList<CALCreditFrameInfoCardItemAccountLevelFrameModel> accountLevelFrameList = new ArrayList<>();
				for (CALGetTotalFrameStatusData.AccountLevelFrames accountLevelFrame : (List<CALGetTotalFrameStatusData.AccountLevelFrames>) accountLevelFrames)
				{
					CALInitUserData.CALInitUserDataResult.Card relevantCard = CALUtils.getRelevantUserCard(accountLevelFrame.getCardUniqueId());
					if (relevantCard != null)
					{
						accountLevelFrameList.add(new CALCreditFrameInfoCardItemAccountLevelFrameModel(relevantCard, accountLevelFrame));
					}
				}

				return accountLevelFrameList;
			}

			return null;
		}

		/**
		 * Only the issuer constructor fills cardLevelFrames, so for every other constructor this
		 * method returns null.
		 */
		@SuppressWarnings("unchecked")
		public ArrayList<CALCreditFrameInfoCardItemCardLevelFrameModel> getCardLevelFrames()
		{
			if(cardLevelFrames != null && cardLevelFrames.size() > 0)
			{
				ArrayList<CALCreditFrameInfoCardItemCardLevelFrameModel> cardLevelFrameModels = new ArrayList<>();
				for (CALGetTotalFrameStatusData.CardLevelFrames cardLevelFrame : ((List<CALGetTotalFrameStatusData.CardLevelFrames>) cardLevelFrames))
				{
						CALInitUserData.CALInitUserDataResult.Card relevantCard = CALUtils.getRelevantUserCard(cardLevelFrame.getCardUniqueId());
						if (relevantCard != null)
						{
							cardLevelFrameModels.add(new CALCreditFrameInfoCardItemCardLevelFrameModel(relevantCard, cardLevelFrame));
						}
				}

				return cardLevelFrameModels;
			}

			return null;
		}
	}

	public CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType issuerType;
	public double totalAmount;
	public double usedAmount;
	public AccountFrameCards accountFrameCards;
	/**
	 * externalUsedAmount and fictiveAmount are boxed and can be null; every constructor except the
	 * explicit-values one leaves externalUsedAmount null.
	 */
	public Double externalUsedAmount, fictiveAmount;
	public CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus status;
	public boolean representingCardFrame;
	/**
	 * No constructor sets this, so it stays false until setShouldHideMainFrameBar is called.
	 */
	public boolean shouldHideMainFrameBar;

	public boolean isShouldHideMainFrameBar()
	{
		return shouldHideMainFrameBar;
	}

	public void setShouldHideMainFrameBar(boolean shouldHideMainFrameBar)
	{
		this.shouldHideMainFrameBar = shouldHideMainFrameBar;
	}

	/**
	 * Note the mapping: the usedamount argument goes to externalUsedAmount and balance goes to
	 * usedAmount. Both lists are copied into new ArrayLists, so neither may be null, and
	 * cardLevelFrames stays null.
	 */
	public CALCreditFrameInfoFrameViewModel(Double usedamount, Double fictiveAmount, double totalAmount, double balance,
	                                           List<CALGetTotalFrameStatusData.AccountExceptionalCards> accountExceptionalCards, List<CALGetTotalFrameStatusData.AccountLevelFrames> accountLevelFrames,
	                                           CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType issuerType, String nextDebitDate,
	                                           double nextDebitAmount, CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus status)
	{
		this.externalUsedAmount = usedamount;
		this.fictiveAmount = fictiveAmount;
		this.totalAmount = totalAmount;
		this.usedAmount = balance;
		this.status = status;
		//noinspection unchecked
		this.accountFrameCards = new AccountFrameCards(new ArrayList(accountExceptionalCards), new ArrayList(accountLevelFrames));
		this.issuerType = issuerType;
		this.representingCardFrame = false;

		this.nextDebitDate = nextDebitDate;
		this.nextDebitAmount = nextDebitAmount;

	}

	public CALCreditFrameInfoFrameViewModel(CALGetTotalFrameStatusData.IssuerCards issuerCards, CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType issuerType, CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus status)
	{
		// issuerCards must be non-null here; all three of its frame lists are kept as they are.
		accountFrameCards = new AccountFrameCards(issuerCards);
		externalUsedAmount = issuerCards.getUsageAmountForExternalCards();
		fictiveAmount = issuerCards.getFictiveMaxAccAmt();
		totalAmount = issuerCards.getFrameLimitForCardAmount();
		usedAmount = issuerCards.getTotalUsageAmountForAccountManagementLevel();
		this.issuerType = issuerType;
		this.status = status;
		this.representingCardFrame = false;

		this.nextDebitDate = issuerCards.getNextTotalDebitDateForAccount();
		this.nextDebitAmount = issuerCards.getNextTotalDebitForAccount();
	}

	/**
	 * Turns one card level frame into a one-element account level list, so the single card is
	 * shown through the same account level rows. Its associate and issuer flags come from the
	 * frame, and exceptionalCardFrame stays false.
	 */
	public CALCreditFrameInfoFrameViewModel(CALCreditFrameInfoCardItemCardLevelFrameModel item, CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType issuerType, CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus status)
	{
		fictiveAmount = item.getFrame().getFictiveMaxCardAmt();
		totalAmount = item.getFrame().getFrameLimitForCardAmount();
		usedAmount = item.getFrame().getFrameTotalOblForCardAmount();
		this.status = status;

		ArrayList<CALGetTotalFrameStatusData.AccountLevelFrames> accountLevelFrames = new ArrayList<>();

		CALGetTotalFrameStatusData.AccountLevelFrames frame = new CALGetTotalFrameStatusData.AccountLevelFrames();
		frame.setCardUniqueId(item.getFrame().getCardUniqueId());
		frame.setFrameLimitPotential(item.getFrame().getFrameLimitPotential());
		frame.setFrameTotalOblForCardAmount(item.getFrame().getFrameTotalOblForCardAmount());
		frame.setIsAccountAssociate(item.getFrame().isIsAccountAssociate());
		frame.setIsCardCalIssuer(item.getFrame().isIsCardCalIssuer());
		frame.setBigNumber(item.getFrame().getBigNumber());

		accountLevelFrames.add(frame);

		this.accountFrameCards = new AccountFrameCards(accountLevelFrames);
		this.issuerType = issuerType;
		this.representingCardFrame = true;

		this.nextDebitDate = item.getFrame().getNextDebitDate();
		this.nextDebitAmount = item.getFrame().getNextTotalDebit();
	}

	/**
	 * Works like the card level constructor, but the associate and issuer flags come from the
	 * item's user card instead of the frame. It also marks the screen as an exceptional card
	 * frame.
	 */
	public CALCreditFrameInfoFrameViewModel(CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel item, CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType issuerType, CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus status)
	{
		fictiveAmount = item.getFrame().getFictiveMaxCardAmt();
		totalAmount = item.getFrame().getFrameLimitForCardAmount();
		usedAmount = item.getFrame().getFrameTotalOblForCardAmount();
		this.status = status;

		ArrayList<CALGetTotalFrameStatusData.AccountLevelFrames> accountLevelFrames = new ArrayList<>();

		CALGetTotalFrameStatusData.AccountLevelFrames frame = new CALGetTotalFrameStatusData.AccountLevelFrames();
		frame.setCardUniqueId(item.getFrame().getCardUniqueId());
		frame.setFrameLimitPotential(item.getFrame().getFrameLimitPotential());
		frame.setFrameTotalOblForCardAmount(item.getFrame().getFrameTotalOblForCardAmount());
		frame.setIsAccountAssociate(item.getCard().isAccountAssociate());
		frame.setIsCardCalIssuer(item.getCard().isCardCalIssuer());
		frame.setBigNumber(item.getFrame().getBigNumber());

		accountLevelFrames.add(frame);

		this.accountFrameCards = new AccountFrameCards(accountLevelFrames);
		this.issuerType = issuerType;
		this.representingCardFrame = true;
		exceptionalCardFrame = true;
		nextDebitAmount = item.getFrame().getNextTotalDebit();
		nextDebitDate = item.getFrame().getNextDebitDate();
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	public double getUsedAmount() {
		return usedAmount;
	}

	public CALCreditFrameInfoViewModel.CreditFrameInfoIssuerType getIssuerType() {
		return issuerType;
	}

	public Double getExternalUsedAmount() {
		return externalUsedAmount;
	}

	public Double getFictiveAmount() {
		return fictiveAmount;
	}

	public CALCreditFrameInfoFrameViewModel.AccountFrameCards getAccountFrameCards() {
		return accountFrameCards;
	}

	public CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus getStatus()
	{
		return status;
	}

	public boolean isRepresentingCardFrame()
	{
		return representingCardFrame;
	}

	public String getNextDebitDate()
	{
		return nextDebitDate;
	}

	public double getNextDebitAmount()
	{
		return nextDebitAmount;
	}
}
