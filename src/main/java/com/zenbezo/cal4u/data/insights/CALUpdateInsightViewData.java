/*
 * Response type for the insight-view update; its result class has no fields of its own.
 */
package com.zenbezo.cal4u.data.insights;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALUpdateInsightViewData extends CALBaseResponseData<CALUpdateInsightViewData.CALUpdateInsightViewDataResult> {

    public static class CALUpdateInsightViewDataResult{}
}
