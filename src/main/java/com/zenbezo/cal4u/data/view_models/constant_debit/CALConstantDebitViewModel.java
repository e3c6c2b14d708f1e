/*
 * Holds the state of a fixed-debit flow across its screens and runs its network calls, exposing
 * each result as live data. Most request methods put a new MutableLiveData in a field and send an
 * asynchronous request through the application's network manager. Their listeners set data or
 * error on a reused wrapper and post it to whatever live data that field holds when the response
 * arrives. Status results are instead cached per card ID in a map, so each card is fetched once
 * unless a failure without a status description clears its entry. The chosen card is kept in a
 * field and in the SavedStateHandle, and the credit proposal and set-fixed-debit calls read its
 * unique ID, so a card must be chosen before them.
 */
package com.zenbezo.cal4u.data.view_models.constant_debit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALGetCreditInfoConsentIndicationData;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CreditInfoConsentIndicationParams;
import com.zenbezo.cal4u.data.constant_debit.CALGetFixedDebitDiscloserData;
import com.zenbezo.cal4u.data.constant_debit.CALGetFixedDebitStatusData;
import com.zenbezo.cal4u.data.constant_debit.CALSetFixedDebitData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataHhkData;
import com.zenbezo.cal4u.data.request_loan.CALPrepareAndSendCreditProposalData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;
import com.zenbezo.cal4u.network.requests.agreements.fromInsideProccess.CALGetCreditInfoConsentIndicationRequest;
import com.zenbezo.cal4u.network.requests.constant_debit.CALGetFixedDebitDiscloserRequest;
import com.zenbezo.cal4u.network.requests.constant_debit.CALGetFixedDebitStatusRequest;
import com.zenbezo.cal4u.network.requests.constant_debit.CALSetFixedDebitRequest;
import com.zenbezo.cal4u.network.requests.meta_data.CALGetHhkMetaDataRequest;
import com.zenbezo.cal4u.network.requests.request_loan.CALPrepareAndSendCreditProposalRequest;
import com.zenbezo.cal4u.ui.constant_debit.CALConstantDebitActivity;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import test.hcesdk.mpay.listeners.RequestListener;

public class CALConstantDebitViewModel extends ViewModel {

	private SavedStateHandle savedStateHandle;

	/**
	 * Key under which setChosenInitUserCard saves the card and getChosenInitUserCard restores it.
	 */
	private static final String CHOSEN_INIT_USER_CARD_KEY = "chosen_init_user_card_key";

	/**
	 * One live data per card ID for fixed-debit status. A present entry means a request was
	 * already sent for that card, and a null value makes getFixedDebitStatusLiveData create a new
	 * entry and request again.
	 */
	private HashMap<String, MutableLiveData<CALDataWrapper<CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult>>> fixedDebitStatusCardsHashMap = new HashMap<>();
	/**
	 * Each of these fields is replaced by its request method on every call, so observers must use
	 * the instance returned after the call, not one stored earlier.
	 */
	private MutableLiveData<CALDataWrapper<CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult>> fixedDebitDiscloserDataLiveData;
	private MutableLiveData<CALDataWrapper<CALSetFixedDebitData.CALSetFixedDebitDataResult>> setFixedDebitDataLiveData;
	private MutableLiveData<CALDataWrapper<CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult>> prepareAndSendCreditProposalLiveData;
	private MutableLiveData<CALDataWrapper<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult>> creditInfoConsentIndicationLiveData;
	private MutableLiveData<CALDataWrapper<CALMetaDataHhkData>> metaDataHhkLiveData;

	/**
	 * Current flow type, which picks the card list in getRelevantProcessCardsList; the original
	 * type is held apart and only set and read through its own accessors.
	 */
	private CALConstantDebitActivity.debitProcessTypeEnum debitProcessTypeEnum;
	private CALConstantDebitActivity.debitProcessTypeEnum originalDebitProcessTypeEnum;

