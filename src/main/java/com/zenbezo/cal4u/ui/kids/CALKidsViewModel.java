/*
 * Holds the state of a multi-step kids-card flow and sends that flow's network requests. The state
 * covers the parent's eligible cards, the chosen parent card, the kids' cards and the chosen kid
 * card, allocation limits, the amount to charge, the charge result, the current wizard step and
 * two flags. Each setter writes both the field and the SavedStateHandle, and each getter reads the
 * value back from the handle. The request methods build request data, hand the request to
 * CALApplication.networkManager.sendAsync and return a new MutableLiveData. A listener from the
 * bottom of this class later posts a CALDataWrapper holding either the response data or a
 * CALErrorData.
 */
package com.zenbezo.cal4u.ui.kids;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.kids.CALAllocateFundsToKidsCardRequestData;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.kids.CALUpdateKidsCardStatusRequestData;
import com.zenbezo.cal4u.data.kids.GetCardsToAllocateData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.kids.CALAllocateFundsToKidsCardRequest;
import com.zenbezo.cal4u.network.requests.kids.CALGetCardsToAllocateRequest;
import com.zenbezo.cal4u.network.requests.kids.CALGetKidsCardsDetailsRequest;
import com.zenbezo.cal4u.network.requests.kids.CALUpdateKidsCardStatusRequest;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.ArrayList;

/**
 * Callers should read state through the getters, not the public fields, because after process
 * recreation only the SavedStateHandle still holds the values.
 */
public class CALKidsViewModel extends ViewModel {

    /**
     * The only store that survives process death; every setter mirrors into it under a fixed key
     * that its getter reads back.
     */
    public SavedStateHandle savedStateHandle;
    /**
     * NONE until setCurrentStep is called or a stored step is restored by getCurrentStep.
     */
    public CalKidsWizardSteps currentStep = CalKidsWizardSteps.NONE;

    /**
     * The null, 0 and false defaults of these fields act as "not loaded yet" markers for the lazy
     * restore in the getters.
     */
    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> initRelevantCards;
    public CALInitUserData.CALInitUserDataResult.Card selectedParentCard;
    public CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult allKidCardsResult;
    public CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card selectedKidCard;
    /**
     * Limits kept as plain numbers; a stored value of 0 cannot be told apart from "unset", so the
     * getter re-reads the handle each time.
     */
    public int kidsMaxMonthlyAllocation;
    public int kidsMaxForOneAllocation;
    public float kidsCurrentMaxForOneAllocation;
    public float kidsCurrentMaxCardForOneAllocation;
    /**
     * A plain flag for callers; no method here reads it apart from its own getter and setter.
     */
    public boolean ignoreLockedCardStatus;
    public float chosenAmountToCharge;
    public CALAllocateFundsToKidsCardRequestData.CALAllocateFundsToKidsCardDataResult chargeKidsCardRequestDataResult;
    public boolean cameFromTransactionsDetails;

    /**
     * The handle comes from the ViewModel's factory; all fields start at their defaults and are
     * filled lazily from it.
     */
    public CALKidsViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * Restores only when the field is still null and the key exists; once set, the in-memory
     * object is returned without touching the handle.
     */
    public CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult getAllKidCardsResult() {
        if (allKidCardsResult == null && savedStateHandle.contains("allKidCardsResult_key")) {
            this.allKidCardsResult = savedStateHandle.get("allKidCardsResult_key");
        }
        return allKidCardsResult;
    }

    /**
     * Same lazy restore as the other getters, keyed by the value that
     * setChargeKidsCardRequestDataResult stores.
     */
    public CALAllocateFundsToKidsCardRequestData.CALAllocateFundsToKidsCardDataResult getChargeKidsCardRequestDataResult() {
        if (chargeKidsCardRequestDataResult == null && savedStateHandle.contains("chargeKidsCardRequestDataResult_key")) {
            this.chargeKidsCardRequestDataResult = savedStateHandle.get("chargeKidsCardRequestDataResult_key");
        }
        return chargeKidsCardRequestDataResult;
    }

    /**
     * A field value of 0 counts as unset. For example, after recreation the field is 0 while the
     * handle holds 50.0f, so 50.0f is copied into the field and returned.
     */
    public float getChosenAmountToCharge() {
        if (chosenAmountToCharge == 0 && savedStateHandle.contains("chosenAmountToCharge_key")) {
            this.chosenAmountToCharge = savedStateHandle.get("chosenAmountToCharge_key");
        }
        return chosenAmountToCharge;
    }

