/*
 * Response type for the KYC update call: the base response with an Object payload and no fields of
 * its own.
 */
package com.zenbezo.cal4u.network.requests.kyc.kyc_update;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class UpdateKYCData extends CALBaseResponseData<Object> {
}
