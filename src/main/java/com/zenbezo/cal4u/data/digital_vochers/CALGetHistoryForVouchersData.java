/*
 * Models the voucher purchase history as the result payload of CALBaseOpenApiResponse, grouped by
 * company, with each group holding a list of vouchers. Each level implements Parcelable: a company
 * group writes its name and photo and then its voucher list as a typed list, and each voucher
 * writes its strings and flags in a fixed order and reads them back in that order. Each class has
 * a static CREATOR that Android uses to rebuild it, and the group's list is rebuilt through the
 * voucher CREATOR.
 */
package com.zenbezo.cal4u.data.digital_vochers;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

import java.util.List;

public class CALGetHistoryForVouchersData extends CALBaseOpenApiResponse<CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult> {

    public static class CALGetHistoryForVouchersDataResult implements Parcelable {

        /**
         * A list of per-company groups; each group carries its own vouchers.
         */
        private List<Data> data;

        /**
         * Reads nothing from the parcel, in line with writeToParcel, which writes nothing.
         */
        public CALGetHistoryForVouchersDataResult(Parcel in) {
        }

        /**
         * Android locates this static CREATOR to rebuild the result; newArray supports typed
         * arrays of results.
         */
        public static final Creator<CALGetHistoryForVouchersDataResult> CREATOR = new Creator<CALGetHistoryForVouchersDataResult>() {
            @Override
            public CALGetHistoryForVouchersDataResult createFromParcel(Parcel in) {
                return new CALGetHistoryForVouchersDataResult(in);
            }

            @Override
            public CALGetHistoryForVouchersDataResult[] newArray(int size) {
                return new CALGetHistoryForVouchersDataResult[size];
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

        public List<Data> getData() {
            return data;
        }

        /**
         * One company in the history, with its display name, photo reference and the vouchers
         * bought from it.
         */
        public static class Data implements Parcelable {
            private String companyName;
            private String companyPhoto;
            private List<Voucher> vouchers;

            public static final Creator<Data> CREATOR = new Creator<Data>() {
                @Override
                public Data createFromParcel(Parcel in) {
                    return new Data(in);
                }

                @Override
                public Data[] newArray(int size) {
                    return new Data[size];
                }
            };

            /**
             * Reads name, photo and then the list, following the write order. createTypedArrayList
             * builds each element through Voucher.CREATOR and returns null when the list was
             * written as null.
             */
            public Data(Parcel in) {
                companyName = in.readString();
                companyPhoto = in.readString();
                vouchers = in.createTypedArrayList(Voucher.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(companyName);
                dest.writeString(companyPhoto);
                // writeTypedList writes a count and then calls each voucher's writeToParcel in
                // turn, so the reader must use Voucher.CREATOR for the elements.
                dest.writeTypedList(vouchers);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyPhoto() {
                return companyPhoto;
            }

            public List<Voucher> getVouchers() {
                return vouchers;
            }

            /**
             * A single voucher's display, validity and status data, plus two boolean flags that
             * the parcel stores as bytes.
             */
            public static class Voucher implements Parcelable {
                private String voucherName;
                private String voucherId;
                private String voucherValidity;
                private String voucherStatus;
                private boolean isGift;
                private String name2;
                private boolean voucherValidityInd;
                private String voucherNumber;


                public static final Creator<Voucher> CREATOR = new Creator<Voucher>() {
                    @Override
                    public Voucher createFromParcel(Parcel in) {
                        return new Voucher(in);
                    }

                    @Override
                    public Voucher[] newArray(int size) {
                        return new Voucher[size];
                    }
                };

                /**
                 * The order here must match writeToParcel field for field: four strings, a flag
                 * byte, a string, a flag byte and then a string. Any nonzero byte reads as true,
                 * so a written 1 gives true and 0 gives false.
                 */
                public Voucher(Parcel in) {
                    voucherName = in.readString();
                    voucherId = in.readString();
                    voucherValidity = in.readString();
                    voucherStatus = in.readString();
                    isGift = in.readByte() != 0;
                    name2 = in.readString();
                    voucherValidityInd = in.readByte() != 0;
                    voucherNumber = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(voucherName);
                    dest.writeString(voucherId);
                    dest.writeString(voucherValidity);
                    dest.writeString(voucherStatus);
                    // Booleans are written as the bytes 1 and 0, which the constructor turns back
                    // into booleans with != 0.
                    dest.writeByte((byte) (isGift ? 1 : 0));
                    dest.writeString(name2);
                    dest.writeByte((byte) (voucherValidityInd ? 1 : 0));
                    dest.writeString(voucherNumber);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Named getIsGift rather than isGift, so bean-style code sees a property named
                 * isGift.
                 */
                public boolean getIsGift() {
                    return isGift;
                }

                public String getName2() {
                    return name2;
                }

                public String getVoucherId() {
                    return voucherId;
                }

                public String getVoucherName() {
                    return voucherName;
                }

                public String getVoucherNumber() {
                    return voucherNumber;
                }

                public String getVoucherValidity() {
                    return voucherValidity;
                }

                /**
                 * Returns the validity flag as it was received or unparcelled; nothing in the
                 * class checks it against the voucherValidity string.
                 */
                public boolean getVoucherValidityInd() {
                    return voucherValidityInd;
                }
            }
        }
    }
}
