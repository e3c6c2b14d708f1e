/*
 * Holds a kid card's reference id and the status number to change it to, both fixed at
 * construction, and binds an empty result class as the response type.
 */
package com.zenbezo.cal4u.data.kids;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class CALUpdateKidsCardStatusRequestData extends CALBaseOpenApiResponse<CALUpdateKidsCardStatusRequestData.CALUpdateKidsCardStatusRequestDataResult>{
    private final String cardRefId;
    /**
     * A plain int: KidsCardStatus.getValue gives 0 for OPEN and 1 for LOCKED, but the constructor
     * accepts any int.
     */
    private final int updateToCardStatus;

    public CALUpdateKidsCardStatusRequestData(String cardRefId, int updateToCardStatus) {
        this.cardRefId = cardRefId;
        this.updateToCardStatus = updateToCardStatus;
    }

    /**
     * No fields, so the result carries no data of its own.
     */
    public static class CALUpdateKidsCardStatusRequestDataResult{}
}
