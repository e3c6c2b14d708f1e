/*
 * Result payload of CALBaseResponseData that holds a single package-private url string with no
 * accessor.
 */
package com.zenbezo.cal4u.data.digital_detail_pages;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALGetExpensReportPDFData extends CALBaseResponseData<CALGetExpensReportPDFData.CALGetExpensReportPDFDataResult> {

    public static class CALGetExpensReportPDFDataResult {

        String url;

    }
}
