package com.welrotec.mfs.mwsdk.sdkconfig;

/**
 * List of possible internal SDK states.
 */
public enum SDKServiceState
{
    /**
     * SDK is not initialized.
     */
    STATE_NOT_INITIALIZED,
    /**
     * SDK initialization is in progress.
     */
    STATE_INITIALIZING_IN_PROGRESS,
    /**
     * SDK is initialized.
     */
    STATE_INITIALIZED
}
