/*
 * Holds the state of a multi-step card-blocking flow and runs its network requests. The chosen
 * card, reason, location, date, block type, courier flag and step-6 progress value are each
 * written both to a field and to the SavedStateHandle, and the getters read them back from the
 * handle, so the flow survives process recreation. Each request is sent asynchronously through
 * CALApplication.networkManager, and its listener posts a reused wrapper holding either the data
 * or the error to a LiveData. The public entry points create that LiveData before sending. The
 * blocked-card details response also fills the relevant card list and the phone number that the
 * card status update later sends. Before loadCustomerDetails, the card and block type must be set;
 * before updateCardStatus, the reason and block type must be set, plus the date and location for
 * non-virtual cards.
 */
package com.zenbezo.cal4u.data.view_models.block_card;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.replace_card.CALGetBlockedCardDetailsData;
import com.zenbezo.cal4u.data.replace_card.CALGetCustomerDetailsData;
import com.zenbezo.cal4u.data.replace_card.CALUpdateCardStatusData;
import com.zenbezo.cal4u.data.replace_card.CALUpdateTokenStatusData;
import com.zenbezo.cal4u.data.request_data.updateCardStatus.UpdateCardStatusRequestData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.replace_card.CALGetBlockedCardDetailsRequest;
import com.zenbezo.cal4u.network.requests.replace_card.CALGetCustomerDetailsRequest;
import com.zenbezo.cal4u.network.requests.replace_card.CALUpdateCardStatusRequest;
import com.zenbezo.cal4u.network.requests.replace_card.UpdateTokenStatusRequest;
import com.zenbezo.cal4u.ui.block_card.CALBlockCardStep2FragmentLogic;
import com.zenbezo.cal4u.ui.block_card.CALBlockCardStep3FragmentLogic;
import com.zenbezo.cal4u.ui.block_card.CALBlockCardStep4FragmentLogic;
import com.zenbezo.cal4u.ui.block_card.CALBlockCardStep5FragmentLogic;
import com.zenbezo.cal4u.ui.block_card.block_unblock_digital_card.BlockUnblockDigitalCardScreenModel;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

public class CALBlockCardViewModel extends ViewModel {

    /**
     * Backing store for the flow's choices; every setter of a persisted value writes here as well
     * as to its field.
     */
    private SavedStateHandle savedStateHandle;
    /**
     * Replaced by a new instance on each refresh, so observers of an older instance receive no
     * further results.
     */
    private MutableLiveData<CALDataWrapper<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult>> getBlockedCardDetailsLiveData;
    private MutableLiveData<CALDataWrapper<CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult>> getCustomerDetailsLiveData;
    private CALBlockCardStep2FragmentLogic.ReasonEnum chosenReason;
    private CALBlockCardStep3FragmentLogic.WhereEnum chosenWhere;
    private CALBlockCardStep4FragmentLogic.DateEnum chosenDate;
    private CALBlockCardStep5FragmentLogic.BlockTypeEnum chosenBlockType;
    private boolean isSendByCurrier;
    /**
     * Sent as the process type in the blocked-card details, customer details (as a string) and
     * card status requests.
     */
    public static final int BLOCK_PROCESS_TYPE = 1;
    private MutableLiveData<CALDataWrapper<CALUpdateCardStatusData.CALUpdateCardStatusDataResult>> updateCardStatusLiveData;

    private CALInitUserData.CALInitUserDataResult.Card chosenCard;
    private boolean isChangeAddressPromptStep;
    /**
     * Defaults to 0 until set or restored from the handle.
     */
    private int blockCardStep6ProgressBarStepValue;

