/*
 * Holds the three values needed to allocate an amount to a kid card, all fixed at construction,
 * and defines the call's result, which holds only the new balance. The result is Parcelable:
 * writeToParcel writes newBalance as one float, and the Parcel constructor reads that float back.
 * Both sides must keep the same type and order, or the balance reads back wrong.
 */
package com.zenbezo.cal4u.data.kids;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

public class CALAllocateFundsToKidsCardRequestData extends CALBaseOpenApiResponse<CALAllocateFundsToKidsCardRequestData.CALAllocateFundsToKidsCardDataResult> {

    private final String kidCardRefId;
    private final String parentCardUniqueId;
    /**
     * A float holds some amounts only approximately: 12.5 is exact, but 0.1 is stored as the
     * nearest float value.
     */
    private final float amountSum;

    public CALAllocateFundsToKidsCardRequestData(String kidCardRefId, String parentCardUniqueId, float amountSum) {
        this.kidCardRefId = kidCardRefId;
        this.parentCardUniqueId = parentCardUniqueId;
        this.amountSum = amountSum;
    }

    public static class CALAllocateFundsToKidsCardDataResult implements Parcelable{
        /**
         * Parcel readers look up this CREATOR: createFromParcel delegates to the Parcel
         * constructor, and newArray only allocates an array of nulls.
         */
        public static final Creator<CALAllocateFundsToKidsCardDataResult> CREATOR = new Creator<CALAllocateFundsToKidsCardDataResult>() {
            @Override
            public CALAllocateFundsToKidsCardDataResult createFromParcel(Parcel in) {
                return new CALAllocateFundsToKidsCardDataResult(in);
            }

            @Override
            public CALAllocateFundsToKidsCardDataResult[] newArray(int size) {
                return new CALAllocateFundsToKidsCardDataResult[size];
            }
        };
        /**
         * Public and final, so it is set once from the parcel and never changes.
         */
        public final float newBalance;

        public CALAllocateFundsToKidsCardDataResult(Parcel in) {
            newBalance = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(newBalance);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel contents include no file descriptors.
            return 0;
        }

        public float getNewBalance() {
            return newBalance;
        }
    }
}
