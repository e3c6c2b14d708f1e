/*
 * Sends a POST to the credit-proposals updateLeadInfo endpoint, with the given lead-info
 * parameters as the body, and reports the outcome to an optional listener. The response type given
 * to the base constructor is CALUpdateLeadInfoData. On success the listener receives only that
 * object's result part; on failure it receives the error data.
 */
package com.zenbezo.cal4u.network.requests.request_loan;

import com.zenbezo.cal4u.data.request_loan.CALUpdateLeadInfoData;
import com.zenbezo.cal4u.data.request_loan.CALUpdateLeadInfoParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALUpdateLeadInfoRequest extends CALGsonBaseRequest<CALUpdateLeadInfoData> {

	private CALUpdateLeadInfoRequestListener updateLeadInfoRequestListener;

	public CALUpdateLeadInfoRequest(CALUpdateLeadInfoParams body) {
		super(CALUpdateLeadInfoData.class);
		setBody(body);
		requestUrl = "CreditProducts/api/creditProposals/updateLeadInfo";
	}

	/**
	 * Optional. If it is never set, both outcomes are dropped silently, because each callback
	 * checks for null first.
	 */
	public void setListener(CALUpdateLeadInfoRequestListener updateLeadInfoRequestListener) {
		this.updateLeadInfoRequestListener = updateLeadInfoRequestListener;
	}

	@Override
	protected void onStatusSucceed(CALUpdateLeadInfoData data) {
		if (updateLeadInfoRequestListener != null) {
			updateLeadInfoRequestListener.onCALUpdateLeadInfoRequestSuccess(data.getResult());
		}
	}

	@Override
	protected void onStatusFailed(CALErrorData error) {
		if (updateLeadInfoRequestListener != null) {
			updateLeadInfoRequestListener.onCALUpdateLeadInfoRequestFailure(error);
		}
	}

	@Override
	public String getMethod() {
		return "POST";
	}

	public interface CALUpdateLeadInfoRequestListener {
		void onCALUpdateLeadInfoRequestSuccess(CALUpdateLeadInfoData.CALUpdateLeadInfoDataResult result);

		void onCALUpdateLeadInfoRequestFailure(CALErrorData error);
	}
}
