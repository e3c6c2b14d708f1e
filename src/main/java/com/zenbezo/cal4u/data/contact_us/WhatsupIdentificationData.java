/*
 * Wraps a contact identification reply in the open API base response. Its result type adds no
 * fields and itself extends the base response data type.
 */
package com.zenbezo.cal4u.data.contact_us;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;
import com.zenbezo.cal4u.data.CALBaseResponseData;

public final class WhatsupIdentificationData extends CALBaseOpenApiResponse<WhatsupIdentificationData.WhatsupIdentificationResult> {

    //result
    public static final class WhatsupIdentificationResult extends CALBaseResponseData<WhatsupIdentificationResult> {
    }
}