    /**
     * Only assigned through its setter; no request in this class fills it.
     */
    private CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems blockedCardDetailsDataResult;
    /**
     * Cards of the current account whose unique ids appear in the blocked-card details; null until
     * first resolved, and empty when there is no init user data.
     */
    private ArrayList<CALInitUserData.CALInitUserDataResult.Card> blockCardsList;
    /**
     * One wrapper per request type is reused across calls: each response sets data or error on the
     * same object and posts it again.
     */
    private final CALDataWrapper<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult> getBlockedCardDetailsDataWrapper = new CALDataWrapper<>();
    private final CALDataWrapper<CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult> getCALGetCustomerDetailsDataWrapper = new CALDataWrapper<>();
    private final CALDataWrapper<CALUpdateCardStatusData.CALUpdateCardStatusDataResult> updateCardStatusWrapper = new CALDataWrapper<>();
    private final CALDataWrapper<CALUpdateTokenStatusData.CALUpdateTokenStatusDataResult> updateTokenStatusWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<CALUpdateTokenStatusData.CALUpdateTokenStatusDataResult>> updateTokenStatusLiveData;
    private static final String BLOCK_CARD_STEP6_PROGRESS_BAR_STEP_VALUE_KEY = "block_card_step6_progress_bar_step_value_key";
    private static final String IS_CHANGE_ADDRESS_PROMPT_STEP_KEY = "is_change_address_prompt_step_key";
    private static final String IS_SEND_BY_CURRIER_KEY = "is_send_by_currier_key";
    private static final String CHOSEN_REASON_KEY = "chosen_reason_key";
    private static final String CHOSEN_BLOCK_TYPE_KEY = "chosen_block_type_key";
    private static final String CHOSEN_DATE_KEY = "chosen_date_key";
    private static final String CHOSEN_WHERE_KEY = "chosen_where_key";
    private static final String CHOSEN_CARD_KEY = "chosen_card_key";
    /**
     * Filled from the mobile phone in the blocked-card details response or through
     * setUserPhoneNumberLiveData, and read synchronously by submitCardStatusUpdate; a posted value
     * is visible to getValue only after the main thread has applied it.
     */
    private MutableLiveData<String> userPhoneNumberLiveData = new MutableLiveData<>();
    boolean shouldDisplayCustomExitPopup = false;
    private int selectedCardPosition;
    /**
     * Stays NONE until setScreenType is called.
     */
    private BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType screenType = BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType.NONE;

    /**
     * Wallets the user has ticked, maintained by updateCheckedDigitalWalletList and cleared by
     * clearCheckedDigitalWalletList.
     */
    private ArrayList<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets> checkedBlockedWalletList = new ArrayList<>();


    public CALBlockCardViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    public void clearCheckedDigitalWalletList() {
        checkedBlockedWalletList.clear();
    }

    /**
     * A value in the handle always overrides the field; with neither set, the result is 0.
     */
    public int getBlockCardStep6ProgressBarStepValue() {
        if (savedStateHandle.contains(BLOCK_CARD_STEP6_PROGRESS_BAR_STEP_VALUE_KEY)) {
            blockCardStep6ProgressBarStepValue = savedStateHandle.get(BLOCK_CARD_STEP6_PROGRESS_BAR_STEP_VALUE_KEY);
        }
        return blockCardStep6ProgressBarStepValue;
    }

    /**
     * With isRefresh true, a fresh LiveData is created before the request so the listener posts to
     * it; with false, the existing instance is returned, which is null if no refresh has happened
     * yet.
     */
    public MutableLiveData<CALDataWrapper<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult>> getBlockedCardDetailsData(boolean isRefresh) {
        if (isRefresh) {
            getBlockedCardDetailsLiveData = new MutableLiveData<>();
            loadBlockedCardDetails();
        }
        return getBlockedCardDetailsLiveData;
    }

    /**
     * The handle is consulted only while the field is null; the result is null if the block type
     * was never set.
     */
    public CALBlockCardStep5FragmentLogic.BlockTypeEnum getChosenBlockType() {
        if (chosenBlockType == null) {
            chosenBlockType = savedStateHandle.get(CHOSEN_BLOCK_TYPE_KEY);
        }
        return chosenBlockType;
    }

    public CALInitUserData.CALInitUserDataResult.Card getChosenCard() {
        if (chosenCard == null) {
            // Unlike the other getters, this one guards against a null handle and a missing key,
            // and returns null in either case.
            if (savedStateHandle != null && savedStateHandle.contains(CHOSEN_CARD_KEY)) {
                chosenCard = savedStateHandle.get(CHOSEN_CARD_KEY);
            }
        }
        return chosenCard;
    }

    public CALBlockCardStep2FragmentLogic.ReasonEnum getChosenReason() {
        if (chosenReason == null) {
            chosenReason = savedStateHandle.get(CHOSEN_REASON_KEY);
        }
        return chosenReason;
    }

    public CALBlockCardStep3FragmentLogic.WhereEnum getChosenWhere() {
        if (chosenWhere == null) {
            chosenWhere = savedStateHandle.get(CHOSEN_WHERE_KEY);
        }
        return chosenWhere;
    }

    public MutableLiveData<CALDataWrapper<CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult>> getCustomerDetailsData(boolean isRefresh) {
        if (isRefresh) {
            getCustomerDetailsLiveData = new MutableLiveData<>();
            loadCustomerDetails();
        }
        return getCustomerDetailsLiveData;
    }

