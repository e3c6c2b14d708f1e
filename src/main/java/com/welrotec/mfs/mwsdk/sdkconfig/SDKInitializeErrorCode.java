package com.welrotec.mfs.mwsdk.sdkconfig;

/** Various error codes reported when setting up the SDK.
 */
public enum SDKInitializeErrorCode
{
    /**
     * Reported when setup is requested while initialization is still running.
     */
    SDK_INITIALIZING_IN_PROGRESS,
    SDK_INITIALIZED,
    INTERNAL_COMPONENT_ERROR,
    STORAGE_COMPONENT_ERROR,
    INVALID_PREVIOUS_VERSION,
    SDK_INIT_FAILED,
    ASM_MIGRATION_ERROR,
    ASM_INIT_ERROR,
    KEY_STORE_INACCESSIBLE
}
