/*
 * Models a card's fixed debit status: the current amount, the minimum, maximum and multiple
 * allowed, whether to show the minimum, and a list of comment texts. The result and its comments
 * implement Parcelable, so Android can write them to a Parcel and rebuild them through their
 * CREATOR fields. Writing and reading must walk the fields in the same order, because a Parcel
 * holds values by position, not by name.
 */
package com.zenbezo.cal4u.data.constant_debit;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetFixedDebitStatusData extends CALBaseResponseData<CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult> {


    //result
    public static class CALGetFixedDebitStatusDataResult implements Parcelable {

        /**
         * Android uses this factory to rebuild instances and arrays from a Parcel, and it must
         * stay public static and named CREATOR.
         */
        public static final Creator<CALGetFixedDebitStatusDataResult> CREATOR = new Creator<CALGetFixedDebitStatusDataResult>() {
            @Override
            public CALGetFixedDebitStatusDataResult createFromParcel(Parcel in) {
                return new CALGetFixedDebitStatusDataResult(in);
            }

            @Override
            public CALGetFixedDebitStatusDataResult[] newArray(int size) {
                return new CALGetFixedDebitStatusDataResult[size];
            }
        };

        public String getFixedDebitStatus() {
            return fixedDebitStatus;
        }

        public String getCurrentFixedDebit() {
            return currentFixedDebit;
        }

        public String getMinimalAmount() {
            return minimalAmount;
        }

        public boolean isMinimalAmountForShow() {
            return isMinimalAmountForShow;
        }

        public String getAmountMultiple() {
            return amountMultiple;
        }

        public String getMaximalAmount() {
            return maximalAmount;
        }

        private String fixedDebitStatus;
        private String currentFixedDebit;
        private String minimalAmount;
        private boolean isMinimalAmountForShow;
        private String amountMultiple;
        private String maximalAmount;

        private List<Comments> comments;

        /**
         * The reads follow writeToParcel exactly, with maximalAmount before amountMultiple.
         * Swapping any two reads would put each value into the wrong field without raising an
         * error.
         */
        public CALGetFixedDebitStatusDataResult(Parcel in) {
            fixedDebitStatus = in.readString();
            currentFixedDebit = in.readString();
            minimalAmount = in.readString();
            // Any nonzero byte reads back as true, which matches the 1 or 0 written below.
            isMinimalAmountForShow = in.readByte() != 0;
            maximalAmount = in.readString();
            amountMultiple = in.readString();
            // A list written as null comes back as null, and each element is rebuilt through
            // Comments.CREATOR.
            comments = in.createTypedArrayList(Comments.CREATOR);

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fixedDebitStatus);
            dest.writeString(currentFixedDebit);
            dest.writeString(minimalAmount);
            // A Parcel has no plain boolean slot here, so the flag travels as one byte, for
            // example true becomes 1.
            dest.writeByte((byte) (isMinimalAmountForShow ? 1 : 0));
            dest.writeString(maximalAmount);
            dest.writeString(amountMultiple);
            // The list is written as a count followed by each element's own writeToParcel output,
            // which the typed list read reverses.
            dest.writeTypedList(comments);
        }

        @Override
        public int describeContents() {
            // It returns 0 because no field holds a file descriptor.
            return 0;
        }

        public static class Comments implements Parcelable {
            /**
             * It is rebuilt from a Parcel the same way as the outer result, by one positional read
             * per written value.
             */
            public static final Creator<Comments> CREATOR = new Creator<Comments>() {
                @Override
                public Comments createFromParcel(Parcel in) {
                    return new Comments(in);
                }

                @Override
                public Comments[] newArray(int size) {
                    return new Comments[size];
                }
            };

            private String text;

            public Comments(Parcel in) {
                text = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The single string written here is the one the Parcel constructor reads back.
                dest.writeString(text);

            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