	/**
	 * Each wrapper is a single instance reused for every call of its request, so each response
	 * sets data or error on the same object that earlier posts delivered.
	 */
	final CALDataWrapper<CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult> fixedDebitDiscloserDataWrapper = new CALDataWrapper<>();
	final CALDataWrapper<CALSetFixedDebitData.CALSetFixedDebitDataResult> setFixedDebitDataWrapper = new CALDataWrapper<>();
	final CALDataWrapper<CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult> prepareAndSendCreditProposalDataWrapper = new CALDataWrapper<>();
	final CALDataWrapper<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult> creditInfoConsentIndicationDataWrapper = new CALDataWrapper<>();
	final CALDataWrapper<CALMetaDataHhkData> metaDataHhkDataWrapper = new CALDataWrapper<>();

	private ArrayList<CALInitUserData.CALInitUserDataResult.Card> relevantProcessCards;
	private String amount;
	private boolean isFirstTime = true;
	private boolean isAlreadyAddedCardFlow = false;
	private boolean isSumUpdateFragmentShown = false;
	private String chosenCardLastDigits;
	private int chosenCardPosition = 0;
	private boolean isCameWithChosenCard = false;
	private CALInitUserData.CALInitUserDataResult.Card chosenInitUserCard;

	/**
	 * Last fixed-debit results kept for later screens: the discloser result of the newest request,
	 * the status result for the card named by currentStatusCardId, and the set-fixed-debit result.
	 */
	private CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult cardFixedDebitDiscloserData;
	private CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult cardFixedDebitStatusData;
	/**
	 * Card ID of the last status lookup; a status success updates cardFixedDebitStatusData only
	 * when its card still matches this.
	 */
	private String currentStatusCardId;
	private CALSetFixedDebitData.CALSetFixedDebitDataResult setFixedDebitData;

	/**
	 * The handle is what lets the chosen card survive recreation of the view model; see
	 * getChosenInitUserCard.
	 */
	public CALConstantDebitViewModel(SavedStateHandle savedStateHandle) {
		this.savedStateHandle = savedStateHandle;
	}

	/**
	 * Lazily restores the card from saved state when the field is null, as it is after recreation;
	 * it returns null if no card was ever set.
	 */
	public CALInitUserData.CALInitUserDataResult.Card getChosenInitUserCard() {
		if (chosenInitUserCard == null) {
			chosenInitUserCard = savedStateHandle.get(CHOSEN_INIT_USER_CARD_KEY);
		}
		return chosenInitUserCard;
	}

	/**
	 * Starts a new request on every call and returns the live data that request just created, so
	 * each call yields a fresh stream.
	 */
	public MutableLiveData<CALDataWrapper<CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult>> getCreditInfoConsentIndicationLiveData(String cardUniqueId, int indicationType) {
		requestCreditInfoConsentIndication(cardUniqueId, indicationType);
		return creditInfoConsentIndicationLiveData;
	}

	/**
	 * The debit day goes into the request's second parameter; as with the other request getters,
	 * each call sends anew and returns the newly created live data.
	 */
	public MutableLiveData<CALDataWrapper<CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult>> getFixedDebitDiscloserLiveData(String cardUniqueId, String debitDay) {
		requestFixedDebitDiscloser(cardUniqueId, debitDay);
		return fixedDebitDiscloserDataLiveData;
	}

