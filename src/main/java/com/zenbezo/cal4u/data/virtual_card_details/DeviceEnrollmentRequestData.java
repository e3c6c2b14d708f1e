/*
 * Builds a device-enrollment request body with the fixed app id and a snapshot of device details
 * gathered at construction time. The details come from Android settings, Build constants, the
 * app's device token and a persisted installation id. The response type exposes the returned
 * device JWT.
 */
package com.zenbezo.cal4u.data.virtual_card_details;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.utils.DeviceInfoUtils;

import java.util.Locale;
import java.util.UUID;

public class DeviceEnrollmentRequestData extends BaseCardDetailsRequestData<DeviceEnrollmentRequestData.DeviceEnrollmentRequestDataResult> {

    public final int appId;
    public final DeviceInformation deviceInformation;

    public DeviceEnrollmentRequestData() {
        this.appId = APP_ID;
        this.deviceInformation = new DeviceInformation();
    }

    public static class DeviceInformation {
        final String udid;
        final String installationId;
        final String fireBaseId;
        final String platform;
        final String manufacturer;
        final String brand;
        final String model;
        final String osVersion;
        final String screenResolution;
        final int appId;
        final String cpuType;
        final String deviceLanguage;

        @SuppressLint("HardwareIds")
        public DeviceInformation() {
            // ANDROID_ID is lowercased with Locale.ROOT, so the result does not depend on the
            // device's language settings.
            this.udid = Settings.Secure.getString(CALApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID).toLowerCase(Locale.ROOT);
            this.installationId = getOrCreateInstallationId();
            this.manufacturer = Build.MANUFACTURER;
            this.brand = Build.BRAND;
            this.model = Build.MODEL;
            this.osVersion = String.valueOf(Build.VERSION.SDK_INT);
            String deviceToken = CALApplication.getDeviceToken();
            // An empty token is turned into null, so an empty string is never sent as the Firebase
            // id. A null token stays null.
            if (deviceToken != null && deviceToken.isEmpty()) {
                deviceToken = null;
            }
            this.fireBaseId = deviceToken;
            this.appId = APP_ID;
            this.platform = "android";
            this.screenResolution = DeviceInfoUtils.getRealScreenSizeAsString(CALApplication.instance);
            this.cpuType = DeviceInfoUtils.getCpuName();
            this.deviceLanguage = DeviceInfoUtils.getDeviceLanguage();
        }

        /**
         * On the first call, the stored id is empty, so a random UUID is lowercased and saved.
         * Later calls return that same saved value. GetCardDetailsRequestData reads and writes the
         * same preference, so enrollment and card-details requests share one installation id.
         */
        public final String getOrCreateInstallationId() {
            String deviceInstallationId = CALSharedPreferences.getInstance(CALApplication.getAppContext()).getDeviceInstallationIdForCardDetails();
            if(deviceInstallationId.isEmpty()){
                deviceInstallationId = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
                CALSharedPreferences.getInstance(CALApplication.getAppContext()).setDeviceInstallationIdForCardDetails(deviceInstallationId);
            }
            return deviceInstallationId;
        }
    }


    public static class DeviceEnrollmentRequestDataResult {
        public String deviceJWT;

        public String getDeviceJwt() {
            return deviceJWT;
        }
    }
}
