package com.welrotec.mfs.mwsdk.provisioning.model;

/**
 * States of the wallet secure enrollment.
 */
public enum WalletSecureEnrollmentState {

    WSE_COMPLETED, WSE_NOT_REQUIRED, WSE_REQUIRED, WSE_STARTED
}
