// Stand-in for the missing part of the welrotec wallet SDK: a card digitized on this device.
package com.welrotec.mfs.mwsdk.dcm;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.async.AsyncToken;

import java.util.List;

public interface DigitalizedCard {
    AsyncToken<Void> clearAdditionalPaymentDataSet(PaymentType paymentType, AbstractAsyncHandler<Void> handler);

    AsyncToken<Boolean> isDefault(PaymentType paymentType, AbstractAsyncHandler<Boolean> handler);

    AsyncToken<DigitalizedCardAdditionalPaymentData> getAdditionalPaymentDataSet(PaymentType paymentType, AbstractAsyncHandler<DigitalizedCardAdditionalPaymentData> handler);

    AsyncToken<DigitalizedCardDetails> getCardDetails(AbstractAsyncHandler<DigitalizedCardDetails> handler);

    AsyncToken<DigitalizedCardStatus> getCardState(AbstractAsyncHandler<DigitalizedCardStatus> handler);

    List<Aid> getAllAids() throws InternalComponentException;

    String getTokenizedCardID();

    boolean isMultiAids();

    AsyncToken<Void> setAdditionalPaymentData(PaymentType paymentType, AbstractAsyncHandler<Void> handler, String key, byte[] data);

    AsyncToken<Void> setDefault(PaymentType paymentType, AbstractAsyncHandler<Void> handler);

    void updateAidList(List<Aid> aids) throws InternalComponentException;
}
