/*
 * Turns digitized cards into MyDigitizedCard models on a background thread and passes the array,
 * in input order, to a contract. For each card it blocks on SDK calls for details, state and
 * default status, and adds the nickname and any pending activation from the wallet adapter. It may
 * also schedule token replenishment. Any exception aborts the whole list, and a null input list
 * triggers neither callback.
 */
package com.wallet.logic.implementations;

import android.os.AsyncTask;
import android.util.Log;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardDetails;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardStatus;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivation;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.wallet.logic.models.MyDigitizedCard;

import java.util.Arrays;

public class CardListProcessorImpl extends AsyncTask<Void, Void, MyDigitizedCard[]>
{
	private boolean foundPendingCard = false;
	private int counter = 0;
	private final String TAG = "General";

	/**
	 * OnComplete runs on the main thread with the full list, while onFailure is called on the
	 * worker thread.
	 */
	public interface CardListProcessorImplContract
	{
		void OnComplete(MyDigitizedCard[] myDigitizedCard);

		void onFailure();
	}

	private CardListProcessorImplContract contract;
	private DigitalizedCard[] mCardList;

	public CardListProcessorImpl(DigitalizedCard[] cardList, CardListProcessorImplContract cardListProcessorImplContract)
	{
		this.contract = cardListProcessorImplContract;
		mCardList = cardList;
	}

	@Override
	protected MyDigitizedCard[] doInBackground(Void... voids)
	{
		Log.d("AppUpgradeReceiver","CardListProcessorImpl.doInBackground");
		MyDigitizedCard[] myDigitizedCardList = null;
		try {
			if (mCardList != null) {
				myDigitizedCardList = new MyDigitizedCard[mCardList.length];
				int i = 0;
				for (DigitalizedCard digitalizedCard : mCardList) {
					myDigitizedCardList[i] = buildMyDigitizedCard(digitalizedCard);
					i++;
				}
				// The upgrade flag is cleared only after every card has been built, so
				// checkCardsReplenishment sees it for the whole list; if any card throws, the flag
				// stays set for the next run.
				if(CALApplication.appUpgradeToAboveSixVersion){
					CALApplication.appUpgradeToAboveSixVersion = false;
				}
			}
		} catch (Exception ex) {
			ex.getMessage();
			CALLogger.LogException("General",ex);
			myDigitizedCardList = null;
			contract.onFailure();
		}

		return myDigitizedCardList;
	}

	@Override
	protected void onPostExecute(MyDigitizedCard[] myDigitizedCards)
	{
		// A null result (no input list or a failure) skips OnComplete; failures were already reported from the
		// background.
		if(myDigitizedCards!=null)
		contract.OnComplete(myDigitizedCards);
	}