    /**
     * The first call computes the list from the current value of the blocked-card LiveData, so the
     * blocked-card details must already have arrived with data; later calls return the cached
     * list.
     */
    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> getRelevantBlockCardList() {
        if (blockCardsList == null) {
            resolveRelevantBlockCards(getBlockedCardDetailsLiveData.getValue().getData().getBlockCardItems());
        }
        return blockCardsList;
    }

    public boolean isChangeAddressPromptStep() {
        // The stored Boolean is unboxed into the field; without a saved key, the field keeps its
        // last value (false by default).
        if (savedStateHandle.contains(IS_CHANGE_ADDRESS_PROMPT_STEP_KEY)) {
            isChangeAddressPromptStep = savedStateHandle.get(IS_CHANGE_ADDRESS_PROMPT_STEP_KEY);
        }
        return isChangeAddressPromptStep;
    }

    public boolean isSendByCurrier() {
        if (savedStateHandle.contains(IS_SEND_BY_CURRIER_KEY)) {
            isSendByCurrier = savedStateHandle.get(IS_SEND_BY_CURRIER_KEY);
        }
        return isSendByCurrier;
    }

    /**
     * Reads only the field, so after recreation it returns false until getChosenCard or
     * setChosenCard has filled it.
     */
    public boolean isVirtualCard() {
        if (chosenCard != null) {
            return chosenCard.isVirtualCard();
        }
        return false;
    }

