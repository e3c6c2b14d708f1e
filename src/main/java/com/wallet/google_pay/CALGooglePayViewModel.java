/*
 * Holds the state of the Google Pay card-adding wizard across its screens and runs its two network
 * calls. requestGooglePayCards sends the cards already tokenized in the wallet, and
 * requestGooglePayProvisioningData asks for one card's provisioning data. Each returns its own
 * LiveData, which a static listener fills with either data or an error. After the cards response
 * is stored with setGooglePayCardsRequestDataResult, updateRelevantCards keeps only the response
 * accounts matching the current bank account and pairs their cards with the session's init-user
 * cards. The chosen card and the matched account are also written to the SavedStateHandle so they
 * survive process recreation, while the other fields live only in memory.
 */
package com.wallet.google_pay;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.google_pay.CALOpenApiGetGooglePayCardsRequestData;
import com.zenbezo.cal4u.data.google_pay.CALOpenApiGetGooglePayCardsRequestData.CardsInWallet;
import com.zenbezo.cal4u.data.google_pay.CALOpenApiGetGooglePayProvisioningDataRequestData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.google_pay.CALOpenApiGetGooglePayCardsRequest;
import com.zenbezo.cal4u.network.requests.google_pay.CALOpenApiGetGooglePayProvisioningDataRequest;
import com.zenbezo.cal4u.utils.CALApplicationReviewUtil;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.ArrayList;
import java.util.List;

public class CALGooglePayViewModel extends ViewModel {

    /**
     * Tag used for the debug log lines of the two request methods.
     */
    public static final String TAG = "GooglePayTag";

    /**
     * Keys under which setChosenCard and setCurrentAccountFromResponse persist their values in the
     * SavedStateHandle; the matching getters read back the same keys.
     */
    private static final String CURRENT_ACCOUNT_KEY = "current_account_key";
    private static final String CURRENT_CARD_KEY = "current_card_key";

    public static final String CAL_LOGGER_TAG = "GooglePay";

    /**
     * Starts at NONE and is moved on through setCurrentStep; for example, the done screen sets
     * STEP_DONE on each resume.
     */
    private GooglePayWizardSteps currentStep = GooglePayWizardSteps.NONE;
    /**
     * When nothing was set through setCurrentBankAccount, getRelevantCardPairs fills this lazily
     * from the session manager.
     */
    private CALInitUserData.CALInitUserDataResult.BankAccount currentBankAccount;
    /**
     * Result of the last updateRelevantCards call; null until that method is first called.
     */
    private List<GPayInitCardPair> currentRelevantCards;
    private CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult googlePayCardsRequestDataResult;
    private SavedStateHandle savedStateHandle;
    private CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult.Account currentAccountFromResponse;
    /**
     * In-memory copy of the chosen card; after process recreation it is null until getChosenCard
     * reloads it from saved state.
     */
    private GPayInitCardPair chosenCard;
    private boolean isGooglePayAsDefaultAppPopupShown;
    private boolean isNeedToAskNfcFromUser;
    private String walletId;
    /**
     * Tokens read from the wallet; getTokensAsArray needs this set to a non-null list before it is
     * called.
     */
    private List<TokenInfo> googlePayTokens;

    public CALGooglePayViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * Returns a pair built from the first init-user card whose unique id equals the Google Pay
     * card's id, or null when none matches. The id is compared with equals on the init card's id,
     * so that id must be non-null.
     */
    private GPayInitCardPair createCardObjectPair(List<CALInitUserData.CALInitUserDataResult.Card> cardInitList, CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult.Card tempCard) {
        for (CALInitUserData.CALInitUserDataResult.Card card : cardInitList) {
            if (card.getCardUniqueId().equals(tempCard.getCardUniqueId())) {
                return new GPayInitCardPair(card, tempCard);
            }
        }
        return null;
    }

