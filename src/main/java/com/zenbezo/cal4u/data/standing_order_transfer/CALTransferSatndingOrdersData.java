/*
 * Response for transferring standing orders, whose result splits the outcome into a list of
 * succeeded entries and an ArrayList of failed ones. Each failed entry carries the origin card's
 * four digits and a message. Failed entries implement Parcelable, so the list returned by
 * getFailedCards can be put into a Bundle or Intent and rebuilt on the other side through its
 * CREATOR.
 */
package com.zenbezo.cal4u.data.standing_order_transfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.ArrayList;
import java.util.List;

public class CALTransferSatndingOrdersData extends CALBaseResponseData<CALTransferSatndingOrdersData.CALTransferSatndingOrdersDataResult> implements Parcelable{

    public static class CALTransferSatndingOrdersDataResult {
       private List<succededCards> succededCards;
       /**
        * Declared as ArrayList because Bundle and Intent helpers for Parcelable lists take that
        * type, so callers can pass it without copying.
        */
       private ArrayList<failedCards> failedCards;

        public ArrayList<failedCards> getFailedCards() {
            return failedCards;
        }

        public List<succededCards> getSuccededCards() {
            return succededCards;
        }

        public static class failedCards implements Parcelable {
            
            private String originCard4Digits;
            private String message;

            public String getMessage() {
                return message;
            }

            /**
             * The getter name differs from the field: it returns originCard4Digits.
             */
            public String getOrigin4Lastdigit() {
                return originCard4Digits;
            }

            /**
             * Reads the two strings in the order writeToParcel writes them. A Parcel reads by
             * position, so reordering either side swaps the card digits and the message.
             */
            public failedCards(Parcel in) {
                originCard4Digits = in.readString();
                message = in.readString();
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(originCard4Digits);
                parcel.writeString(message);
            }


            @Override
            public int describeContents() {
                // No file descriptors are written, so the content flags are zero.
                return 0;
            }

            /**
             * Android finds this field by name to rebuild entries from a Parcel, so it must stay
             * public, static and named CREATOR.
             */
            public static final Creator<failedCards> CREATOR = new Creator<failedCards>() {
                @Override
                public failedCards createFromParcel(Parcel in) {
                    return new failedCards(in);
                }

                @Override
                public failedCards[] newArray(int size) {
                    return new failedCards[size];
                }
            };
        }
        

        /**
         * Holds only the origin card's last digits, with no accessor here.
         */
        public static class succededCards{

           private String origin4Lastdigit;
        }
    }






    public CALTransferSatndingOrdersData(Parcel in) {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    /**
     * Rebuilds the outer response through its Parcel constructor; newArray supplies typed arrays
     * of it.
     */
    public static final Creator<CALTransferSatndingOrdersData> CREATOR = new Creator<CALTransferSatndingOrdersData>() {
        @Override
        public CALTransferSatndingOrdersData createFromParcel(Parcel in) {
            return new CALTransferSatndingOrdersData(in);
        }

        @Override
        public CALTransferSatndingOrdersData[] newArray(int size) {
            return new CALTransferSatndingOrdersData[size];
        }
    };
}