    /**
     * Unlike the null-checked getters, this reads the handle whenever the key exists. A step
     * written straight into the public field is overridden by the last value passed to
     * setCurrentStep.
     */
    public CalKidsWizardSteps getCurrentStep() {
        if (savedStateHandle.contains("currentStep_key")) {
            currentStep = savedStateHandle.get("currentStep_key");
        }
        return currentStep;
    }

    /**
     * Returns null when neither the field nor the handle holds a list.
     */
    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> getInitRelevantCards() {
        if (initRelevantCards == null && savedStateHandle.contains("initRelevantCards_key")) {
            this.initRelevantCards = savedStateHandle.get("initRelevantCards_key");
        }
        return initRelevantCards;
    }

    /**
     * Float unboxing of the stored value relies on the setter having stored a float under this
     * key.
     */
    public float getKidsCurrentMaxCardForOneAllocation() {
        if (kidsCurrentMaxCardForOneAllocation == 0 && savedStateHandle.contains("kidsCurrentMaxCardForOneAllocation_key")) {
            this.kidsCurrentMaxCardForOneAllocation = savedStateHandle.get("kidsCurrentMaxCardForOneAllocation_key");
        }
        return kidsCurrentMaxCardForOneAllocation;
    }

    /**
     * Zero means unset here, so a real limit of 0 falls through to the handle, which holds the
     * same 0.
     */
    public float getKidsCurrentMaxForOneAllocation() {
        if (kidsCurrentMaxForOneAllocation == 0 && savedStateHandle.contains("kidsCurrentMaxForOneAllocation_key")) {
            this.kidsCurrentMaxForOneAllocation = savedStateHandle.get("kidsCurrentMaxForOneAllocation_key");
        }
        return kidsCurrentMaxForOneAllocation;
    }

    /**
     * Int counterpart of the float limit getters; it restores from the handle only while the field
     * is 0.
     */
    public int getKidsMaxForOneAllocation() {
        if (kidsMaxForOneAllocation == 0 && savedStateHandle.contains("kidsMaxForOneAllocation_key")) {
            this.kidsMaxForOneAllocation = savedStateHandle.get("kidsMaxForOneAllocation_key");
        }
        return kidsMaxForOneAllocation;
    }

    /**
     * Same zero-as-unset rule as getKidsMaxForOneAllocation.
     */
    public int getKidsMaxMonthlyAllocation() {
        if (kidsMaxMonthlyAllocation == 0 && savedStateHandle.contains("kidsMaxMonthlyAllocation_key")) {
            this.kidsMaxMonthlyAllocation = savedStateHandle.get("kidsMaxMonthlyAllocation_key");
        }
        return kidsMaxMonthlyAllocation;
    }

    /**
     * Key spelling differs in style from the other keys; the getter and setSelectedKidCard must
     * keep using the same string.
     */
    public CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card getSelectedKidCard() {
        if (selectedKidCard == null && savedStateHandle.contains("selected_kid_card_key")) {
            this.selectedKidCard = savedStateHandle.get("selected_kid_card_key");
        }
        return selectedKidCard;
    }

    /**
     * Also used by requestChargeKidsCard, so a restored parent card is picked up there after
     * recreation.
     */
    public CALInitUserData.CALInitUserDataResult.Card getSelectedParentCard() {
        if (selectedParentCard == null && savedStateHandle.contains("selected_parent_card_key")) {
            this.selectedParentCard = savedStateHandle.get("selected_parent_card_key");
        }
        return selectedParentCard;
    }

    /**
     * Like getCurrentStep, the handle value wins whenever it exists, so false stored in the handle
     * replaces a true assigned directly to the field.
     */
    public boolean isCameFromTransactionsDetails() {
        if (savedStateHandle.contains("isCameFromTransactionsDetails_key")) {
            cameFromTransactionsDetails = savedStateHandle.get("isCameFromTransactionsDetails_key");
        }
        return cameFromTransactionsDetails;
    }

    /**
     * Same handle-first rule as isCameFromTransactionsDetails.
     */
    public boolean isIgnoreLockedCardStatus() {
        if (savedStateHandle.contains("isIgnoreLockedCardStatus_key")) {
            ignoreLockedCardStatus = savedStateHandle.get("isIgnoreLockedCardStatus_key");
        }
        return ignoreLockedCardStatus;
    }

    /**
     * Returns false for a null card or a null status. It returns true only when the status number
     * equals LOCKED from the data class's KidsCardStatus, which is a separate enum from the one
     * the lock and unlock requests use.
     */
    public boolean isLockedCard(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card card) {
        return card != null && card.kidsCardStatus() != null && card.kidsCardStatus().intValue() == CALGetKidsCardsDetailsRequestData.KidsCardStatus.LOCKED.getValue();
    }