	/**
	 * Blocks on SDK calls, so it must run off the main thread. A failed details or state request,
	 * or missing details, throws IllegalStateException, which aborts the list in doInBackground.
	 */
	private MyDigitizedCard buildMyDigitizedCard(
			DigitalizedCard digitalizedCard
	) throws IllegalStateException, NullPointerException
	{
		Log.d("AppUpgradeReceiver","buildMyDigitizedCard");
		AsyncResult<DigitalizedCardDetails> ret = digitalizedCard.getCardDetails(null).waitToComplete();

		if (!ret.isSuccessful()) {
			Log.d("AppUpgradeReceiver","Error getting card details!");
			CALLogger.LogError(TAG, "Error getting card details!");
			throw new IllegalStateException("Error getting card details!");
		}

		DigitalizedCardDetails cardDetailsObj = ret.getResult();
		// No details means the card no longer exists
		if (cardDetailsObj == null) {
			CALLogger.LogError(TAG, "Card does not exist anymore!");
			throw new IllegalStateException("Card does not exist anymore!");
		}

		MyDigitizedCard myDigitalizedCard = new MyDigitizedCard(digitalizedCard);
		String pid = cardDetailsObj.getProductID();
		String panExpiry = cardDetailsObj.getPanExpiry();
		String tokenizedCardId = cardDetailsObj.getTokenizedCardID();
		// The digitized card id is resolved from the token id and is the key for both the nickname
		// and the pending activation lookups.
		String digitalCardId = CALApplication.walletHandler.welrotecAdapter.getDigitalCardIdByToken(tokenizedCardId);
		myDigitalizedCard.setLastFourDigits(cardDetailsObj.getLastFourDigits());
		myDigitalizedCard.setLastFourDigitsOfDPAN(cardDetailsObj.getLastFourDigitsOfDPAN());
		myDigitalizedCard.setScheme(cardDetailsObj.getScheme());
		myDigitalizedCard.setProductId(pid);
		myDigitalizedCard.setDigitizedCardId(digitalCardId);
		myDigitalizedCard.setNickname(CALApplication.walletHandler.welrotecAdapter.getCardNickname(digitalCardId));
		myDigitalizedCard.setPanExpiryDate(panExpiry);
		myDigitalizedCard.setTokenId(tokenizedCardId);
		// Each flag is true when paymentTypeSupported() lists that type; for example, a card
		// listing only CONTACTLESS gets HCE true and QR false.
		myDigitalizedCard.setQRCodeSupported(Arrays.asList(cardDetailsObj.paymentTypeSupported()).contains(PaymentType.QR));
		myDigitalizedCard.setHCESupported(Arrays.asList(cardDetailsObj.paymentTypeSupported()).contains(PaymentType.CONTACTLESS));

		// Check if there is a pending activation for this card
		PendingCardActivation pendingCardActivation =
				CALApplication.walletHandler.welrotecAdapter.getPendingCardActivation(digitalCardId);

		// A pending activation is attached to the model, and it also makes the card skip the
		// replenishment and default checks below.
		if (pendingCardActivation != null) {
			myDigitalizedCard.setPendingCardActivation(pendingCardActivation);
			foundPendingCard = true;
		}

		AsyncResult<DigitalizedCardStatus> digitizedCardStatusAsyncResult = digitalizedCard.getCardState(null).waitToComplete();

		if (digitizedCardStatusAsyncResult.isSuccessful()) {
			DigitalizedCardStatus cardStatus = digitizedCardStatusAsyncResult.getResult();
			cardStatus.getState();
			myDigitalizedCard.setStatus(cardStatus);
		} else {
			CALLogger.LogError(TAG,"Error getting card state!");
			throw new IllegalStateException("Error getting card state!");
		}

		if(pendingCardActivation == null)
		{
			checkCardsReplenishment(myDigitalizedCard);
		}

		if(pendingCardActivation == null)
		{
			// Only a successful call that returns true marks the card as default; a failed call
			// leaves it non-default instead of aborting the list.
			AsyncResult<Boolean> defaultPaymentTypeAsyncResult = digitalizedCard.isDefault(PaymentType.CONTACTLESS, null).waitToComplete();
			if (defaultPaymentTypeAsyncResult.isSuccessful() && defaultPaymentTypeAsyncResult.getResult()) {
				myDigitalizedCard.setDefaultCard(true);
			} else {
				myDigitalizedCard.setDefaultCard(false);
			}
		}

		CALLogger.LogInfo(TAG,"received card id - " +myDigitalizedCard.getDigitizedCardId()+ " from sdk" );
		Log.d("AppUpgradeReceiver","received card id - " +myDigitalizedCard.getDigitizedCardId()+ " from sdk" );

		return myDigitalizedCard;

	}

	/**
	 * Schedules replenishment for an active card that needs it. While the upgrade flag is set, it
	 * schedules every card that reaches here, whatever its state. For example, an active card that
	 * does not need replenishment is still scheduled on the first run after the upgrade.
	 */
	private void checkCardsReplenishment(MyDigitizedCard myDigitalizedCard)
	{
		Log.d("AppUpgradeReceiver","checkCardsReplenishment");
		if(myDigitalizedCard.getStatus().getState().equals(DigitalizedCardState.ACTIVE) &&
				myDigitalizedCard.getStatus().needsReplenishment())
		{
			Log.d("AppUpgradeReceiver","checkCardsReplenishment.needsReplenishment");
			CALApplication.walletHandler.tokenReplenishJobScheduler.scheduleTokenReplenishJob(myDigitalizedCard.getTokenId());
		}
		else if(CALApplication.appUpgradeToAboveSixVersion){
			Log.d("AppUpgradeReceiver","checkCardsReplenishment.needsReplenishment appUpgradeToAboveSixVersion");
			CALApplication.walletHandler.tokenReplenishJobScheduler.scheduleTokenReplenishJob(myDigitalizedCard.getTokenId());

		}
	}

}
