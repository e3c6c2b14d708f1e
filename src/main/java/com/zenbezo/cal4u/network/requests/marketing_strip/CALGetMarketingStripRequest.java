/*
 * Sends a POST request for marketing strips. The body holds an icon id, card and bank account ids,
 * a biometric flag, a device fingerprint check and an optional list of campaign points. Both
 * constructors go through populateParams, which adds each body param, calls setBodyParams and sets
 * the URL. The reply reaches the listener through deliverSuccess or onStatusFailed, or is dropped
 * when no listener is set.
 */
package com.zenbezo.cal4u.network.requests.marketing_strip;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;
import com.zenbezo.cal4u.utils.CALBiometricUtils;

import java.util.List;

public class CALGetMarketingStripRequest extends CALGsonBaseRequest<CALGetMarketingStripData> {

    public CALGetMarketingStripRequest(String iconID, String cardUniqueId, String bankAccountUniqueId, boolean stripInd) {
        super(CALGetMarketingStripData.class);
        // This shorter constructor passes null as the campaign points list.
        populateParams(iconID, cardUniqueId, bankAccountUniqueId, stripInd, null);
    }

    public CALGetMarketingStripRequest(String iconID, String cardUniqueId, String bankAccountUniqueId, boolean stripInd, List<CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints> campaignPointsList) {
        super(CALGetMarketingStripData.class);
        populateParams(iconID, cardUniqueId, bankAccountUniqueId, stripInd, campaignPointsList);
    }

    @Override
    public void addSuccessCodes() {
        super.addSuccessCodes();

        // Status codes 456 and 457 join the base success codes for this request.
        successCodes.add(456);
        successCodes.add(457);
    }

    /**
     * It is declared final because both constructors call it, and a subclass override would run
     * before that subclass's own fields are set.
     */
    public final void populateParams(String iconID, String cardUniqueId, String bankAccountUniqueId, boolean stripInd, List<CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints> campaignPointsList) {
        addBodyParam("iconID", iconID);
        addBodyParam("cardUniqueId", cardUniqueId);
        addBodyParam("bankAccountUniqueId", bankAccountUniqueId);
        addBodyParam("isBiometricInd", stripInd);
        // This is true only when fingerprint hardware is detected and fingerprint is also
        // available. The && skips the second check when no hardware is found.
        addBodyParam("isBioEnrolledInd", CALBiometricUtils.isFingerPrintHardwareDetected(CALApplication.instance) && CALBiometricUtils.isFingerPrintAvailable(CALApplication.instance));
        addBodyParam("campaignPoints", campaignPointsList);
        // This step comes after every addBodyParam call above it.
        setBodyParams();

        requestUrl = "customerengagement/api/MarketingStrips/GetMarketingStrips";
    }

    @Override
    public void deliverSuccess(CALGetMarketingStripData response) {
        if (null != listener) {
            listener.onCALGetMarketingStripRequestSuccess(response);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (null != listener) {
            listener.onCALGetMarketingStripRequestFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }


    public MarketingStripListener listener;

    public void setListener(MarketingStripListener listener) {
        this.listener = listener;
    }

    public interface MarketingStripListener {

        void onCALGetMarketingStripRequestSuccess(CALGetMarketingStripData marketingStripData);

        void onCALGetMarketingStripRequestFailure(CALErrorData errorData);
    }
}