	/**
	 * Sets the current card first, so a status response for any other card no longer updates
	 * cardFixedDebitStatusData.
	 */
	public MutableLiveData<CALDataWrapper<CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult>> getFixedDebitStatusLiveData(String cardID) {
		currentStatusCardId = cardID;
		// No entry, or an entry set to null after a failure: the card's live data is created and
		// stored before sending, because the response callback looks it up in the map.
		if (fixedDebitStatusCardsHashMap.get(cardID) == null) {
			MutableLiveData<CALDataWrapper<CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult>> liveData = new MutableLiveData<>();
			fixedDebitStatusCardsHashMap.put(cardID, liveData);
			requestFixedDebitStatus(cardID);
		} else {
			// Cached card: no request is sent, and the shared status field is synced to the last
			// posted result, or to null if nothing has been posted yet.
			if (fixedDebitStatusCardsHashMap.get(cardID).getValue() != null)
				cardFixedDebitStatusData = fixedDebitStatusCardsHashMap.get(cardID).getValue().getData();
			else cardFixedDebitStatusData = null;
		}
		return fixedDebitStatusCardsHashMap.get(cardID);
	}

	public MutableLiveData<CALDataWrapper<CALMetaDataHhkData>> getMetaDataHhkLiveData() {
		requestMetaDataHhk();
		return metaDataHhkLiveData;
	}

	/**
	 * Reads the session's init-user data directly rather than anything held by this view model.
	 */
	public int getNumOfAccounts() {
		return CALApplication.sessionManager.getInitUserData().getBankAccounts().size();
	}

	/**
	 * The two arguments are forwarded by position; the card ID in the request comes from the
	 * chosen card, not from these arguments.
	 */
	public MutableLiveData<CALDataWrapper<CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult>> getPrepareAndSendCreditProposalLiveData(String amount, String cardUniqueId) {
		requestPrepareAndSendCreditProposal(amount, cardUniqueId);
		return prepareAndSendCreditProposalLiveData;
	}

	public ArrayList<CALInitUserData.CALInitUserDataResult.Card> getRelevantProcessCardsList() {
		ArrayList arrCards = new ArrayList<>();
		// The process type must be set before this call, since a switch on a null enum throws
		// NullPointerException; any type other than JOIN or UPDATE yields an empty list.
		switch (getDebitProcessTypeEnum()) {
			case JOIN:
				arrCards = collectJoinCards();
				break;
			case UPDATE:
				arrCards = collectFixedDebitUpdateCards();
				break;
		}

		return arrCards;
	}

	/**
	 * Offers good cards of the current account that are not account associates. For example, with
	 * three such cards of which two are credit limited, all three are returned; if all three were
	 * credit limited, the list comes back empty. With no qualifying cards both counts are 0 and
	 * the empty list is returned as is.
	 */
	public final ArrayList collectJoinCards() {
		ArrayList<CALInitUserData.CALInitUserDataResult.Card> arrCards = new ArrayList<>();
		ArrayList<CALInitUserData.CALInitUserDataResult.Card> arrCreditCards = new ArrayList<>();

		//add all good cards that are not account associates
		ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = CALUtils.getAllUserCardsForCurrentAccount();
		for (CALInitUserData.CALInitUserDataResult.Card card : cards) {
			if (!card.isAccountAssociate() && card.isGoodCard()) {
				arrCards.add(card);
				if (card.isCreditLimited()) {
					arrCreditCards.add(card);
				}
			}
		}
		// no card is offered when all of them are credit limited
		if (arrCards.size() == arrCreditCards.size())
			arrCards.clear();
		return arrCards;
	}

	/**
	 * Keeps only good cards of the current account already marked as fixed debit.
	 */
	public final ArrayList collectFixedDebitUpdateCards() {
		ArrayList<CALInitUserData.CALInitUserDataResult.Card> arrCards = new ArrayList<>();

		ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = CALUtils.getAllUserCardsForCurrentAccount();
		for (CALInitUserData.CALInitUserDataResult.Card card : cards) {
			if (card.isFixedDebitCard() && card.isGoodCard()) {
				arrCards.add(card);
			}
		}
		return arrCards;
	}

