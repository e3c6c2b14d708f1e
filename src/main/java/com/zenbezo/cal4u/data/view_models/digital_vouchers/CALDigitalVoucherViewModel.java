/*
 * Holds one selected voucher and fetches its details, its purchase eligibility and the cards of
 * the session's current bank account, each through an asynchronous request sent with
 * CALApplication.networkManager. Each result or error is placed in a CALDataWrapper and posted to
 * a MutableLiveData that the screen observes. setVoucher must be called before details or
 * eligibility are requested, because both requests read the voucher id. The plain getters read the
 * latest posted values and return a default (null, 0.0 or an empty string) until a response has
 * arrived.
 */
package com.zenbezo.cal4u.data.view_models.digital_vouchers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.digital_vochers.CALGetCardsForVouchersData;
import com.zenbezo.cal4u.data.digital_vochers.CALGetEligibilityForVoucherData;
import com.zenbezo.cal4u.data.digital_vochers.CALGetVoucherDetailsData;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherModel;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataDigitalVouchersData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.digital_vouchers.CALGetCardsForVouchersRequest;
import com.zenbezo.cal4u.network.requests.digital_vouchers.CALGetEligibilityForVouchersRequest;
import com.zenbezo.cal4u.network.requests.digital_vouchers.CALGetVoucherDetailsRequest;

import java.util.ArrayList;
import java.util.List;

public class CALDigitalVoucherViewModel extends ViewModel {

    private CALMetaDataDigitalVouchersData metaDataTerms;
    private CALDigitalVoucherModel voucher;
    /**
     * One wrapper instance is reused for every eligibility response, so each post sends the same
     * object after setError or setData has changed it.
     */
    public final CALDataWrapper<CALGetEligibilityForVoucherData> voucherEligibilityDataWrapper = new CALDataWrapper<>();
    /**
     * Raw copy of the last successful eligibility response, kept outside the LiveData so
     * isVoucherAvailableForPurchase can still answer after getVoucherEligibility swaps in a new,
     * empty LiveData.
     */
    private CALGetEligibilityForVoucherData voucherEligibilityLiveDataResult;
    /**
     * Replaced by every getVoucherEligibility call, and the request callbacks post to whichever
     * instance is current when they run.
     */
    public MutableLiveData<CALDataWrapper<CALGetEligibilityForVoucherData>> voucherEligibilityLiveData;
    public MutableLiveData<CALDataWrapper<CALGetVoucherDetailsData.CALGetVoucherDetailsDataResult>> voucherCalDataWrapperMutableLiveData;
    /**
     * Unique card ids rebuilt by updateCardsForVoucher; stays null until a card response with
     * cards arrives or setCardsForVoucher is called.
     */
    private ArrayList<String> cardsForVoucher;
    private final CALDataWrapper<CALGetVoucherDetailsData.CALGetVoucherDetailsDataResult> voucherDetailsDataCALDataWrapper = new CALDataWrapper<>();
    private final CALDataWrapper<CALGetCardsForVouchersData> cardsForVouchersLiveDataWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<CALGetCardsForVouchersData>> cardsForVouchersLiveData;

