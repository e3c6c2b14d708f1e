/*
 * Drives a voucher purchase: it checks eligibility, picks out the account cards that may pay for
 * the voucher, builds a payment payload and sends it. The expected order is setVoucherModel, then
 * initializePurchaseModel, which creates the payload that every amount, card, sender, receiver and
 * gift setter writes into. A successful getEligibilityVoucherData stores its result, and
 * setEligibilityValuesToPurchase copies that result into the payload.
 * postCreatePaymentDataResponseLiveData then sends the payload. The chosen card and the gift flag
 * are also written to SavedStateHandle so their getters can restore them after the ViewModel is
 * recreated.
 */
package com.zenbezo.cal4u.data.view_models.digital_vouchers;

import android.text.Editable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.digital_vochers.CALCreatePaymentForVoucherData;
import com.zenbezo.cal4u.data.digital_vochers.CALGetEligibilityForVoucherData;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherModel;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.digital_vouchers.CALCreatePaymentForVouchersRequest;
import com.zenbezo.cal4u.network.requests.digital_vouchers.CALGetEligibilityForVouchersRequest;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALDigitalVoucherPurchaseViewModel extends ViewModel {
    private CALGetEligibilityForVoucherData.CALGetEligibilityForVoucherDataResult voucherEligibilityDataResult;
    private CALDigitalVoucherModel voucherModel;
    private CALInitUserData.CALInitUserDataResult.Card chosenPaymentCard;
    private ArrayList<String> cardsForVoucher;
    private ArrayList<CALInitUserData.CALInitUserDataResult.Card> realCardsForPayment;
    private Boolean isGift;
    public CALCreatePaymentForVoucherData.CALCreatePaymentForVoucherDataResponse createPaymentResponse;
    private CALCreatePaymentForVoucherData createPaymentForVoucherData;
    /**
     * This one wrapper is reused for every create-payment response, so each post hands observers
     * the same object.
     */
    private CALDataWrapper <CALCreatePaymentForVoucherData.CALCreatePaymentForVoucherDataResponse> createPaymentDataResponseWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<CALCreatePaymentForVoucherData.CALCreatePaymentForVoucherDataResponse>> createPaymentDataResponseLiveData;
    private int chosenNumberOfVouchers;
    private SavedStateHandle savedStateHandle;
    /**
     * These keys address the values kept in SavedStateHandle. They are read back by
     * getChosenPaymentCard and getIsGift.
     */
    private static final String CHOSEN_PAYMENT_CARD_KEY = "chosen_payment_card_key";
    private static final String IS_GIFT_KEY = "is_gift_key";
    private int chosenCardIndex;

    public CALDigitalVoucherPurchaseViewModel(SavedStateHandle savedStateHandle){
        this.savedStateHandle = savedStateHandle;
    }

    // Keeps only the account's cards that are allowed for this voucher
    public final void filterRealCardsForPayment(){
        // The list is rebuilt from scratch on each call, and cardsForVoucher must be set first.
        // Cards keep the account's order: account cards A, B, C with cardsForVoucher [C, A] give
        // [A, C].
        realCardsForPayment = new ArrayList<>();
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = CALUtils.getAllUserCardsForCurrentAccount();
        for(CALInitUserData.CALInitUserDataResult.Card card : cards){
            if(cardsForVoucher.contains(card.getCardUniqueId())){
                realCardsForPayment.add(card);
            }
        }

    }

    public final void requestEligibility(MutableLiveData liveData) {
        // voucherModel must be set before this runs, because the request needs its voucher id.
        CALGetEligibilityForVouchersRequest request = new CALGetEligibilityForVouchersRequest(voucherModel.getVoucherId());

        request.setListener(new CALGetEligibilityForVouchersRequest.GetEligibilityForVouchersListener() {
            @Override
            public void onCALGetEligibilityForVouchersRequestFailure(CALErrorData errorData) {
                // Each eligibility callback builds a fresh wrapper, unlike create-payment, which
                // reuses one field.
                CALDataWrapper<CALGetEligibilityForVoucherData> wrapper = new CALDataWrapper<>();
                wrapper.setError(errorData);
                liveData.postValue(wrapper);
            }

            @Override
            public void onCALGetEligibilityForVouchersRequestSuccess(CALGetEligibilityForVoucherData data) {
                CALDataWrapper<CALGetEligibilityForVoucherData> wrapper = new CALDataWrapper<>();
                wrapper.setData(data);
                // The result is stored before posting, so observers can call
                // setEligibilityValuesToPurchase as soon as they are notified.
                voucherEligibilityDataResult = data.getResult();
                liveData.postValue(wrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    public final void sendCreatePayment() {
        // Sends the payload exactly as the setters left it, so initializePurchaseModel must have
        // run first.
        CALCreatePaymentForVouchersRequest request = new CALCreatePaymentForVouchersRequest(createPaymentForVoucherData);

        request.setListener(new CALCreatePaymentForVouchersRequest.CreatePaymentForVouchersListener() {
            @Override
            public void onCALCreatePaymentForVouchersRequestFailure(CALErrorData errorData) {
                createPaymentDataResponseWrapper.setError(errorData);
                // Posts to whichever LiveData the field holds when the response arrives.
                // postCreatePaymentDataResponseLiveData sets that field before sending.
                createPaymentDataResponseLiveData.postValue(createPaymentDataResponseWrapper);
            }

            @Override
            public void onCALCreatePaymentForVouchersRequestSuccess(CALCreatePaymentForVoucherData data) {
                // Only the result part of the response is wrapped and posted.
                createPaymentDataResponseWrapper.setData(data.getResult());
                createPaymentDataResponseLiveData.postValue(createPaymentDataResponseWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> getRealCardsForPayment() {
        // The list is built lazily on first access. Later changes to cardsForVoucher are not
        // reflected until filterRealCardsForPayment runs again.
        if(realCardsForPayment == null){
            filterRealCardsForPayment();
        }
        return realCardsForPayment;
    }

    public void setAmount(double amount){
        createPaymentForVoucherData.setAmount(amount);
    }

    public void setAmountOfPayments(int numberOfPayments){
        createPaymentForVoucherData.setPaymentsCount(numberOfPayments);
    }

    public void setEligibilityValuesToPurchase(){
        // Requires a successful eligibility response first. Its server guid and process id link
        // this payment to that eligibility check.
        createPaymentForVoucherData.setServerGuid(voucherEligibilityDataResult.getData().getServerGuide());
        createPaymentForVoucherData.setProcessId(voucherEligibilityDataResult.getData().getProcessId());
    }

    public void setChosenCardId(CALInitUserData.CALInitUserDataResult.Card card){
        chosenPaymentCard=card;
        savedStateHandle.set(CHOSEN_PAYMENT_CARD_KEY, card);
        // The card must be non-null, since its unique id is read for the payload.
        createPaymentForVoucherData.setCardUniqueId(chosenPaymentCard.getCardUniqueId());
    }

    public void setSenderInformation(String Name, String phoneNumber, String mailAddress){
        createPaymentForVoucherData.setCustomerName(Name);
        createPaymentForVoucherData.setCustomerPhoneNumber(phoneNumber);
        createPaymentForVoucherData.setCustomerMailAddress(mailAddress);
    }

    public void setGiftReceiverInformation(String receiverName, String phoneNumber, String mailAddress, Editable freeText){
        createPaymentForVoucherData.setReceivingGiftName(receiverName);
        createPaymentForVoucherData.setReceivingGiftPhoneNumber(phoneNumber);
        createPaymentForVoucherData.setReceivingGiftMailAddress(mailAddress);
        // Free text is optional. When it is null, any free text already in the payload is left
        // unchanged.
        if(freeText != null){
            createPaymentForVoucherData.setFreeText(freeText.toString());
        }
    }

    public void setGiftSenderInformation(String Name, String phoneNumber, String mailAddress){
        createPaymentForVoucherData.setCustomerName(Name);
        createPaymentForVoucherData.setCustomerPhoneNumber(phoneNumber);
        createPaymentForVoucherData.setCustomerMailAddress(mailAddress);
    }

    public void setWantedNumberOfVouchers(int numberOfVouchers){
        chosenNumberOfVouchers = numberOfVouchers;
        // The count is also kept locally, so getChosenNumberOfVouchers can answer without reading
        // the payload.
        createPaymentForVoucherData.setNumberOfVouchers(numberOfVouchers);
    }

    public void setGift(boolean isGift){
        // Writes only the payload. The isGift field and its saved-state copy are updated
        // separately through setIsGift.
        createPaymentForVoucherData.setGift(isGift);
    }

    public void initializePurchaseModel(){
        // Replaces the payload, which discards every value earlier setters wrote into it.
        createPaymentForVoucherData = new CALCreatePaymentForVoucherData(voucherModel);
    }

    public double getAmount(){
        return createPaymentForVoucherData.getAmount();
    }

    public MutableLiveData<CALDataWrapper<CALGetEligibilityForVoucherData>> getEligibilityVoucherData() {
        // Each call creates a new LiveData and sends a new eligibility request.
        MutableLiveData<CALDataWrapper<CALGetEligibilityForVoucherData>> ans = new MutableLiveData<>();
        requestEligibility(ans);
        return ans;
    }

    public MutableLiveData<CALDataWrapper<CALCreatePaymentForVoucherData.CALCreatePaymentForVoucherDataResponse>> postCreatePaymentDataResponseLiveData() {
        // The field is replaced on each call. A slower response from an earlier call therefore
        // posts into the newest LiveData.
        createPaymentDataResponseLiveData = new MutableLiveData<>();
        sendCreatePayment();
        return createPaymentDataResponseLiveData;
    }

    public CALInitUserData.CALInitUserDataResult.Card getChosenPaymentCard() {
        // After the ViewModel is recreated the field starts null, so the card is restored from
        // saved state when one was stored.
        if(chosenPaymentCard ==null && savedStateHandle.contains(CHOSEN_PAYMENT_CARD_KEY)){
            chosenPaymentCard = savedStateHandle.get(CHOSEN_PAYMENT_CARD_KEY);
        }
        return chosenPaymentCard;
    }

    public ArrayList<String> getCardsForVoucher() {
        return cardsForVoucher;
    }

    public Boolean getIsGift() {
        // Restores the gift flag from saved state only when the field is still unset.
        if(isGift== null && savedStateHandle != null && savedStateHandle.contains(IS_GIFT_KEY)){
            isGift = savedStateHandle.get(IS_GIFT_KEY);
        }
        return isGift;
    }

    public int getChosenCardIndex() {
        return chosenCardIndex;
    }

    public int getChosenNumberOfVouchers() {
        return chosenNumberOfVouchers;
    }

    public CALCreatePaymentForVoucherData getCreatePaymentForVoucherData() {
        return createPaymentForVoucherData;
    }

    public CALGetEligibilityForVoucherData.CALGetEligibilityForVoucherDataResult getVoucherEligibilityDataResult() {
        return voucherEligibilityDataResult;
    }

    public CALDigitalVoucherModel getVoucherModel() {
        return voucherModel;
    }

    public void setCardsForVoucher(ArrayList<String> cardsForVoucher) {
        this.cardsForVoucher = cardsForVoucher;
    }

    public void setIsGift(Boolean isGift) {
        this.isGift = isGift;
        // Saved so getIsGift can restore the flag after the ViewModel is recreated.
        savedStateHandle.set(IS_GIFT_KEY, isGift);
    }

    public void setChosenCardIndex(int chosenCardIndex) {
        // The index lives only in memory and is not written to SavedStateHandle.
        this.chosenCardIndex = chosenCardIndex;
    }

    public void setVoucherEligibilityDataResult(CALGetEligibilityForVoucherData.CALGetEligibilityForVoucherDataResult voucherEligibilityDataResult) {
        this.voucherEligibilityDataResult = voucherEligibilityDataResult;
    }

    public void setVoucherModel(CALDigitalVoucherModel voucherModel) {
        this.voucherModel = voucherModel;
    }
}
