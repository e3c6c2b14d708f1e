/*
 * Posts a request for the latest transactions shown on a dashboard through the open-API base
 * request, which takes its path from requestName and reports success through onStatusSucceed. The
 * body carries the account id and a fixed isDesktop flag of false. Status 96 is accepted as
 * success on top of the base codes, and the base 401 handling is turned off for this request.
 * Results and errors go to one optional listener.
 */
package com.zenbezo.cal4u.network.requests.dashboard;

import com.zenbezo.cal4u.data.dashboard.LastTransactionsForDashboardRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

import org.json.JSONObject;

public class LastTransactionsForDashboardRequest extends CALOpenApiBaseRequest<LastTransactionsForDashboardRequestData> {

    public LastTransactionsForDashboardListener listener;


    public LastTransactionsForDashboardRequest(String bankAccountUniqueID) {
        super(LastTransactionsForDashboardRequestData.class);

        addBodyParam("bankAccountUniqueID", bankAccountUniqueID);
        // Always false here; callers cannot change it.
        addBodyParam("isDesktop", false);

        setBodyParams();

        requestName = "Transactions/api/LastTransactionsForDashboard/LastTransactionsForDashboard";
    }

    @Override
    public void addSuccessCodes() {
        // super runs first, so 96 is added to the base set of codes rather than replacing it.
        super.addSuccessCodes();
        successCodes.add(96);
    }

    @Override
    public void onStatusSucceed(LastTransactionsForDashboardRequestData lastTransactionsForDashboardRequestData) {
        if(listener != null){
            listener.onLastTransactionsForDashboardRequestSuccess(lastTransactionsForDashboardRequestData);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData error) {
        if (listener != null){
            listener.onLastTransactionsForDashboardRequestFailed(error);
        }
    }

    @Override
    public boolean isRegular401Behavior(JSONObject error) {
        // Returns false whatever the error body holds.
        return false;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public interface LastTransactionsForDashboardListener {
        void onLastTransactionsForDashboardRequestSuccess(LastTransactionsForDashboardRequestData data);
        void onLastTransactionsForDashboardRequestFailed(CALErrorData error);
    }

    public void setCALUpdateCardStatusRequestListener(LastTransactionsForDashboardListener listener) {
        this.listener = listener;
    }

}
