/*
 * Models the voucher-eligibility response, with purchase limits and voucher-process data, and
 * makes each level Parcelable so Android can pass it between components. The outer response and
 * its result each recreate themselves through a static CREATOR. The result writes its two nested
 * Parcelables in a fixed order and reads them back in that order, and each nested class writes and
 * reads its own primitive and string fields in a fixed order of its own. Every level reports no
 * file descriptors from describeContents.
 */
package com.zenbezo.cal4u.data.digital_vochers;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class CALGetEligibilityForVoucherData extends CALBaseOpenApiResponse<CALGetEligibilityForVoucherData.CALGetEligibilityForVoucherDataResult> implements Parcelable {

    /**
     * Reads nothing from the parcel, in line with writeToParcel, which writes nothing.
     */
    public CALGetEligibilityForVoucherData(Parcel in) {
    }

    /**
     * Android finds this public static CREATOR by reflection to rebuild the object from a parcel;
     * newArray is used when a typed array of these objects is unparcelled.
     */
    public static final Creator<CALGetEligibilityForVoucherData> CREATOR = new Creator<CALGetEligibilityForVoucherData>() {
        @Override
        public CALGetEligibilityForVoucherData createFromParcel(Parcel in) {
            return new CALGetEligibilityForVoucherData(in);
        }

        @Override
        public CALGetEligibilityForVoucherData[] newArray(int size) {
            return new CALGetEligibilityForVoucherData[size];
        }
    };

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Payload type of the base response, holding the purchase limits and the process data.
     */
    public static class CALGetEligibilityForVoucherDataResult implements Parcelable {

        private EligibilityForVouchersResponse eligibilityForVouchersResponse;
        private Data data;

        /**
         * Reads the two nested objects in the same order writeToParcel writes them; swapping
         * either side would hand the limits' bytes to Data's CREATOR. Each class loader lets
         * readParcelable find that class's CREATOR, and a null written by writeParcelable reads
         * back as null.
         */
        public CALGetEligibilityForVoucherDataResult(Parcel in) {
            eligibilityForVouchersResponse = in.readParcelable(EligibilityForVouchersResponse.class.getClassLoader());
            data = in.readParcelable(Data.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Passes flags through, so each nested object applies the same write flags.
            dest.writeParcelable(eligibilityForVouchersResponse, flags);
            dest.writeParcelable(data, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Data getData() {
            return data;
        }

        public EligibilityForVouchersResponse getEligibilityForVouchersResponse() {
            return eligibilityForVouchersResponse;
        }

        /**
         * Needed by readParcelable and by any typed read of this result; without it, unparcelling
         * throws.
         */
        public static final Creator<CALGetEligibilityForVoucherDataResult> CREATOR = new Creator<CALGetEligibilityForVoucherDataResult>() {
            @Override
            public CALGetEligibilityForVoucherDataResult createFromParcel(Parcel in) {
                return new CALGetEligibilityForVoucherDataResult(in);
            }

            @Override
            public CALGetEligibilityForVoucherDataResult[] newArray(int size) {
                return new CALGetEligibilityForVoucherDataResult[size];
            }
        };

        /**
         * Amount and payment-count limits for buying vouchers, all held as ints.
         */
        public static class EligibilityForVouchersResponse implements Parcelable {
            private int minAmountForPayment;
            private int minAmountForCredit;
            private int maxNumberOfPayments;
            private int minNumberOfPayments;

            public static final Creator<EligibilityForVouchersResponse> CREATOR = new Creator<EligibilityForVouchersResponse>() {
                @Override
                public EligibilityForVouchersResponse createFromParcel(Parcel in) {
                    return new EligibilityForVouchersResponse(in);
                }

                @Override
                public EligibilityForVouchersResponse[] newArray(int size) {
                    return new EligibilityForVouchersResponse[size];
                }
            };

            /**
             * Reads minAmountForPayment, minAmountForCredit, maxNumberOfPayments and then
             * minNumberOfPayments, following the sequence of writes.
             */
            public EligibilityForVouchersResponse(Parcel in) {
                minAmountForPayment = in.readInt();
                minAmountForCredit = in.readInt();
                maxNumberOfPayments = in.readInt();
                minNumberOfPayments = in.readByte();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(minAmountForPayment);
                dest.writeInt(minAmountForCredit);
                dest.writeInt(maxNumberOfPayments);
                dest.writeInt(minNumberOfPayments);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public int getMaxNumberOfPayments() {
                return maxNumberOfPayments;
            }

            public int getMinAmountForCredit() {
                return minAmountForCredit;
            }

            public int getMinAmountForPayment() {
                return minAmountForPayment;
            }

            public int getMinNumberOfPayments() {
                return minNumberOfPayments;
            }
        }


        /**
         * Per-request process data: a voucher total, free content, a process id and a server
         * identifier.
         */
        public static class Data implements Parcelable {
            private int totalNumberOfVouchers;
            private String content;
            private String processId;
            private String serverGuide;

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
             * Reads fields in the exact order writeToParcel writes them, one int and then three
             * strings; readString gives null back for any string written as null.
             */
            public Data(Parcel in) {
                totalNumberOfVouchers = in.readInt();
                content = in.readString();
                processId = in.readString();
                serverGuide = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(totalNumberOfVouchers);
                dest.writeString(content);
                dest.writeString(processId);
                dest.writeString(serverGuide);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getContent() {
                return content;
            }

            public String getProcessId() {
                return processId;
            }

            public String getServerGuide() {
                return serverGuide;
            }

            public int getTotalNumberOfVouchers() {
                return totalNumberOfVouchers;
            }
        }
    }
}
