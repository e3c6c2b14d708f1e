/*
 * Response wrapper for the open-frame-enlargement CRM call; its nested result type has no fields.
 */
package com.zenbezo.cal4u.data.agreements;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALOpenFrameEnlargementCRMServiceData extends CALBaseResponseData<CALOpenFrameEnlargementCRMServiceData.CALOpenFrameEnlargementCRMServiceDataResult> {
    public static class CALOpenFrameEnlargementCRMServiceDataResult {
    }
}
