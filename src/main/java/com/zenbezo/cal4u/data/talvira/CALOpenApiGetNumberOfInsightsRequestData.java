/*
 * Response wrapper whose result holds one private count, readable only through its getter, which
 * returns 0 when the field was never set.
 */
package com.zenbezo.cal4u.data.talvira;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class CALOpenApiGetNumberOfInsightsRequestData extends CALBaseOpenApiResponse<CALOpenApiGetNumberOfInsightsRequestData.CALOpenApiGetNumberOfInsightsDataResult> {

    public static class CALOpenApiGetNumberOfInsightsDataResult {
        private int numberOfInsights;

        public int getNumberOfInsights() {
            return numberOfInsights;
        }
    }

}