    /**
     * Runs the same id scan as createCardObjectPair but only reports whether a match exists.
     */
    private boolean canCreatePair(List<CALInitUserData.CALInitUserDataResult.Card> cardInitList, CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult.Card tempCard) {
        for (CALInitUserData.CALInitUserDataResult.Card card : cardInitList) {
            if (card.getCardUniqueId().equals(tempCard.getCardUniqueId())) {
                return true;
            }
        }
        return false;
    }

    // Pairs the Google Pay cards of the current bank account with the matching init-user cards
    private ArrayList<GPayInitCardPair> getRelevantCardPairs(CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult googlePayCardsRequestDataResult) {
        ArrayList<GPayInitCardPair> relevantCards = new ArrayList<>();

        for (CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult.Account openApiCardAccount : googlePayCardsRequestDataResult.getAccounts()) {
            // The session bank account is fetched only on the first pass, and only when the
            // response has at least one account; with an empty accounts list currentBankAccount
            // keeps whatever it held.
            if (currentBankAccount == null) {
                currentBankAccount = CALApplication.sessionManager.getCurrentBankAccount();
            }
            // Every matching account overwrites currentAccountFromResponse and its saved state, so
            // if several match the last one wins, though cards from all of them are added.
            if (openApiCardAccount.getBankAccountUniqueId().equals(currentBankAccount.getBankAccountUniqueId())) {
                setCurrentAccountFromResponse(openApiCardAccount);
                List<CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult.Card> openApiCards = openApiCardAccount.getCards();
                List<CALInitUserData.CALInitUserDataResult.Card> cardInitList = CALApplication.sessionManager.getInitUserData().getCards();
                // Cards keep the response order, and those with no init-user counterpart are
                // dropped: response cards A, B, C against init cards A, C give pairs A and C.
                for (final CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult.Card card : openApiCards) {
                    if (canCreatePair(cardInitList, card)) {
                        GPayInitCardPair gPayInitCardPair = createCardObjectPair(cardInitList, card);
                        if (gPayInitCardPair != null) {
                            relevantCards.add(gPayInitCardPair);
                        }
                    }
                }
            }
        }
        return relevantCards;
    }

    public void addSuccessToLastSuccessfulRequest(String successfulServerRequestName) {
        CALApplicationReviewUtil.saveLastSuccessfulRequest(successfulServerRequestName);
    }

    /**
     * Returns the in-memory card and falls back to the SavedStateHandle when the field is null, as
     * after process recreation; the loaded value is then cached in the field.
     */
    public GPayInitCardPair getChosenCard() {
        if (chosenCard == null) {
            chosenCard = savedStateHandle.get(CURRENT_CARD_KEY);
        }
        return chosenCard;
    }

    /**
     * Uses the same lazy fallback to saved state as getChosenCard, under CURRENT_ACCOUNT_KEY.
     */
    public CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult.Account getCurrentAccountFromResponse() {
        if (currentAccountFromResponse == null) {
            currentAccountFromResponse = savedStateHandle.get(CURRENT_ACCOUNT_KEY);
        }
        return currentAccountFromResponse;
    }

    /**
     * Converts each wallet TokenInfo, in order, into the CardsInWallet form that
     * requestGooglePayCards accepts, copying the issuer token id, the FPAN and DPAN last four
     * digits, the token state and the default flag. Requires setGooglePayTokens to have been
     * called with a non-null list; an empty list yields an empty result.
     */
    public List<CardsInWallet> getTokensAsArray() {
        List<CardsInWallet> cards = new ArrayList<>();
        for (TokenInfo token : googlePayTokens) {
            CardsInWallet card = new CardsInWallet(token.getIssuerTokenId(), token.getFpanLastFour(), token.getDpanLastFour(), token.getTokenState(), token.getIsDefaultToken());
            cards.add(card);
        }
        return cards;
    }

