/*
 * Builds the card-details request body from the caller's user id, biometric flag, card id and
 * timestamp values, each with its signed counterpart. It adds device details read at construction
 * time. The result carries the card details string, an iv, the customer name, a guid and card
 * presentation info. That presentation info is Parcelable so it can be passed between Android
 * components.
 */
package com.zenbezo.cal4u.data.virtual_card_details;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.utils.DeviceInfoUtils;

import java.util.Locale;
import java.util.UUID;

public class GetCardDetailsRequestData extends BaseCardDetailsRequestData<GetCardDetailsRequestData.GetCardDetailsRequestDataResult> {

    public final String userId;
    public final boolean isDeviceUnlockBiometric;
    public final String isDeviceUnlockBiometricSigned;
    public final String cardUniqueId;
    public final String tmsp;
    public final String tmspSigned;
    public final DeviceInformation deviceInformation;

    public GetCardDetailsRequestData(String userId, boolean isDeviceUnlockBiometric, String isDeviceUnlockBiometricSigned, String cardUniqueId, String tmsp, String tmspSigned) {
        this.userId = userId;
        this.isDeviceUnlockBiometric = isDeviceUnlockBiometric;
        this.isDeviceUnlockBiometricSigned = isDeviceUnlockBiometricSigned;
        this.cardUniqueId = cardUniqueId;
        this.tmsp = tmsp;
        this.tmspSigned = tmspSigned;
        // Device details are collected when the request is built, not when it is sent.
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
            // ANDROID_ID is sent exactly as Android returns it, with no lowercasing.
            this.udid = Settings.Secure.getString(CALApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            this.installationId = getOrCreateInstallationId();
            this.manufacturer = Build.MANUFACTURER;
            this.brand = Build.BRAND;
            this.model = Build.MODEL;
            this.osVersion = String.valueOf(Build.VERSION.SDK_INT);
            String deviceToken = CALApplication.getDeviceToken();
            // An empty device token becomes null, so the Firebase id is either a real token or
            // absent.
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
         * Reads and writes the same preference as the enrollment request's version of this method.
         * A UUID is generated only while the stored id is empty.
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

    public static class GetCardDetailsRequestDataResult {
        public String cardDetails;
        public String iv;
        public String custName;
        public String guid;
        public CardPresentationInfo cardArtUtl;

        public String getCardDetails() {
            return cardDetails;
        }
    }

    /**
     * Fields are read from the parcel in exactly the order writeToParcel writes them. Reordering
     * either side without the other would corrupt unparcelling.
     */
    public static class CardPresentationInfo implements Parcelable {
        final String background;
        final Integer backgroundBrightness;
        final String brandLogo;
        final String clubLogo;

        public CardPresentationInfo(Parcel in) {
            background = in.readString();
            // A flag byte tells whether an int follows. For null brightness, 0 is written and no
            // int follows. For a brightness of 42, 1 is written and then 42.
            if (in.readByte() == 0) {
                backgroundBrightness = null;
            } else {
                backgroundBrightness = in.readInt();
            }
            brandLogo = in.readString();
            clubLogo = in.readString();
        }

        /**
         * Android uses this creator to rebuild instances and arrays when unparcelling.
         */
        public static final Creator<CardPresentationInfo> CREATOR = new Creator<CardPresentationInfo>() {
            @Override
            public CardPresentationInfo createFromParcel(Parcel in) {
                return new CardPresentationInfo(in);
            }

            @Override
            public CardPresentationInfo[] newArray(int size) {
                return new CardPresentationInfo[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(background);
            if (backgroundBrightness == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(backgroundBrightness);
            }
            dest.writeString(brandLogo);
            dest.writeString(clubLogo);
        }
    }
}
