/*
 * Enumerates four SDK configuration states as plain constants with no fields or behavior.
 */
package com.welrotec.mfs.mwsdk.mobilegateway;

public enum MGSDKConfigurationState {

    NOT_CONFIGURED,
    MG_CARD_DIGITIZATION_CONFIGURED,
    MG_TRANSACTION_HISTORY_CONFIGURED,
    CONFIGURED

}