	public final void requestFixedDebitDiscloser(String cardUniqueId, String cardOrder) {
		// A fresh live data replaces the previous one before sending. The callback reads the field
		// when the response arrives, and a response to an earlier call is ignored once a newer
		// live data has replaced the one it was sent for.
		final MutableLiveData<CALDataWrapper<CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult>> requestLiveData = new MutableLiveData<>();
		fixedDebitDiscloserDataLiveData = requestLiveData;
		CALGetFixedDebitDiscloserRequest fixedDebitDiscloserRequest = new CALGetFixedDebitDiscloserRequest(cardUniqueId, cardOrder);
		fixedDebitDiscloserRequest.setListener(new CALGetFixedDebitDiscloserRequest.CALGetFixedDebitDiscloserListener() {
			@Override
			public void onCALGetFixedDebitDiscloserRequestFailure(CALErrorData errData) {
				if (peekFixedDebitDiscloserLiveData(CALConstantDebitViewModel.this) != requestLiveData) return;
				fixedDebitDiscloserDataWrapper.setError(errData);
				peekFixedDebitDiscloserLiveData(CALConstantDebitViewModel.this).postValue(fixedDebitDiscloserDataWrapper);
			}

			@Override
			public void onCALGetFixedDebitDiscloserRequestSuccess(CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult getFixedDebitDiscloserDataResult) {
				if (peekFixedDebitDiscloserLiveData(CALConstantDebitViewModel.this) != requestLiveData) return;
				// The stored discloser result is set before the post, so an observer reacting to
				// the post can read getCardFixedDebitDiscloserData.
				setCardFixedDebitDiscloserData(CALConstantDebitViewModel.this, getFixedDebitDiscloserDataResult);
				fixedDebitDiscloserDataWrapper.setData(getFixedDebitDiscloserDataResult);
				peekFixedDebitDiscloserLiveData(CALConstantDebitViewModel.this).postValue(fixedDebitDiscloserDataWrapper);
			}
		});
		// The listener is attached before sending, as in every request method here, so no response
		// can arrive without a listener.
		CALApplication.networkManager.sendAsync(fixedDebitDiscloserRequest);
	}

	/**
	 * Precondition: the map must already hold a live data for cardID, as
	 * getFixedDebitStatusLiveData ensures, because both callbacks post to the map entry without a
	 * null check. A new wrapper is made per request, unlike the shared wrappers of the other
	 * requests.
	 */
	public final void requestFixedDebitStatus(String cardID) {
		CALDataWrapper<CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult> fixedDebitStatusDataWrapper = new CALDataWrapper<>();
		currentStatusCardId = cardID;
		CALGetFixedDebitStatusRequest fixedDebitStatusRequest = new CALGetFixedDebitStatusRequest(cardID);

		fixedDebitStatusRequest.setListener(new CALGetFixedDebitStatusRequest.CALGetFixedDebitStatusListener() {
			@Override
			public void onCALGetFixedDebitStatusRequestFailure(CALErrorData errData) {
				// A failure clears the shared status for whichever card is current, not only when
				// cardID is current.
				setCardFixedDebitStatusData(CALConstantDebitViewModel.this, null);
				fixedDebitStatusDataWrapper.setError(errData);
				((MutableLiveData) peekFixedDebitStatusCardsHashMap(CALConstantDebitViewModel.this).get(cardID)).postValue(fixedDebitStatusDataWrapper);
				// without a status description the entry is dropped so the status is requested again next time
				if (errData.getStatusDescription() == null) {
					peekFixedDebitStatusCardsHashMap(CALConstantDebitViewModel.this).put(fixedDebitStatusRequest.getCardId(), null);
				}
			}

			@Override
			public void onCALGetFixedDebitStatusRequestSuccess(CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult getFixedDebitStatusDataResult) {
				// Even when another card has become current, the result is still posted to this
				// card's own live data, so its cached entry stays filled.
				if (Objects.equals(cardID, currentStatusCardId))
					setCardFixedDebitStatusData(CALConstantDebitViewModel.this, getFixedDebitStatusDataResult);
				fixedDebitStatusDataWrapper.setData(getFixedDebitStatusDataResult);
				((MutableLiveData) peekFixedDebitStatusCardsHashMap(CALConstantDebitViewModel.this).get(cardID)).postValue(fixedDebitStatusDataWrapper);
			}
		});
		CALApplication.networkManager.sendAsync(fixedDebitStatusRequest);
	}

