/*
 * Result type for the KYC update call; it declares no fields.
 */
package com.zenbezo.cal4u.network.requests.kyc.kyc_update;

public class UpdateKYCResult {
}
