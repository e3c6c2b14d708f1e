package com.welrotec.mfs.mwsdk.provisioning.sdkconfig;

import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMVerifier;
import com.welrotec.mfs.mwsdk.provisioning.listener.AuthenticationStateListener;
import com.welrotec.mfs.mwsdk.provisioning.listener.ReplenishmentPrepListener;

/**
 * Prepares replenishment and reports whether authentication is needed before a token is
 * reprovisioned.
 */
public interface ReplenishmentPrepService {

    /**
     * Verifier used for device cardholder verification during replenishment.
     */
    DeviceCVMVerifier getDeviceCVMVerifier();

    /**
     * Provides a mechanism for replenishment preparation.
     *
     * @param replenishmentPrepListener The listener to which we inform the App of the end result
     */
    void prepareForReplenishment(ReplenishmentPrepListener replenishmentPrepListener);

    /**
     * Provides a mechanism for applications to ask SDK if any authentication is required
     * before reprovisioning a token.
     *
     * @param authenticationStateListener Used to notify state of authentication to the client.
     * @param tpanRefId of the failed token whose data preparation failed
     */
    void needsAuthentication(AuthenticationStateListener authenticationStateListener, String tpanRefId);

    /**
     * Provides a mechanism for applications to ask SDK if any authentication is required
     * before reprovisioning a token.
     *
     * @param authenticationStateListener Used to notify state of authentication to the client.
     */
    void needsAuthentication(AuthenticationStateListener authenticationStateListener);
}
