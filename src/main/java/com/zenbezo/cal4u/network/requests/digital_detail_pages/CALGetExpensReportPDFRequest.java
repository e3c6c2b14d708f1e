/*
 * Builds a request for an expense report PDF, chosen by card, envelope and debit date sent as
 * query parameters. The response body is streamed straight into the caller's file by PDFParser
 * instead of being parsed, and error bodies are read as plain strings. The caller learns the
 * outcome only through the ExpensReportPDFListener, which is set after construction. Success just
 * signals that the file was written. Any failure is reported as the same general 500-type error
 * with remote-config texts, whatever the real cause was.
 */
package com.zenbezo.cal4u.network.requests.digital_detail_pages;

import com.evnovia.network.requests.NGSHttpBaseRequest;
import com.evnovia.network.respone.NGSHttpResponse;
import com.evnovia.network.respone.NGSHttpResponseString;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.network.BaseUrlHelper;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.io.File;

/**
 * Exposes no parsed result; on success the PDF content lives only in outputFile.
 */
public class CALGetExpensReportPDFRequest extends NGSHttpBaseRequest<String, String> {
    public interface ExpensReportPDFListener {
        public void onRequestFailed(CALErrorData errorData);

        public void onRequestReceived();
    }

    public ExpensReportPDFListener listener;

    public File outputFile;

    public CALGetExpensReportPDFRequest(String cardUniqueId, String envelopeID, String debitDate, File outputFile) {
        this.outputFile = outputFile;
        BaseUrlHelper.Companion baseUrlHelper = BaseUrlHelper.Companion;
        // The URL is absolute: the base URL from BaseUrlHelper followed by the report path.
        setUrl(baseUrlHelper.getBaseUrl() + "/ReportList/api/digitalServices/getExpensReportPDF");

        addRequestHeader("X-Site-Id", baseUrlHelper.getXSiteId());
        addRequestHeader("accept", "application/json");
        String sessionToken = CALApplication.sessionManager.getSessionAuthenticationToken();
        // With no session token the Authorization header is omitted entirely, and the request is
        // still built.
        if (sessionToken != null) {
            addRequestHeader("Authorization", "CALAuthScheme " + sessionToken);
        }

        // The three identifiers are passed as given; a null argument is handed to
        // addQueryStringParam unchanged.
        addQueryStringParam("CardUniqueId", cardUniqueId);
        addQueryStringParam("EnvelopeID", envelopeID);
        addQueryStringParam("DebitDate", debitDate);
    }

    @Override
    public String getRequestIdentifyName() {
        return "GetExpensReportPDF";
    }

    public void setCALGetExpensReportPDFDataRequestListener(CALGetExpensReportPDFRequest.ExpensReportPDFListener listener) {
        this.listener = listener;
    }

    @Override
    public NGSHttpResponse<String> getResponseHandler() {
        // Each call builds a new parser bound to the same outputFile, so every parse overwrites
        // that file.
        return new PDFParser(outputFile);
    }

    @Override
    public NGSHttpResponse<String> getErrorHandler() {
        return new NGSHttpResponseString();
    }

    @Override
    public void parseResponse(Object strResult) {

    }

    @Override
    public void parseError(Object error) {

    }

    @Override
    public void onRequestFailed() {
        // The base handling runs first. The listener never receives the server's status or body,
        // because every failure is mapped to GENERAL_CODE500.
        super.onRequestFailed();
        if (listener != null) {
            CALErrorData errorData = new CALErrorData();
            CALApplication.getAppContext();
            errorData.setGeneralErrorType(CALErrorData.CALGeneralErrorType.GENERAL_CODE500);
            errorData.setStatusCode(CALErrorData.CALGeneralErrorType.GENERAL_CODE500.getErrorCode());
            errorData.setStatusTitle(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableTitle"));
            errorData.setStatusDescription(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableSubTitle"));
            listener.onRequestFailed(errorData);
        }
    }

    @Override
    public void onRequestSuccess() {
        // No data is passed on; the listener should read outputFile.
        super.onRequestSuccess();
        if (listener != null) {
            listener.onRequestReceived();
        }
    }

}
