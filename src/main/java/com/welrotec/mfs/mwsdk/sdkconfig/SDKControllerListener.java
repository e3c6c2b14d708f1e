package com.welrotec.mfs.mwsdk.sdkconfig;

/**
 * Callbacks to the app about SDK setup progress, completion and errors.
 */
public interface SDKControllerListener
{
    /**
     * Notification when the SDK setup has been completed successfully and is ready for being used.
     */
    void onSetupComplete();

    /** Notification when error occurs during initialization of the SDK.
     * 
     * @param ISDKError Identify the component which threw up an error and its details.
     */
    void onError(SDKError<SDKInitializeErrorCode> ISDKError);

    /**
     * Notifies when the SDK setup is in progress.
     * @param SDKSetupProgressState - State of initialization
     * @param description -Description for the state
     */
    void onSetupProgress(SDKSetupProgressState SDKSetupProgressState, String description);
}