    /**
     * The && short-circuits, so init-user data is read only while the session is logged in; when
     * logged out the result is always false.
     */
    public boolean is2FAIdentification() {
        return CALApplication.sessionManager.isLogin() &&
                CALApplication.sessionManager.getInitUserData().getUser().is2FAIdentification();
    }

    /**
     * Each call creates a new LiveData and a new request, so an observer only sees the result of
     * its own call. Each listener callback posts one wrapper holding either the data or the error.
     * tokens must be non-null because its size is logged first.
     */
    public MutableLiveData<CALDataWrapper<CALOpenApiGetGooglePayCardsRequestData>> requestGooglePayCards(List<CardsInWallet> tokens) {
        DevLogHelper.d(TAG, "requestGooglePayCards, tokens size: " + tokens.size());
        MutableLiveData<CALDataWrapper<CALOpenApiGetGooglePayCardsRequestData>> liveData = new MutableLiveData<>();
        CALOpenApiGetGooglePayCardsRequestData data = new CALOpenApiGetGooglePayCardsRequestData(tokens);
        CALOpenApiGetGooglePayCardsRequest request = new CALOpenApiGetGooglePayCardsRequest(data, new GetGooglePayCardsRequestListener(liveData));
        CALApplication.networkManager.sendAsync(request);
        return liveData;
    }

    /**
     * Works like requestGooglePayCards but for one card, sending the card id, hardware id and
     * wallet account id together.
     */
    public MutableLiveData<CALDataWrapper<CALOpenApiGetGooglePayProvisioningDataRequestData>> requestGooglePayProvisioningData(String cardUniqueId, String hardwareId, String walletAccountId) {
        DevLogHelper.d(TAG, "requestGooglePayProvisioningData, cardUniqueId: " + cardUniqueId
                + ", hardwareId: " + hardwareId + ", walletAccountId: " + walletAccountId);
        MutableLiveData<CALDataWrapper<CALOpenApiGetGooglePayProvisioningDataRequestData>> liveData = new MutableLiveData<>();
        CALOpenApiGetGooglePayProvisioningDataRequestData data = new CALOpenApiGetGooglePayProvisioningDataRequestData(cardUniqueId, hardwareId, walletAccountId);
        CALOpenApiGetGooglePayProvisioningDataRequest request = new CALOpenApiGetGooglePayProvisioningDataRequest(data, new GetGooglePayProvisioningDataRequestListener(liveData));
        CALApplication.networkManager.sendAsync(request);
        return liveData;
    }

    /**
     * Writes both the field and the SavedStateHandle so getChosenCard can recover the card after
     * recreation. GPayInitCardPair implementing Parcelable is what lets it be stored there.
     */
    public void setChosenCard(GPayInitCardPair chosenCard) {
        this.chosenCard = chosenCard;
        savedStateHandle.set(CURRENT_CARD_KEY, chosenCard);
    }

    /**
     * Called from getRelevantCardPairs for the matched account, and persisted to saved state in
     * the same way as setChosenCard.
     */
    public void setCurrentAccountFromResponse(CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult.Account currentAccountFromResponse) {
        this.currentAccountFromResponse = currentAccountFromResponse;
        savedStateHandle.set(CURRENT_ACCOUNT_KEY, currentAccountFromResponse);
    }

    /**
     * Must follow setGooglePayCardsRequestDataResult, because the stored result is iterated
     * directly. Each call replaces currentRelevantCards with a fresh list, and it may fill
     * currentBankAccount from the session as a side effect.
     */
    public void updateRelevantCards() {
        currentRelevantCards = getRelevantCardPairs(getGooglePayCardsRequestDataResult());
    }

    public CALInitUserData.CALInitUserDataResult.BankAccount getCurrentBankAccount() {
        return currentBankAccount;
    }

    public List<GPayInitCardPair> getCurrentRelevantCards() {
        return currentRelevantCards;
    }

    public GooglePayWizardSteps getCurrentStep() {
        return currentStep;
    }