    /**
     * Precondition: childCard must be non-null and a parent card must be set or restorable,
     * because both ids are read before sending. The amount is passed through as given, with no
     * check against the allocation limits held here.
     */
    public MutableLiveData<CALDataWrapper<CALAllocateFundsToKidsCardRequestData>> requestChargeKidsCard(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card childCard, float amount) {
        DevLogHelper.d("KidsTag", "requestChargeKidsCard");
        // Each call gets its own LiveData, so observers of an earlier call never see this result.
        MutableLiveData<CALDataWrapper<CALAllocateFundsToKidsCardRequestData>> result = new MutableLiveData<>();
        // The parent card is read through the getter, not the field, so a value restored from the
        // handle is used.
        CALAllocateFundsToKidsCardRequestData requestData = new CALAllocateFundsToKidsCardRequestData(childCard.getCardRefId(), getSelectedParentCard().getCardUniqueId(), amount);
        CALAllocateFundsToKidsCardRequest request = new CALAllocateFundsToKidsCardRequest(requestData, new AllocateFundsToKidsCardListener(result));
        // Returns at once; the listener fills the LiveData when the response or failure arrives.
        CALApplication.networkManager.sendAsync(request);
        return result;
    }

    /**
     * This request takes no request data; only the listener is supplied.
     */
    public MutableLiveData<CALDataWrapper<GetCardsToAllocateData>> requestGetCardsToAllocateRequest() {
        DevLogHelper.d("KidsTag", "CALGetCardsToAllocateRequest");
        MutableLiveData<CALDataWrapper<GetCardsToAllocateData>> result = new MutableLiveData<>();
        CALGetCardsToAllocateRequest request = new CALGetCardsToAllocateRequest(new GetCardsToAllocateListener(result));
        CALApplication.networkManager.sendAsync(request);
        return result;
    }

    /**
     * Unlike the other request methods, this one writes no log line; the empty request data object
     * is all the request needs.
     */
    public MutableLiveData<CALDataWrapper<CALGetKidsCardsDetailsRequestData>> requestGetKidsCards() {
        MutableLiveData<CALDataWrapper<CALGetKidsCardsDetailsRequestData>> result = new MutableLiveData<>();
        CALGetKidsCardsDetailsRequestData requestData = new CALGetKidsCardsDetailsRequestData();
        CALGetKidsCardsDetailsRequest request = new CALGetKidsCardsDetailsRequest(requestData, new GetKidsCardsRequestListener(result));
        CALApplication.networkManager.sendAsync(request);
        return result;
    }

    /**
     * Locking is sent as the SUSPEND status of the request class's own status enum, with the kid
     * card's reference id.
     */
    public MutableLiveData<CALDataWrapper<CALUpdateKidsCardStatusRequestData>> requestLockKidsCard(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card childCard) {
        DevLogHelper.d("KidsTag", "requestLockKidsCard");
        MutableLiveData<CALDataWrapper<CALUpdateKidsCardStatusRequestData>> result = new MutableLiveData<>();
        CALUpdateKidsCardStatusRequestData requestData = new CALUpdateKidsCardStatusRequestData(childCard.getCardRefId(), CALUpdateKidsCardStatusRequest.KidsCardStatus.SUSPEND.getStatus());
        CALUpdateKidsCardStatusRequest request = new CALUpdateKidsCardStatusRequest(requestData, new LockKidsCardListener(result));
        CALApplication.networkManager.sendAsync(request);
        return result;
    }

    /**
     * Unlocking mirrors requestLockKidsCard but sends ACTIVE; both reuse the same request and data
     * types.
     */
    public MutableLiveData<CALDataWrapper<CALUpdateKidsCardStatusRequestData>> requestUnlockKidsCard(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card childCard) {
        DevLogHelper.d("KidsTag", "requestUnlockKidsCard");
        MutableLiveData<CALDataWrapper<CALUpdateKidsCardStatusRequestData>> result = new MutableLiveData<>();
        CALUpdateKidsCardStatusRequestData requestData = new CALUpdateKidsCardStatusRequestData(childCard.getCardRefId(), CALUpdateKidsCardStatusRequest.KidsCardStatus.ACTIVE.getStatus());
        CALUpdateKidsCardStatusRequest request = new CALUpdateKidsCardStatusRequest(requestData, new UnlockKidsCardListener(result));
        CALApplication.networkManager.sendAsync(request);
        return result;
    }

