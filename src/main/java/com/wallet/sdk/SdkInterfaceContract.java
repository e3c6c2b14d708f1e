/*
 * Contract for the object that owns the wallet SDK. initialize starts it and reports through an
 * SdkInitializationContract. The getters return the module facades for digitized cards,
 * provisioning, enrollment, payment, the mobile gateway, cardholder verification and device CVM,
 * plus a BroadcastReceiver. SDKServiceImpl creates an SdkInterfaceImpl and calls initialize on it
 * in onCreate.
 */
package com.wallet.sdk;

import android.content.BroadcastReceiver;

import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGConfigurationException;
import com.wallet.sdk.events.SdkInitializationContract;
import com.wallet.sdk.modules.contracts.DeviceCVMChecker;
import com.wallet.sdk.modules.contracts.DeviceCVMManagerWrapper;
import com.wallet.sdk.modules.contracts.IChVerificationManager;
import com.wallet.sdk.modules.contracts.IDigitizedCardManagerModule;
import com.wallet.sdk.modules.contracts.IEnrollmentModule;
import com.wallet.sdk.modules.contracts.IMobilegatewayManager;
import com.wallet.sdk.modules.contracts.IPaymentModule;
import com.wallet.sdk.modules.contracts.IProvisioningModule;

/**
 * The wallet SDK as the app sees it: start-up and the feature modules.
 */
public interface SdkInterfaceContract {
    /**
     * May throw MGConfigurationException synchronously. SDKServiceImpl catches any exception here
     * and posts error -1.
     */
    void initialize(SdkInitializationContract contract) throws MGConfigurationException;

    IDigitizedCardManagerModule getDigitizedCardModule();

    IProvisioningModule getProvisioningModule();

    IEnrollmentModule getEnrollmentModule();

    IPaymentModule getPaymentModule();

    IMobilegatewayManager getMGManager();

    IChVerificationManager getCHVerificationMethod();

    DeviceCVMChecker getDeviceCVMChecker();

    DeviceCVMManagerWrapper getDeviceCVMManagerWrapper();

    BroadcastReceiver getPreEntryReceiver();
}
