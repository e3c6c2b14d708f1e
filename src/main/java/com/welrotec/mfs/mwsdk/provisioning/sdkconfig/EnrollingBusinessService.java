package com.welrotec.mfs.mwsdk.provisioning.sdkconfig;

import com.welrotec.mfs.mwsdk.provisioning.listener.EnrollingServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceCodeType;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServicePinType;
import com.welrotec.mfs.mwsdk.sdkconfig.BusinessService;

/**
 * Business service for enrolling the device into the GBP service. Initialize and reset come from
 * BusinessService.
 */
public interface EnrollingBusinessService extends BusinessService
{
    /**
     * Retrieve the code type used in the enrollment process.
     *
     * @return The code type used in the enrollment process.
     */
    ProvisioningServiceCodeType getCodeType();

    /**
     * Utility function to determine if the device is enrolled into the GBP
     * service. The main purpose of this function is to determine if
     * {@link #enroll(String, String, String,EnrollingServiceListener, ProvisioningServicePinType) enroll()}
     * or
     * {@link #continueEnrollment(String,EnrollingServiceListener, ProvisioningServicePinType) continueEnrollment()}
     * should be invoked.
     *
     * @return The enrollment status of the device.
     */
    EnrollmentStatus isEnrolled();

    /**
     * Perform device enrollment to the GBP service. This API will perform the initial token search and remote data
     * preparation.
     *
     * @param userId Identifies the user.
     * @param firstName First name of the user.
     * @param activationCode Activation code obtained when the card is added to Digital Wallet.
     * @param iEnrollingPhoneNumberListener Provides a call back mechanism to communicate with the App.
     */
    void enroll(
            String userId,
            String firstName,
            String activationCode,
            EnrollingServiceListener iEnrollingPhoneNumberListener);

    /**
     * Perform device enrollment to the GBP service. This API will perform the initial token search and remote data
     * preparation.
     *
     * @param userId                          Identifies the user.
     * @param firstName                       First name of the user.
     * @param activationCode                  Activation code obtained when the card is added to Digital Wallet.
     * @param iEnrollingPhoneNumberListener   Provides a call back mechanism to communicate with the App.
     * @param provisioningServicePinType      Type of PIN provided by the user during registration.
     */
    void enroll(
            String userId,
            String firstName,
            String activationCode,
            EnrollingServiceListener iEnrollingPhoneNumberListener,
            ProvisioningServicePinType provisioningServicePinType);

    /**
     * Continues to enroll the device.
     *
     * @param clientDeviceId Device identifier of the client.
     * @param iEnrollingPhoneNumberListener Provides a call back mechanism to communicate with the App.
     */
    void continueEnrollment(
            String clientDeviceId,
            EnrollingServiceListener iEnrollingPhoneNumberListener);
    
    /**
     * Continues to enroll the device.
     *
     * @param clientDeviceId Device identifier of the client.
     * @param iEnrollingPhoneNumberListener Provides a call back mechanism to communicate with the App.
     * @param provisioningServicePinType Type of PIN provided by the user during registration.
     */
    void continueEnrollment(
        String clientDeviceId,
        EnrollingServiceListener iEnrollingPhoneNumberListener,
        ProvisioningServicePinType provisioningServicePinType);
}