	/**
	 * Unlike the discloser request, no check is made at response time, so a response posts into
	 * whichever live data the latest call created.
	 */
	public final void requestCreditInfoConsentIndication(String cardUniqueIDs, int indicationType) {
		creditInfoConsentIndicationLiveData = new MutableLiveData<>();
		CreditInfoConsentIndicationParams params = new CreditInfoConsentIndicationParams(cardUniqueIDs, indicationType);

		CALGetCreditInfoConsentIndicationRequest request = new CALGetCreditInfoConsentIndicationRequest(params);
		request.setListener(new CALGetCreditInfoConsentIndicationRequest.Listener() {
			@Override
			public void onRequestFailed(CALErrorData errorData) {
				creditInfoConsentIndicationDataWrapper.setError(errorData);
				peekCreditInfoConsentLiveData(CALConstantDebitViewModel.this).postValue(creditInfoConsentIndicationDataWrapper);
			}

			@Override
			public void onRequestReceived(CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult creditInfoResult) {
				creditInfoConsentIndicationDataWrapper.setData(creditInfoResult);
				peekCreditInfoConsentLiveData(CALConstantDebitViewModel.this).postValue(creditInfoConsentIndicationDataWrapper);
			}
		});
		CALApplication.networkManager.sendAsync(request);
	}

	/**
	 * Same pattern with the generic request listener; the result goes to the live data current
	 * when the response arrives.
	 */
	public final void requestMetaDataHhk() {
		metaDataHhkLiveData = new MutableLiveData<>();
		CALGsonMetaDataBaseRequest<CALMetaDataHhkData> request = new CALGetHhkMetaDataRequest();
		request.setListener(new RequestListener<CALMetaDataHhkData>() {
			@Override
			public void onRequestSuccess(CALMetaDataHhkData gsonMetaDataBaseRequest) {
				metaDataHhkDataWrapper.setData(gsonMetaDataBaseRequest);
				peekMetaDataHhkLiveData(CALConstantDebitViewModel.this).postValue(metaDataHhkDataWrapper);
			}

			@Override
			public void onRequestFailure(CALErrorData errorData) {
				metaDataHhkDataWrapper.setError(errorData);
				peekMetaDataHhkLiveData(CALConstantDebitViewModel.this).postValue(metaDataHhkDataWrapper);
			}
		});
		CALApplication.networkManager.sendAsync(request);
	}

	public final void requestPrepareAndSendCreditProposal(String productId, String proposalType) {
		prepareAndSendCreditProposalLiveData = new MutableLiveData<>();

		// The first argument is a fixed string and the last is null; getChosenInitUserCard must
		// return a card, or this line throws NullPointerException before anything is sent.
		CALPrepareAndSendCreditProposalRequest request = new CALPrepareAndSendCreditProposalRequest("creditproducts", getChosenInitUserCard().getCardUniqueId(), productId, proposalType, null);
		request.setListener(new CALPrepareAndSendCreditProposalRequest.PrepareAndSendCreditProposalListener() {
			@Override
			public void onCALPrepareAndSendCreditProposalRequestFailure(CALErrorData errData) {
				prepareAndSendCreditProposalDataWrapper.setError(errData);
				peekPrepareAndSendCreditProposalLiveData(CALConstantDebitViewModel.this).postValue(prepareAndSendCreditProposalDataWrapper);
			}

			@Override
			public void onCALPrepareAndSendCreditProposalRequestSuccess(CALPrepareAndSendCreditProposalData.CALPrepareAndSendCreditProposalDataResult createCreditProposalDataResult) {
				prepareAndSendCreditProposalDataWrapper.setData(createCreditProposalDataResult);
				peekPrepareAndSendCreditProposalLiveData(CALConstantDebitViewModel.this).postValue(prepareAndSendCreditProposalDataWrapper);
			}
		});
		CALApplication.networkManager.sendAsync(request);
	}

