package com.wallet.sdk.modules.contracts;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.KeyValues;
import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.wallet.logic.contracts.CardLifeCycleContract;
import com.wallet.logic.contracts.GetWelrotecCardsContract;

import java.util.List;

/**
 * Card lifecycle operations on digitized cards; the lifecycle methods report results through the
 * supplied callbacks.
 */
public interface IDigitizedCardManagerModule {

    /**
     * @param digitalizedCard
     * @param reason
     * @param cardLifeCycleContract
     */
    void deleteCard(DigitalizedCard digitalizedCard, String reason, CardLifeCycleContract cardLifeCycleContract);

    /**
     * @param callback
     */
    void getAllCards(GetWelrotecCardsContract callback);

    /**
     * @param digitalCardId
     * @return
     */
    DigitalizedCard getCard(String digitalCardId);

    /**
     * @param paymentType
     */
    void getDefault(PaymentType paymentType);

    /**
     * @param lastFourDigits
     * @return
     */
    String getDigitalCardId(String lastFourDigits);

    /**
     * @param digitalizedCard
     * @param reason
     * @param reasonCode
     * @param extensionList
     * @param date
     * @param cardLifeCycleContract
     */
    void resumeCard(DigitalizedCard digitalizedCard, String reason, String reasonCode, List<KeyValues> extensionList, String date, CardLifeCycleContract cardLifeCycleContract);

    /**
     * @param digitalizedCard
     * @param asyncHandler
     */
    void setDefaultCard(DigitalizedCard digitalizedCard, AbstractAsyncHandler<Void> asyncHandler);

    /**
     * @param digitalizedCard
     * @param reason
     * @param reasonCode
     * @param extensionList
     * @param date
     * @param cardLifeCycleContract
     */
    void suspendCard(DigitalizedCard digitalizedCard, String reason, String reasonCode, List<KeyValues> extensionList, String date, CardLifeCycleContract cardLifeCycleContract);

    /**
     * Clears the default card with no callback, so there is no report of success or failure.
     */
    void unsetDefaultCard();
}
