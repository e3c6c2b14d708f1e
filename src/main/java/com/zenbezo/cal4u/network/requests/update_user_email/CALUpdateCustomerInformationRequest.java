/*
 * Posts a new customer email address to the update-customer-information endpoint and reports the
 * parsed result to an optional listener. The email is the single body parameter, and it is added
 * before setBodyParams so it is included. Replies come back through onStatusSucceed or
 * onStatusFailed from the base class. Each callback is forwarded only when a listener has been set
 * through the public field or setListener; otherwise the outcome is ignored.
 */
package com.zenbezo.cal4u.network.requests.update_user_email;

import com.zenbezo.cal4u.data.update_user_email.CALUpdateCustomerInformationData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALUpdateCustomerInformationRequest extends CALGsonBaseRequest<CALUpdateCustomerInformationData>
{
    public UpdateCustomerInformationListener listener;

    public CALUpdateCustomerInformationRequest(String customerEmail) {

        super(CALUpdateCustomerInformationData.class);
        addBodyParam("CustEmail", customerEmail);
        setBodyParams();
        requestUrl = "UserAccount/api/customerInformation/updateCustomerInformation";
    }

    @Override
    public void onStatusSucceed(CALUpdateCustomerInformationData response)
    {
        if(listener != null)
        {
            // Unwraps the response so the listener gets only its result object, not the
            // surrounding data class.
            listener.onCALUpdateCustomerInformationRequestReceived(response.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData)
    {
        if (listener != null)
        {
            listener.onCALUpdateCustomerInformationRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(UpdateCustomerInformationListener listener)
    {
        this.listener = listener;
    }

    public interface UpdateCustomerInformationListener
    {
        void onCALUpdateCustomerInformationRequestReceived (CALUpdateCustomerInformationData.CALUpdateCustomerInformationDataResult result);
        void onCALUpdateCustomerInformationRequestFailed (CALErrorData errorData);
    }
}