	public final void requestSetFixedDebit() {
		setFixedDebitDataLiveData = new MutableLiveData<>();
		// Requires a chosen card for the same reason; the request carries only that card's unique
		// ID.
		CALSetFixedDebitRequest request = new CALSetFixedDebitRequest(getChosenInitUserCard().getCardUniqueId());
		request.setListener(new CALSetFixedDebitRequest.CALSetFixedDebitListener() {
			@Override
			public void onCALSetFixedDebitRequestFailure(CALErrorData errData) {
				setFixedDebitDataWrapper.setError(errData);
				peekSetFixedDebitDataLiveData(CALConstantDebitViewModel.this).postValue(setFixedDebitDataWrapper);
			}

			@Override
			public void onCALSetFixedDebitRequestSuccess(CALSetFixedDebitData.CALSetFixedDebitDataResult fixedDebitResult) {
				// Marks the chosen card object as fixed debit before observers hear of the
				// success.
				getChosenInitUserCard().setIsFixedDebit(true);

				setSetFixedDebitData(CALConstantDebitViewModel.this, fixedDebitResult);
				// The wrapper takes the value just stored, so the posted data and
				// getSetFixedDebitData agree.
				setFixedDebitDataWrapper.setData(peekSetFixedDebitData(CALConstantDebitViewModel.this));
				peekSetFixedDebitDataLiveData(CALConstantDebitViewModel.this).postValue(setFixedDebitDataWrapper);
			}
		});
		CALApplication.networkManager.sendAsync(request);
	}

	/**
	 * Writes both the field and the saved state, so the card must be a type SavedStateHandle can
	 * store; otherwise set throws IllegalArgumentException.
	 */
	public void setChosenInitUserCard(CALInitUserData.CALInitUserDataResult.Card chosenInitUserCard) {
		this.chosenInitUserCard = chosenInitUserCard;
		savedStateHandle.set(CHOSEN_INIT_USER_CARD_KEY, chosenInitUserCard);
	}

	/**
	 * The live data made here is replaced at once inside requestSetFixedDebit, so the one returned
	 * is the one that request posts to.
	 */
	public MutableLiveData<CALDataWrapper<CALSetFixedDebitData.CALSetFixedDebitDataResult>> setFixedDebitLiveData() {
		setFixedDebitDataLiveData = new MutableLiveData<>();
		requestSetFixedDebit();
		return setFixedDebitDataLiveData;
	}

	public String getAmount() {
		return amount;
	}

	public CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult getCardFixedDebitDiscloserData() {
		return cardFixedDebitDiscloserData;
	}

	public CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult getCardFixedDebitStatusData() {
		return cardFixedDebitStatusData;
	}

	public String getChosenCardLastDigits() {
		return chosenCardLastDigits;
	}

	public int getChosenCardPosition() {
		return chosenCardPosition;
	}

	public CALConstantDebitActivity.debitProcessTypeEnum getDebitProcessTypeEnum() {
		return debitProcessTypeEnum;
	}

	/**
	 * Returns the map itself, not a copy, so changes by the caller change what
	 * getFixedDebitStatusLiveData treats as cached.
	 */
	public HashMap<String, MutableLiveData<CALDataWrapper<CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult>>> getFixedDebitStatusCardsHashMap() {
		return fixedDebitStatusCardsHashMap;
	}

	public CALConstantDebitActivity.debitProcessTypeEnum getOriginalDebitProcessTypeEnum() {
		return originalDebitProcessTypeEnum;
	}

	public CALSetFixedDebitData.CALSetFixedDebitDataResult getSetFixedDebitData() {
		return setFixedDebitData;
	}