    public CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult getGooglePayCardsRequestDataResult() {
        return googlePayCardsRequestDataResult;
    }

    public List<TokenInfo> getGooglePayTokens() {
        return googlePayTokens;
    }

    public String getWalletId() {
        return walletId;
    }

    public boolean isGooglePayAsDefaultAppPopupShown() {
        return isGooglePayAsDefaultAppPopupShown;
    }

    public boolean isNeedToAskNfcFromUser() {
        return isNeedToAskNfcFromUser;
    }

    public void setCurrentBankAccount(CALInitUserData.CALInitUserDataResult.BankAccount currentBankAccount) {
        this.currentBankAccount = currentBankAccount;
    }

    public void setCurrentStep(GooglePayWizardSteps currentStep) {
        this.currentStep = currentStep;
    }

    public void setGooglePayAsDefaultAppPopupShown(boolean googlePayAsDefaultAppPopupShown) {
        isGooglePayAsDefaultAppPopupShown = googlePayAsDefaultAppPopupShown;
    }

    public void setGooglePayCardsRequestDataResult(CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult googlePayCardsRequestDataResult) {
        this.googlePayCardsRequestDataResult = googlePayCardsRequestDataResult;
    }

    public void setGooglePayTokens(List<TokenInfo> googlePayTokens) {
        this.googlePayTokens = googlePayTokens;
    }

    public void setNeedToAskNfcFromUser(boolean needToAskNfcFromUser) {
        isNeedToAskNfcFromUser = needToAskNfcFromUser;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    /**
     * Being a static nested class, it holds only the LiveData and no reference to the view model.
     * postValue is used so callbacks may arrive on any thread, while observers still receive the
     * value on the main thread.
     */
    public static class GetGooglePayCardsRequestListener implements CALOpenApiGetGooglePayCardsRequest.GooglePayCardsListener {

        private final MutableLiveData<CALDataWrapper<CALOpenApiGetGooglePayCardsRequestData>> liveData;

        public GetGooglePayCardsRequestListener(MutableLiveData<CALDataWrapper<CALOpenApiGetGooglePayCardsRequestData>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onFailure(CALErrorData error) {
            CALDataWrapper<CALOpenApiGetGooglePayCardsRequestData> wrapper = new CALDataWrapper<>();
            wrapper.setError(error);
            liveData.postValue(wrapper);
        }

        @Override
        public void onSuccess(CALOpenApiGetGooglePayCardsRequestData gpayCardsData) {
            CALDataWrapper<CALOpenApiGetGooglePayCardsRequestData> wrapper = new CALDataWrapper<>();
            wrapper.setData(gpayCardsData);
            liveData.postValue(wrapper);
        }
    }

    /**
     * Follows the same pattern as GetGooglePayCardsRequestListener, but for provisioning data.
     */
    public static class GetGooglePayProvisioningDataRequestListener implements CALOpenApiGetGooglePayProvisioningDataRequest.GooglePayProvisioningListener {

        private final MutableLiveData<CALDataWrapper<CALOpenApiGetGooglePayProvisioningDataRequestData>> liveData;

        public GetGooglePayProvisioningDataRequestListener(MutableLiveData<CALDataWrapper<CALOpenApiGetGooglePayProvisioningDataRequestData>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onFailure(CALErrorData error) {
            CALDataWrapper<CALOpenApiGetGooglePayProvisioningDataRequestData> wrapper = new CALDataWrapper<>();
            wrapper.setError(error);
            liveData.postValue(wrapper);
        }

        @Override
        public void onSuccess(CALOpenApiGetGooglePayProvisioningDataRequestData gpayProvData) {
            CALDataWrapper<CALOpenApiGetGooglePayProvisioningDataRequestData> wrapper = new CALDataWrapper<>();
            wrapper.setData(gpayProvData);
            liveData.postValue(wrapper);
        }
    }
}
