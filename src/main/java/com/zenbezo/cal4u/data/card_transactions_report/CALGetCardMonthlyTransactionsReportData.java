/*
 * Holds the request values for a card's monthly transactions report and the result that comes
 * back. The result is a report file as a Base64 string, with its file name and extension.
 */
package com.zenbezo.cal4u.data.card_transactions_report;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class CALGetCardMonthlyTransactionsReportData extends CALBaseOpenApiResponse<CALGetCardMonthlyTransactionsReportData.CALGetCardMonthlyTransactionsReportDataResult> {

    public CALGetCardMonthlyTransactionsReportData(String cardUniqueId, String year, String month) {
        this.cardUniqueId = cardUniqueId;
        this.year = year;
        this.month = month;
        // This is true after every construction, and only a later write to the public field turns
        // it off.
        this.presentClearanceRequests = true;
    }

    public String cardUniqueId;
    public String year;
    public String month;
    public boolean presentClearanceRequests;

    //result object
    public static class CALGetCardMonthlyTransactionsReportDataResult {

        /**
         * The three getters return the stored strings unchanged, so a caller must decode the
         * Base64 text itself to get the file bytes.
         */
        public String getReportFileBase64() {
            return reportFileBase64;
        }

        public String getReportFileName() {
            return reportFileName;
        }

        public String getReportFileExtension() {
            return reportFileExtension;
        }

        private String reportFileBase64;
        private String reportFileName;
        private String reportFileExtension;
    }

}