    /**
     * Needs voucher and voucherCalDataWrapperMutableLiveData to be set first, because the request
     * reads the voucher id and both callbacks post to that LiveData. postValue, unlike setValue,
     * may be called from any thread, so the callbacks work whichever thread sendAsync answers on.
     */
    private void loadVoucherDetails() {
        CALGetVoucherDetailsRequest getVoucherDetailsRequest = new CALGetVoucherDetailsRequest(voucher.getVoucherId());
        getVoucherDetailsRequest.setListener(new CALGetVoucherDetailsRequest.GetVoucherDetailsListener() {
            @Override
            public void onCALGetVoucherDetailsRequestFailure(CALErrorData calErrorData) {
                voucherDetailsDataCALDataWrapper.setError(calErrorData);
                voucherCalDataWrapperMutableLiveData.postValue(voucherDetailsDataCALDataWrapper);
            }

            @Override
            public void onCALGetVoucherDetailsRequestSuccess(CALGetVoucherDetailsData calGetVoucherDetailsData) {
                voucherDetailsDataCALDataWrapper.setData(calGetVoucherDetailsData.getResult());
                voucherCalDataWrapperMutableLiveData.postValue(voucherDetailsDataCALDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(getVoucherDetailsRequest);
    }

    /**
     * True only when a current bank account exists and its partner name is non-null and non-empty;
     * a partner name of "" gives false.
     */
    public boolean checkForZeroFrameCard() {
        CALInitUserData.CALInitUserDataResult.BankAccount bankAccount = CALApplication.sessionManager.getCurrentBankAccount();

        return bankAccount != null && bankAccount.getAccountPartnerName() != null && bankAccount.getAccountPartnerName().isEmpty() == false;
    }

    /**
     * Expects the session to have a current bank account, since its unique id is read without a
     * null check. cardsForVouchersLiveData must already exist, which getCardsForVouchersLiveData
     * ensures before calling this.
     */
    public final void loadCardsForVouchers() {
        CALInitUserData.CALInitUserDataResult.BankAccount bankAccount = CALApplication.sessionManager.getCurrentBankAccount();
        String bankAccountUniqueId = bankAccount.getBankAccountUniqueId();
        CALGetCardsForVouchersRequest getCardsForVouchersRequest = new CALGetCardsForVouchersRequest(bankAccountUniqueId);
        getCardsForVouchersRequest.setListener(new CALGetCardsForVouchersRequest.GetCardsForVouchersListener() {
            @Override
            public void onCALGetCardsForVouchersRequestFailure(CALErrorData calErrorData) {
                cardsForVouchersLiveDataWrapper.setError(calErrorData);
                cardsForVouchersLiveData.postValue(cardsForVouchersLiveDataWrapper);
            }

            @Override
            public void onCALGetCardsForVouchersRequestSuccess(CALGetCardsForVouchersData calGetCardsForVouchersData) {
                // The card id list is rebuilt only when the response, its result and its cards are
                // all present; otherwise the previous list is kept, but the response is still
                // posted below.
                if (calGetCardsForVouchersData != null) {
                    CALGetCardsForVouchersData.CALGetCardsForVouchersDataResult calGetCardsForVouchersDataResult = calGetCardsForVouchersData.getResult();
                    if (calGetCardsForVouchersDataResult != null && calGetCardsForVouchersDataResult.getCards() != null) {
                        List<CALGetCardsForVouchersData.Cards> cardsList = calGetCardsForVouchersDataResult.getCards();

                        updateCardsForVoucher(cardsList);
                    }
                }
                cardsForVouchersLiveDataWrapper.setData(calGetCardsForVouchersData);
                cardsForVouchersLiveData.postValue(cardsForVouchersLiveDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(getCardsForVouchersRequest);
    }

    /**
     * Creates a new LiveData and sends a new request on every call, so observers of an earlier
     * instance get no further results.
     */
    public MutableLiveData<CALDataWrapper<CALGetCardsForVouchersData>> getCardsForVouchersLiveData() {
        cardsForVouchersLiveData = new MutableLiveData<>();
        loadCardsForVouchers();

        return cardsForVouchersLiveData;
    }

    /**
     * Walks the eligibility chain one level at a time and returns "" if any level is missing,
     * including before the first response has been posted.
     */
    public String getContentFromVoucherEligibility() {
        if (voucherEligibilityLiveData != null && voucherEligibilityLiveData.getValue() != null && voucherEligibilityLiveData.getValue().getData() != null && voucherEligibilityLiveData.getValue().getData().getResult() != null && voucherEligibilityLiveData.getValue().getData().getResult().getData() != null) {
            return voucherEligibilityLiveData.getValue().getData().getResult().getData().getContent();
        }
        return "";
    }

    /**
     * Returns null instead of a phone number while no details have been posted.
     */
    public String getPhoneNumber() {
        if (voucherCalDataWrapperMutableLiveData != null && voucherCalDataWrapperMutableLiveData.getValue() != null && voucherCalDataWrapperMutableLiveData.getValue().getData() != null) {
            return voucherCalDataWrapperMutableLiveData.getValue().getData().getPhoneNumber();
        }
        return null;
    }

    public String getUrl() {
        if (voucherCalDataWrapperMutableLiveData != null && voucherCalDataWrapperMutableLiveData.getValue() != null && voucherCalDataWrapperMutableLiveData.getValue().getData() != null) {
            return voucherCalDataWrapperMutableLiveData.getValue().getData().getUrl();
        }
        return null;
    }

    /**
     * Returns 0.0 instead of an amount while no details have been posted; getVoucherAmountFinal
     * below follows the same rule.
     */
    public Double getVoucherAmount() {
        if (voucherCalDataWrapperMutableLiveData != null && voucherCalDataWrapperMutableLiveData.getValue() != null && voucherCalDataWrapperMutableLiveData.getValue().getData() != null) {
            return voucherCalDataWrapperMutableLiveData.getValue().getData().getVoucherAmount();
        }
        return 0.0;
    }

    public Double getVoucherAmountFinal() {
        if (voucherCalDataWrapperMutableLiveData != null && voucherCalDataWrapperMutableLiveData.getValue() != null && voucherCalDataWrapperMutableLiveData.getValue().getData() != null) {
            return voucherCalDataWrapperMutableLiveData.getValue().getData().getVoucherAmountFinal();
        }
        return 0.0;
    }

    public String getVoucherDescription() {
        if (voucherCalDataWrapperMutableLiveData != null && voucherCalDataWrapperMutableLiveData.getValue() != null && voucherCalDataWrapperMutableLiveData.getValue().getData() != null) {
            return voucherCalDataWrapperMutableLiveData.getValue().getData().getVoucherDescription();
        }
        return "";
    }

    /**
     * Loads lazily: the first call creates the LiveData and sends the request, and later calls
     * return the same instance without a new request. If setVoucherDetails has already created the
     * LiveData, no request is sent.
     */
    public MutableLiveData<CALDataWrapper<CALGetVoucherDetailsData.CALGetVoucherDetailsDataResult>> getVoucherDetails() {
        if (voucherCalDataWrapperMutableLiveData == null) {
            voucherCalDataWrapperMutableLiveData = new MutableLiveData<>();
            loadVoucherDetails();
        }
        return voucherCalDataWrapperMutableLiveData;
    }

    /**
     * Unlike getVoucherDetails, this always creates a new LiveData and sends a new eligibility
     * request.
     */
    public MutableLiveData<CALDataWrapper<CALGetEligibilityForVoucherData>> getVoucherEligibility() {
        voucherEligibilityLiveData = new MutableLiveData<>();
        loadVoucherEligibility();
        return voucherEligibilityLiveData;
    }

    public String getVoucherPhoto() {
        if (voucherCalDataWrapperMutableLiveData != null && voucherCalDataWrapperMutableLiveData.getValue() != null && voucherCalDataWrapperMutableLiveData.getValue().getData() != null) {
            return voucherCalDataWrapperMutableLiveData.getValue().getData().getVoucherPhoto();
        }
        return "";
    }

    public String getVoucherRegulations() {
        if (voucherCalDataWrapperMutableLiveData != null && voucherCalDataWrapperMutableLiveData.getValue() != null && voucherCalDataWrapperMutableLiveData.getValue().getData() != null) {
            return voucherCalDataWrapperMutableLiveData.getValue().getData().getRegulations();
        }
        return "";
    }

    public String getVoucherTerms() {
        if (voucherCalDataWrapperMutableLiveData != null && voucherCalDataWrapperMutableLiveData.getValue() != null && voucherCalDataWrapperMutableLiveData.getValue().getData() != null) {
            return voucherCalDataWrapperMutableLiveData.getValue().getData().getVoucherTerms();
        }
        return "";
    }

    /**
     * Needs voucher and voucherEligibilityLiveData to be set first, since the request reads the
     * voucher id and the callbacks post to that LiveData.
     */
    public final void loadVoucherEligibility() {
        CALGetEligibilityForVouchersRequest getEligibilityForVouchersRequest = new CALGetEligibilityForVouchersRequest(voucher.getVoucherId());
        getEligibilityForVouchersRequest.setListener(new CALGetEligibilityForVouchersRequest.GetEligibilityForVouchersListener() {
            @Override
            public void onCALGetEligibilityForVouchersRequestFailure(CALErrorData calErrorData) {
                voucherEligibilityDataWrapper.setError(calErrorData);
                voucherEligibilityLiveData.postValue(voucherEligibilityDataWrapper);
            }

            @Override
            public void onCALGetEligibilityForVouchersRequestSuccess(CALGetEligibilityForVoucherData calGetEligibilityForVoucherData) {
                // Kept so that the fallback in isVoucherAvailableForPurchase has a value even
                // after the LiveData has been replaced.
                voucherEligibilityLiveDataResult = calGetEligibilityForVoucherData;
                voucherEligibilityDataWrapper.setData(calGetEligibilityForVoucherData);
                voucherEligibilityLiveData.postValue(voucherEligibilityDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(getEligibilityForVouchersRequest);
    }

    /**
     * Available means the eligibility data reports more than zero vouchers: a total of 3 gives
     * true and a total of 0 gives false. The current LiveData is checked first. If no response has
     * been posted to it, the stored raw response is used. If neither exists, the answer is false.
     */
    public boolean isVoucherAvailableForPurchase() {
        if (voucherEligibilityLiveData != null && voucherEligibilityLiveData.getValue() != null && voucherEligibilityLiveData.getValue().getData() != null && voucherEligibilityLiveData.getValue().getData().getResult() != null && voucherEligibilityLiveData.getValue().getData().getResult().getData() != null) {
            return voucherEligibilityLiveData.getValue().getData().getResult().getData().getTotalNumberOfVouchers() > 0;
        } else if (voucherEligibilityLiveDataResult != null && voucherEligibilityLiveDataResult.getResult() != null && voucherEligibilityLiveDataResult.getResult().getData() != null) {
            // Falls back to the last stored eligibility response
            return voucherEligibilityLiveDataResult.getResult().getData().getTotalNumberOfVouchers() > 0;
        } else {
            return false;
        }
    }

    /**
     * Replaces the list instead of appending to it. Ids keep the order of the response and
     * duplicates are kept, so an empty cards list leaves an empty list rather than null.
     */
    public final void updateCardsForVoucher(List<CALGetCardsForVouchersData.Cards> cards) {
        cardsForVoucher = new ArrayList<>();
        for (CALGetCardsForVouchersData.Cards card : cards) {
            cardsForVoucher.add(card.getCardUniqueId());
        }
    }

    /**
     * Puts already-known details in place without a request. Because this creates a new LiveData,
     * observers of an earlier instance miss this value, and getVoucherDetails will not fetch
     * afterwards. The value is posted, so the getters return their defaults until the main thread
     * has applied it.
     */
    public void setVoucherDetails(CALGetVoucherDetailsData.CALGetVoucherDetailsDataResult voucherDetailsData) {
        voucherCalDataWrapperMutableLiveData = new MutableLiveData<>();
        voucherDetailsDataCALDataWrapper.setData(voucherDetailsData);
        voucherCalDataWrapperMutableLiveData.postValue(voucherDetailsDataCALDataWrapper);
    }

    /**
     * Returns the field itself, not a copy; it is null until a card response with cards arrives or
     * setCardsForVoucher is called.
     */
    public ArrayList<String> getCardsForVoucher() {
        return cardsForVoucher;
    }

    public CALMetaDataDigitalVouchersData getMetaDataTerms() {
        return metaDataTerms;
    }

    public CALDigitalVoucherModel getVoucher() {
        return voucher;
    }

    public void setCardsForVoucher(ArrayList<String> cardsForVoucher) {
        this.cardsForVoucher = cardsForVoucher;
    }

    public void setMetaDataTerms(CALMetaDataDigitalVouchersData metaDataTerms) {
        this.metaDataTerms = metaDataTerms;
    }

    public void setVoucher(CALDigitalVoucherModel voucher) {
        this.voucher = voucher;
    }
}
