/*
 * Posts changed banking channel and SPAM choices for the account tied to a temporary GUID. The
 * four body params are the SMS status, the mail status and the chosen categories along with the
 * GUID. The categories list uses the SelectedCategories type from the get request's result, so
 * items read by CALGetBankingChannelsAndSPAMSelectionsRequest can be passed straight back here.
 * Success yields the inner update result, and a failed status yields the error data.
 */
package com.zenbezo.cal4u.network.requests.banking_channels;

import com.zenbezo.cal4u.data.banking_channels.CALGetBankingChannelsAndSPAMSelectionsData;
import com.zenbezo.cal4u.data.banking_channels.CALUpdateBankingChannelsAndSPAMSelectionsData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

import java.util.List;

public class CALUpdateBankingChannelsAndSPAMSelectionsRequest extends CALGsonBaseRequest<CALUpdateBankingChannelsAndSPAMSelectionsData> {

    public interface Listener {
        void onUpdateBankingChannelsAndSPAMSelectionsRequestReceived(CALUpdateBankingChannelsAndSPAMSelectionsData.CALUpdateBankingChannelsAndSPAMSelectionsResult result);
        void onUpdateBankingChannelsAndSPAMSelectionsRequestFailed(CALErrorData errorData);
    }

    public Listener listener;

    public CALUpdateBankingChannelsAndSPAMSelectionsRequest(String temporaryGuid, String spamsmsStatus
            , String spamMailStatus
            , List<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult.SelectedCategories> selectedCategories) {

        super(CALUpdateBankingChannelsAndSPAMSelectionsData.class);

        // All four params are added first and setBodyParams comes last, after every param is in
        // place.
        addBodyParam("temporaryGuid", temporaryGuid);
        addBodyParam("spamsmsStatus", spamsmsStatus);
        addBodyParam("spamMailStatus", spamMailStatus);
        addBodyParam("selectedCategories", selectedCategories);
        setBodyParams();

        requestUrl = "Authentication/api/account/updateBankingChannelsAndSPAMSelections";
    }

    @Override
    public void onSuccess(CALUpdateBankingChannelsAndSPAMSelectionsData result) {
        if(listener != null) {
            listener.onUpdateBankingChannelsAndSPAMSelectionsRequestReceived(result.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        // A failed status reaches the caller only through the listener; with none set it is
        // ignored.
        if(listener != null) {
            listener.onUpdateBankingChannelsAndSPAMSelectionsRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
