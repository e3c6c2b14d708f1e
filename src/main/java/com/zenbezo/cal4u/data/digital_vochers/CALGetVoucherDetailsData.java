/*
 * Models a voucher's full details as the result payload of CALBaseOpenApiResponse: name, photo,
 * description, amounts before and after any change, currency, validity, terms, link, phone and
 * regulations. The outer response and its result both implement Parcelable with static CREATORs.
 * The result writes nine strings and two doubles in a fixed order, and its parcel constructor
 * reads them back in that order.
 */
package com.zenbezo.cal4u.data.digital_vochers;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class CALGetVoucherDetailsData extends CALBaseOpenApiResponse<CALGetVoucherDetailsData.CALGetVoucherDetailsDataResult> implements Parcelable {

    /**
     * Reads nothing from the parcel, in line with writeToParcel, which writes nothing.
     */
    public CALGetVoucherDetailsData(Parcel in) {
    }

    /**
     * Android finds this public static CREATOR to rebuild the outer response; newArray supports
     * typed arrays.
     */
    public static final Creator<CALGetVoucherDetailsData> CREATOR = new Creator<CALGetVoucherDetailsData>() {
        @Override
        public CALGetVoucherDetailsData createFromParcel(Parcel in) {
            return new CALGetVoucherDetailsData(in);
        }

        @Override
        public CALGetVoucherDetailsData[] newArray(int size) {
            return new CALGetVoucherDetailsData[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Payload type of the base response; every field is restored by the parcel constructor and has
     * a getter, except voucherValidity and voucherTerms, which have getters too.
     */
    public static class CALGetVoucherDetailsDataResult implements Parcelable {
        private String voucherName;
        private String voucherPhoto;
        private String voucherDescription;
        private double voucherAmount;
        private double voucherAmountFinal;
        private String currency;
        private String voucherValidity;
        private String voucherTerms;
        private String url;
        private String phoneNumber;
        private String regulations;

        /**
         * Needed for Android to recreate the result from a parcel; without it, unparcelling fails.
         */
        public static final Creator<CALGetVoucherDetailsDataResult> CREATOR = new Creator<CALGetVoucherDetailsDataResult>() {
            @Override
            public CALGetVoucherDetailsDataResult createFromParcel(Parcel in) {
                return new CALGetVoucherDetailsDataResult(in);
            }

            @Override
            public CALGetVoucherDetailsDataResult[] newArray(int size) {
                return new CALGetVoucherDetailsDataResult[size];
            }
        };

        /**
         * Reads three strings, two doubles and then six strings, the same sequence writeToParcel
         * uses; reordering either method shifts every later field, and a double read where a
         * string was written gives wrong values.
         */
        public CALGetVoucherDetailsDataResult(Parcel in) {
            voucherName = in.readString();
            voucherPhoto = in.readString();
            voucherDescription = in.readString();
            // The amounts are doubles, so voucherAmount and voucherAmountFinal round-trip exactly
            // through the parcel but carry binary floating-point rounding, such as 0.1 not being
            // exact.
            voucherAmount = in.readDouble();
            voucherAmountFinal = in.readDouble();
            currency = in.readString();
            voucherValidity = in.readString();
            voucherTerms = in.readString();
            url = in.readString();
            phoneNumber = in.readString();
            regulations = in.readString();
        }

        /**
         * Must stay the mirror of the parcel constructor: any field added here needs a read in the
         * same position there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(voucherName);
            dest.writeString(voucherPhoto);
            dest.writeString(voucherDescription);
            dest.writeDouble(voucherAmount);
            dest.writeDouble(voucherAmountFinal);
            dest.writeString(currency);
            dest.writeString(voucherValidity);
            dest.writeString(voucherTerms);
            dest.writeString(url);
            dest.writeString(phoneNumber);
            dest.writeString(regulations);
        }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getCurrency() {
            return currency;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getRegulations() {
            return regulations;
        }

        public String getUrl() {
            return url;
        }

        public double getVoucherAmount() {
            return voucherAmount;
        }

        public double getVoucherAmountFinal() {
            return voucherAmountFinal;
        }

        public String getVoucherDescription() {
            return voucherDescription;
        }

        public String getVoucherName() {
            return voucherName;
        }

        public String getVoucherPhoto() {
            return voucherPhoto;
        }

        public String getVoucherTerms() {
            return voucherTerms;
        }

        public String getVoucherValidity() {
            return voucherValidity;
        }
    }
}
