/*
 * Response wrapper for a report download: the result carries the file contents as a Base64 string,
 * with name and extension kept in separate fields.
 */
package com.zenbezo.cal4u.data.future_debits_report;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;
import com.zenbezo.cal4u.data.CALBaseResponseData;

public final class GetFutureDebitsReportData extends CALBaseOpenApiResponse<GetFutureDebitsReportData.GetFutureDebitsReportResult> {

    /**
     * Extends CALBaseResponseData typed on itself; the getters return the Base64 text undecoded,
     * so callers decode it and join the name and extension.
     */
    public static final class GetFutureDebitsReportResult extends CALBaseResponseData<GetFutureDebitsReportResult> {
        private String reportFileBase64;
        private String reportFileExtension;
        private String reportFileName;

        public final String getReportFileBase64() {
            return reportFileBase64;
        }

        public final String getReportFileExtension() {
            return reportFileExtension;
        }

        public final String getReportFileName() {
            return reportFileName;
        }
    }
}
