/*
 * Requests the grouped report list through the Gson base request, which deserializes the response
 * into CALGetReportListData. On success the listener receives only the nested result object. On
 * failure it receives the error data. Without a listener, both outcomes are dropped.
 */
package com.zenbezo.cal4u.network.requests.digital_detail_pages;

import com.zenbezo.cal4u.data.digital_detail_pages.CALGetReportListData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetReportListRequest extends CALGsonBaseRequest<CALGetReportListData> {

    public interface ReportListListener {
        public void onCALGetReportListRequestFailed(CALErrorData errorData);

        public void onCALGetReportListRequestReceived(CALGetReportListData.CALGetReportListDataResult data);
    }

    public ReportListListener listener;

    public CALGetReportListRequest() {
        super(CALGetReportListData.class);
        // The path is relative, with no leading slash.
        requestUrl = "ReportList/api/digitalServices/getGroupedReportList";
    }

    @Override
    public void onStatusSucceed(CALGetReportListData result) {
        if (listener != null) {
            // Unwraps the data, so listeners never see the outer CALGetReportListData.
            listener.onCALGetReportListRequestReceived(result.getResult());
        }

    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALGetReportListRequestFailed(errorData);
        }
    }

    /**
     * Despite its name, this setter installs the report list listener.
     */
    public void setGetBlockedCardDetailsRequestListener(CALGetReportListRequest.ReportListListener listener) {
        this.listener = listener;
    }


}