    /**
     * The listener posts to getBlockedCardDetailsLiveData, so that LiveData must exist before this
     * runs, as getBlockedCardDetailsData(true) ensures.
     */
    public final void loadBlockedCardDetails() {
        CALGetBlockedCardDetailsRequest CALGetBlockedCardDetailsRequest = new CALGetBlockedCardDetailsRequest(BLOCK_PROCESS_TYPE);
        CALGetBlockedCardDetailsRequest.setGetBlockedCardDetailsRequestListener(new CALGetBlockedCardDetailsRequest.GetBlockedCardDetailsListener() {
            @Override
            public void onCALGetBlockedCardDetailsRequestFailed(CALErrorData errorData) {
                getBlockedCardDetailsDataWrapper.setError(errorData);
                getBlockedCardDetailsLiveData.postValue(getBlockedCardDetailsDataWrapper);
            }

            @Override
            public void onCALGetBlockedCardDetailsRequestReceived(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult result) {
                // The relevant card list is rebuilt before posting, so an observer calling
                // getRelevantBlockCardList sees the list for this response instead of a cached
                // one.
                resolveRelevantBlockCards(result.getBlockCardItems());
                getBlockedCardDetailsDataWrapper.setData(result);
                // This stored phone number is later sent by submitCardStatusUpdate.
                userPhoneNumberLiveData.postValue(result.getMobilePhone());
                getBlockedCardDetailsLiveData.postValue(getBlockedCardDetailsDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(CALGetBlockedCardDetailsRequest);
    }


    public final void loadCustomerDetails() {
        // Arguments are the card unique id, the process type as a string and the block type code
        // as a string; both getters restore their values from saved state if the fields are null.
        CALGetCustomerDetailsRequest CALGetCustomerDetailsRequest = new CALGetCustomerDetailsRequest(
                getChosenCard().getCardUniqueId(),
                String.valueOf(BLOCK_PROCESS_TYPE),
                String.valueOf(getChosenBlockType().getBlockType())
        );
        CALGetCustomerDetailsRequest.setCALGetCustomerDetailsRequestListener(new CALGetCustomerDetailsRequest.GetCustomerDetailsListener() {
            @Override
            public void onCALGetCustomerDetailsRequestFailed(CALErrorData errorData) {
                getCALGetCustomerDetailsDataWrapper.setError(errorData);
                // Posts to getCustomerDetailsLiveData, which getCustomerDetailsData(true) creates
                // before calling this method.
                getCustomerDetailsLiveData.postValue(getCALGetCustomerDetailsDataWrapper);
            }

            @Override
            public void onCALGetCustomerDetailsRequestReceived(CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult result) {
                getCALGetCustomerDetailsDataWrapper.setData(result);
                getCustomerDetailsLiveData.postValue(getCALGetCustomerDetailsDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(CALGetCustomerDetailsRequest);
    }

    /**
     * Gathers the flow's choices into one UpdateCardStatusRequestData and sends it; the result
     * goes to updateCardStatusLiveData, which updateCardStatus creates beforehand.
     */
    public final void submitCardStatusUpdate() {
        String cardUniqueId = getChosenCard().getCardUniqueId();
        // Null if no phone number has been posted and applied yet.
        String phoneNumber = userPhoneNumberLiveData.getValue();
        // chosenReason, chosenDate and chosenWhere are restored from saved state when the fields
        // are null. chosenDate has no getter, so it is restored inline below.
        int reason = getChosenReason().getBlockReasonType();
        String location = null;
        String date = null;
        // Relies on chosenCard having been filled by the getChosenCard call above; for a virtual
        // card, the date and location are sent as null.
        if (!chosenCard.isVirtualCard()) {
            if (chosenDate == null) {
                chosenDate = savedStateHandle.get(CHOSEN_DATE_KEY);
            }
            // The DateEnum's date is converted by CALDateUtil into the server's full date format.
            date = CALDateUtil.getFullDateFormatStringToServer(chosenDate.getDate());
            location = getChosenWhere().getCountryString();
        }
        // The numeric block type code from the chosen BlockTypeEnum.
        int type = getChosenBlockType().getBlockType();
        UpdateCardStatusRequestData cardStatusData = new UpdateCardStatusRequestData(
                BLOCK_PROCESS_TYPE,
                cardUniqueId,
                phoneNumber,
                reason,
                date,
                location,
                type,
                isSendByCurrier()
        );
        CALUpdateCardStatusRequest CALUpdateCardStatusRequest = new CALUpdateCardStatusRequest(cardStatusData);
        CALUpdateCardStatusRequest.setCALUpdateCardStatusRequestListener(new CALUpdateCardStatusRequest.UpdateCardStatusListener() {
            @Override
            public void onCALUpdateCardStatusRequestFailed(CALErrorData errorData) {
                updateCardStatusWrapper.setError(errorData);
                updateCardStatusLiveData.postValue(updateCardStatusWrapper);
            }

            @Override
            public void onCALUpdateCardStatusRequestReceived(CALUpdateCardStatusData.CALUpdateCardStatusDataResult result) {
                updateCardStatusWrapper.setData(result);
                updateCardStatusLiveData.postValue(updateCardStatusWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(CALUpdateCardStatusRequest);
    }

    /**
     * The page code and wallet list are handed unchanged to the token status request; the outcome
     * is posted to updateTokenStatusLiveData.
     */
    public final void submitTokenStatusUpdate(String pageCode, List<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets> list) {
        UpdateTokenStatusRequest CALUpdateTokenStatusRequest = new UpdateTokenStatusRequest(pageCode, list);
        CALUpdateTokenStatusRequest.setCALUpdateTokenStatusRequestListener(new UpdateTokenStatusRequest.UpdateTokenStatusListener() {
            @Override
            public void onCALUpdateTokenStatusRequestFailed(CALErrorData errorData) {
                updateTokenStatusWrapper.setError(errorData);
                updateTokenStatusLiveData.postValue(updateTokenStatusWrapper);
            }

            @Override
            public void onCALUpdateTokenStatusRequestReceived(CALUpdateTokenStatusData.CALUpdateTokenStatusDataResult result) {
                updateTokenStatusWrapper.setData(result);
                updateTokenStatusLiveData.postValue(updateTokenStatusWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(CALUpdateTokenStatusRequest);
    }

    /**
     * Always starts from a new empty list, so a call with no init user data leaves it empty rather
     * than stale.
     */
    public final void resolveRelevantBlockCards(List<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems> items) {
        blockCardsList = new ArrayList<>();
        ArrayList<String> blockCardsListUniqueIds = new ArrayList<>();

        // without init user data the list stays empty
        if (CALApplication.sessionManager.getInitUserData() == null) {
            return;
        }
        // Collects the unique id of every blocked-card item, duplicates included.
        for (CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems item : items
        ) {
            blockCardsListUniqueIds.add(item.getCardUniqueId());
        }

        // CALUtils narrows these ids to the cards of the current account, and only those cards
        // enter the list.
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> relevantCards = CALUtils.getRelevantCardsForCurrentAccount(blockCardsListUniqueIds);
        blockCardsList.addAll(relevantCards);
    }

    /**
     * Written to the handle and the field together, so the getter returns the same value before
     * and after recreation.
     */
    public void setBlockCardStep6ProgressBarStepValue(int blockCardStep6ProgressBarStepValue) {
        savedStateHandle.set(BLOCK_CARD_STEP6_PROGRESS_BAR_STEP_VALUE_KEY, blockCardStep6ProgressBarStepValue);
        this.blockCardStep6ProgressBarStepValue = blockCardStep6ProgressBarStepValue;
    }

    public void setChangeAddressPromptStep(boolean changeAddressPromptStep) {
        isChangeAddressPromptStep = changeAddressPromptStep;
        savedStateHandle.set(IS_CHANGE_ADDRESS_PROMPT_STEP_KEY, changeAddressPromptStep);
    }

    public void setChosenBlockType(CALBlockCardStep5FragmentLogic.BlockTypeEnum chosenBlockType) {
        this.chosenBlockType = chosenBlockType;
        savedStateHandle.set(CHOSEN_BLOCK_TYPE_KEY, chosenBlockType);
    }

    public void setChosenCard(CALInitUserData.CALInitUserDataResult.Card chosenCard) {
        this.chosenCard = chosenCard;
        savedStateHandle.set(CHOSEN_CARD_KEY, chosenCard);
    }

    /**
     * The only writer of chosenDate; having no getter, it is read back inline in
     * submitCardStatusUpdate.
     */
    public void setChosenDate(CALBlockCardStep4FragmentLogic.DateEnum chosenDate) {
        this.chosenDate = chosenDate;
        savedStateHandle.set(CHOSEN_DATE_KEY, chosenDate);
    }

    public void setChosenReason(CALBlockCardStep2FragmentLogic.ReasonEnum chosenReason) {
        this.chosenReason = chosenReason;
        savedStateHandle.set(CHOSEN_REASON_KEY, chosenReason);
    }

    public void setChosenWhere(CALBlockCardStep3FragmentLogic.WhereEnum chosenWhere) {
        this.chosenWhere = chosenWhere;
        savedStateHandle.set(CHOSEN_WHERE_KEY, chosenWhere);
    }

    public void setSendByCurrier(boolean sendByCurrier) {
        isSendByCurrier = sendByCurrier;
        savedStateHandle.set(IS_SEND_BY_CURRIER_KEY, isSendByCurrier);
    }

    /**
     * Posted asynchronously, so an immediate getValue may still return the previous number.
     */
    public void setUserPhoneNumberLiveData(String number) {
        userPhoneNumberLiveData.postValue(number);
    }

    /**
     * Creates the LiveData before submitting, because the request listener posts to this field.
     */
    public MutableLiveData<CALDataWrapper<CALUpdateCardStatusData.CALUpdateCardStatusDataResult>> updateCardStatus() {
        updateCardStatusLiveData = new MutableLiveData<>();
        submitCardStatusUpdate();
        return updateCardStatusLiveData;
    }
    /**
     * remove deletes only the first equal element, so a wallet added twice stays in the list once
     * after one uncheck.
     */
    public void updateCheckedDigitalWalletList(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets wallet, boolean isChecked) {
        if (isChecked) {
            checkedBlockedWalletList.add(wallet);
        } else {
            checkedBlockedWalletList.remove(wallet);
        }
    }

    /**
     * Each call replaces updateTokenStatusLiveData, so only the LiveData returned by the latest
     * call receives results.
     */
    public MutableLiveData<CALDataWrapper<CALUpdateTokenStatusData.CALUpdateTokenStatusDataResult>> updateTokenStatus(String pagesCode, List<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets> list) {
        updateTokenStatusLiveData = new MutableLiveData<>();
        submitTokenStatusUpdate(pagesCode, list);
        return updateTokenStatusLiveData;
    }

    public CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems getBlockedCardDetailsDataResult() {
        return blockedCardDetailsDataResult;
    }


    /**
     * Returns the list itself, not a copy; changes made by the caller change this ViewModel's
     * state.
     */
    public ArrayList<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets> getCheckedBlockedWalletList() {
        return checkedBlockedWalletList;
    }

    public BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType getScreenType() {
        return screenType;
    }

    public int getSelectedCardPosition() {
        return selectedCardPosition;
    }

    public MutableLiveData<String> getUserPhoneNumberLiveData() {
        return userPhoneNumberLiveData;
    }

    public boolean isShouldDisplayCustomExitPopup() {
        return shouldDisplayCustomExitPopup;
    }

    public void setBlockedCardDetailsDataResult(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems blockedCardDetailsDataResult) {
        this.blockedCardDetailsDataResult = blockedCardDetailsDataResult;
    }

    /**
     * Replaces the reference, so later ticks and clears act on the list passed in.
     */
    public void setCheckedBlockedWalletList(ArrayList<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems.DigitalWallets> checkedBlockedWalletList) {
        this.checkedBlockedWalletList = checkedBlockedWalletList;
    }

    public void setScreenType(BlockUnblockDigitalCardScreenModel.BlockUnblockDigitalCardScreenType screenType) {
        this.screenType = screenType;
    }

    public void setSelectedCardPosition(int selectedCardPosition) {
        this.selectedCardPosition = selectedCardPosition;
    }

    public void setShouldDisplayCustomExitPopup(boolean shouldDisplayCustomExitPopup) {
        this.shouldDisplayCustomExitPopup = shouldDisplayCustomExitPopup;
    }
}