    /**
     * Values written to the handle must be types a Bundle can hold, such as Parcelable or
     * Serializable, or saving state fails when the process is stopped.
     */
    public void setAllKidCardsResult(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult allKidCardsResult) {
        this.allKidCardsResult = allKidCardsResult;
        savedStateHandle.set("allKidCardsResult_key", allKidCardsResult);
    }

    /**
     * The key carries the "is" prefix of the getter, not of the field.
     */
    public void setCameFromTransactionsDetails(boolean cameFromTransactionsDetails) {
        this.cameFromTransactionsDetails = cameFromTransactionsDetails;
        savedStateHandle.set("isCameFromTransactionsDetails_key", cameFromTransactionsDetails);
    }

    public void setChargeKidsCardRequestDataResult(CALAllocateFundsToKidsCardRequestData.CALAllocateFundsToKidsCardDataResult chargeKidsCardRequestDataResult) {
        this.chargeKidsCardRequestDataResult = chargeKidsCardRequestDataResult;
        savedStateHandle.set("chargeKidsCardRequestDataResult_key", chargeKidsCardRequestDataResult);
    }

    /**
     * Storing 0 here is indistinguishable from unset for getChosenAmountToCharge, though it
     * returns 0 either way.
     */
    public void setChosenAmountToCharge(float chosenAmountToCharge) {
        this.chosenAmountToCharge = chosenAmountToCharge;
        savedStateHandle.set("chosenAmountToCharge_key", chosenAmountToCharge);
    }

    /**
     * Enums are Serializable, so the step survives process death and getCurrentStep hands it back.
     */
    public void setCurrentStep(CalKidsWizardSteps currentStep) {
        this.currentStep = currentStep;
        savedStateHandle.set("currentStep_key", currentStep);
    }

    public void setIgnoreLockedCardStatus(boolean ignoreLockedCardStatus) {
        this.ignoreLockedCardStatus = ignoreLockedCardStatus;
        savedStateHandle.set("isIgnoreLockedCardStatus_key", ignoreLockedCardStatus);
    }

    /**
     * Stores the list object itself; later changes to that list are visible in memory, but the
     * handle's saved copy reflects its contents only when state is saved.
     */
    public void setInitRelevantCardsCards(ArrayList<CALInitUserData.CALInitUserDataResult.Card> initRelevantCards) {
        this.initRelevantCards = initRelevantCards;
        savedStateHandle.set("initRelevantCards_key", initRelevantCards);
    }

    /**
     * Each limit setter writes under the exact key its getter checks; renaming one side breaks
     * restoration silently.
     */
    public void setKidsCurrentMaxCardForOneAllocation(float kidsCurrentMaxCardForOneAllocation) {
        this.kidsCurrentMaxCardForOneAllocation = kidsCurrentMaxCardForOneAllocation;
        savedStateHandle.set("kidsCurrentMaxCardForOneAllocation_key", kidsCurrentMaxCardForOneAllocation);
    }

    public void setKidsCurrentMaxForOneAllocation(float kidsCurrentMaxForOneAllocation) {
        this.kidsCurrentMaxForOneAllocation = kidsCurrentMaxForOneAllocation;
        savedStateHandle.set("kidsCurrentMaxForOneAllocation_key", kidsCurrentMaxForOneAllocation);
    }

    public void setKidsMaxForOneAllocation(int kidsMaxForOneAllocation) {
        this.kidsMaxForOneAllocation = kidsMaxForOneAllocation;
        savedStateHandle.set("kidsMaxForOneAllocation_key", kidsMaxForOneAllocation);
    }

    public void setKidsMaxMonthlyAllocation(int kidsMaxMonthlyAllocation) {
        this.kidsMaxMonthlyAllocation = kidsMaxMonthlyAllocation;
        savedStateHandle.set("kidsMaxMonthlyAllocation_key", kidsMaxMonthlyAllocation);
    }

    /**
     * Uses the snake_case key that getSelectedKidCard reads.
     */
    public void setSelectedKidCard(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card selectedKidCard) {
        this.selectedKidCard = selectedKidCard;
        savedStateHandle.set("selected_kid_card_key", selectedKidCard);
    }

    /**
     * Must be called before requestChargeKidsCard unless a parent card is already stored in the
     * handle.
     */
    public void setSelectedParentCard(CALInitUserData.CALInitUserDataResult.Card selectedParentCard) {
        this.selectedParentCard = selectedParentCard;
        savedStateHandle.set("selected_parent_card_key", selectedParentCard);
    }

