package com.welrotec.mfs.mwsdk.sdkconfig;

/**
 * Represents an intermediate step for SDK Initialization, reported through
 * {@link SDKControllerListener#onSetupProgress(SDKSetupProgressState, String)}.
 */
public enum SDKSetupProgressState
{
    /**
     * Steps are listed in order, from SDK_INIT_STARTED to SDK_INIT_COMPLETED.
     */
    SDK_INIT_STARTED,
    DCM_MODULE_INIT_STARTED,//the DCM module setup has started
    DCM_MODULE_INIT_COMPLETED,//the DCM module setup is completed
    SDK_UPGRADE_STARTED,
    SDK_UPGRADE_COMPLETED,
    PROVISION_MODULE_INIT_STARTED,//the Provisioning module setup has started
    PROVISION_MODULE_INIT_COMPLETED,//the Provisioning module setup is completed
    PAYMENT_MODULE_INIT_STARTED,//the Payment module setup has started
    PAYMENT_MODULE_INIT_COMPLETED,//the Payment module setup is completed
    /**
     * Can be reported while the database is being migrated during initialization.
     */
    DB_MIGRATION_UPDATE,//DB Migration is in progress
    SDK_INIT_COMPLETED
}