	public boolean isAlreadyAddedCardFlow() {
		return isAlreadyAddedCardFlow;
	}

	public boolean isCameWithChosenCard() {
		return isCameWithChosenCard;
	}

	public boolean isSumUpdateFragmentShown() {
		return isSumUpdateFragmentShown;
	}

	public void setAlreadyAddedCardFlow(boolean alreadyAddedCardFlow) {
		isAlreadyAddedCardFlow = alreadyAddedCardFlow;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCameWithChosenCard(boolean cameWithChosenCard) {
		isCameWithChosenCard = cameWithChosenCard;
	}

	public void setChosenCardLastDigits(String chosenCardLastDigits) {
		this.chosenCardLastDigits = chosenCardLastDigits;
	}

	public void setChosenCardPosition(int chosenCardPosition) {
		this.chosenCardPosition = chosenCardPosition;
	}

	public void setDebitProcessTypeEnum(CALConstantDebitActivity.debitProcessTypeEnum debitProcessTypeEnum) {
		this.debitProcessTypeEnum = debitProcessTypeEnum;
	}

	public void setIsFirstTime(boolean firstTime) {
		isFirstTime = firstTime;
	}

	public void setOriginalDebitProcessTypeEnum(CALConstantDebitActivity.debitProcessTypeEnum originalDebitProcessTypeEnum) {
		this.originalDebitProcessTypeEnum = originalDebitProcessTypeEnum;
	}

	public void setSumUpdateFragmentShown(boolean sumUpdateFragmentShown) {
		isSumUpdateFragmentShown = sumUpdateFragmentShown;
	}

	/**
	 * These static helpers let the anonymous listeners read the fields at callback time rather
	 * than at send time.
	 */
	public static HashMap peekFixedDebitStatusCardsHashMap(CALConstantDebitViewModel viewModel) {
		return viewModel.fixedDebitStatusCardsHashMap;
	}

	public static MutableLiveData peekFixedDebitDiscloserLiveData(CALConstantDebitViewModel viewModel) {
		return viewModel.fixedDebitDiscloserDataLiveData;
	}

	public static MutableLiveData peekSetFixedDebitDataLiveData(CALConstantDebitViewModel viewModel) {
		return viewModel.setFixedDebitDataLiveData;
	}

	public static MutableLiveData peekPrepareAndSendCreditProposalLiveData(CALConstantDebitViewModel viewModel) {
		return viewModel.prepareAndSendCreditProposalLiveData;
	}

	public static MutableLiveData peekCreditInfoConsentLiveData(CALConstantDebitViewModel viewModel) {
		return viewModel.creditInfoConsentIndicationLiveData;
	}

	public static MutableLiveData peekMetaDataHhkLiveData(CALConstantDebitViewModel viewModel) {
		return viewModel.metaDataHhkLiveData;
	}

	public static CALSetFixedDebitData.CALSetFixedDebitDataResult peekSetFixedDebitData(CALConstantDebitViewModel viewModel) {
		return viewModel.setFixedDebitData;
	}

	/**
	 * Static setters used by the listeners to store results on the view model that created them.
	 */
	public static void setCardFixedDebitDiscloserData(CALConstantDebitViewModel viewModel, CALGetFixedDebitDiscloserData.CALGetFixedDebitDiscloserDataResult cardFixedDebitDiscloserData) {
		viewModel.cardFixedDebitDiscloserData = cardFixedDebitDiscloserData;
	}

	public static void setCardFixedDebitStatusData(CALConstantDebitViewModel viewModel, CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult cardFixedDebitStatusData) {
		viewModel.cardFixedDebitStatusData = cardFixedDebitStatusData;
	}

	public static void setSetFixedDebitData(CALConstantDebitViewModel viewModel, CALSetFixedDebitData.CALSetFixedDebitDataResult setFixedDebitData) {
		viewModel.setFixedDebitData = setFixedDebitData;
	}
}