    /**
     * Turns the two callbacks of the allocate-funds request into a single LiveData value, so the
     * UI observes one stream for both outcomes.
     */
    public static class AllocateFundsToKidsCardListener implements CALAllocateFundsToKidsCardRequest.AllocateFundsListener {

        /**
         * Raw type so one field works for any wrapper; the constructor restricts what is actually
         * passed in.
         */
        public final MutableLiveData liveData;

        public AllocateFundsToKidsCardListener(MutableLiveData<CALDataWrapper<CALAllocateFundsToKidsCardRequestData>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onFailure(CALErrorData errorData) {
            // A fresh wrapper per callback carries only the error; its data is left unset, which
            // is how observers tell failure from success.
            CALDataWrapper<CALAllocateFundsToKidsCardRequestData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setError(errorData);
            // postValue is used because network callbacks may arrive off the main thread. If
            // several posts occur before the main thread runs, only the last one is delivered.
            this.liveData.postValue(dataWrapper);
        }

        @Override
        public void onSuccess(CALAllocateFundsToKidsCardRequestData data) {
            CALDataWrapper<CALAllocateFundsToKidsCardRequestData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setData(data);
            this.liveData.postValue(dataWrapper);
        }
    }

    /**
     * Same wrapper-and-post pattern for the request that lists the cards available for allocation.
     */
    public static class GetCardsToAllocateListener implements CALGetCardsToAllocateRequest.GetCardsToAllocateListener {

        public final MutableLiveData liveData;

        public GetCardsToAllocateListener(MutableLiveData<CALDataWrapper<GetCardsToAllocateData>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onFailure(CALErrorData errorData) {
            CALDataWrapper<GetCardsToAllocateData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setError(errorData);
            this.liveData.postValue(dataWrapper);
        }

        @Override
        public void onSuccess(GetCardsToAllocateData data) {
            CALDataWrapper<GetCardsToAllocateData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setData(data);
            this.liveData.postValue(dataWrapper);
        }
    }

    /**
     * Shared shape with UnlockKidsCardListener; both implement the same status-update listener
     * interface.
     */
    public static class LockKidsCardListener implements CALUpdateKidsCardStatusRequest.UpdateKidsCardStatusListener {

        public final MutableLiveData liveData;

        public LockKidsCardListener(MutableLiveData<CALDataWrapper<CALUpdateKidsCardStatusRequestData>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onFailure(CALErrorData errorData) {
            CALDataWrapper<CALUpdateKidsCardStatusRequestData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setError(errorData);
            this.liveData.postValue(dataWrapper);
        }

        @Override
        public void onSuccess(CALUpdateKidsCardStatusRequestData data) {
            CALDataWrapper<CALUpdateKidsCardStatusRequestData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setData(data);
            this.liveData.postValue(dataWrapper);
        }
    }

    /**
     * Kept as a separate class from LockKidsCardListener even though the bodies are identical.
     */
    public static class UnlockKidsCardListener implements CALUpdateKidsCardStatusRequest.UpdateKidsCardStatusListener {

        public final MutableLiveData liveData;

        public UnlockKidsCardListener(MutableLiveData<CALDataWrapper<CALUpdateKidsCardStatusRequestData>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onFailure(CALErrorData errorData) {
            CALDataWrapper<CALUpdateKidsCardStatusRequestData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setError(errorData);
            this.liveData.postValue(dataWrapper);
        }

        @Override
        public void onSuccess(CALUpdateKidsCardStatusRequestData data) {
            CALDataWrapper<CALUpdateKidsCardStatusRequestData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setData(data);
            this.liveData.postValue(dataWrapper);
        }
    }

    /**
     * Delivers the kids-card details to the LiveData returned by requestGetKidsCards; nothing here
     * stores the result, so callers use setAllKidCardsResult.
     */
    public static class GetKidsCardsRequestListener implements CALGetKidsCardsDetailsRequest.KidsCardsDetailsListener {

        public final MutableLiveData liveData;

        public GetKidsCardsRequestListener(MutableLiveData<CALDataWrapper<CALGetKidsCardsDetailsRequestData>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void onFailure(CALErrorData errorData) {
            CALDataWrapper<CALGetKidsCardsDetailsRequestData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setError(errorData);
            this.liveData.postValue(dataWrapper);
        }

        @Override
        public void onSuccess(CALGetKidsCardsDetailsRequestData data) {
            CALDataWrapper<CALGetKidsCardsDetailsRequestData> dataWrapper = new CALDataWrapper<>();
            dataWrapper.setData(data);
            this.liveData.postValue(dataWrapper);
        }
    }
}
