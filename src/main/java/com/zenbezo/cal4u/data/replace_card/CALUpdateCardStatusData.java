/*
 * Response for updating a card's status. Its result type is empty, so only the base response's
 * fields carry data.
 */
package com.zenbezo.cal4u.data.replace_card;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class CALUpdateCardStatusData extends CALBaseOpenApiResponse<CALUpdateCardStatusData.CALUpdateCardStatusDataResult> {
    /**
     * Returns the base response's result, narrowed to the empty result class.
     */
    @Override
    public CALUpdateCardStatusData.CALUpdateCardStatusDataResult getResult() {
        return super.getResult();
    }

    public static class CALUpdateCardStatusDataResult {

    }
}
