/*
 * Models the card-interests response as a base response whose result is a list of interest
 * entries, and makes both levels Parcelable. Writing runs from the result's writeToParcel through
 * writeTypedList into each CardInterest.writeToParcel. Reading runs back through the two CREATOR
 * fields. Each Parcel constructor must read its fields in exactly the order its writeToParcel
 * wrote them.
 */
package com.zenbezo.cal4u.data.nabat;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

/**
* Data class representing response from get cards interests service
*/
public class CALGetCardsInterestsData extends CALBaseResponseData<CALGetCardsInterestsData.CALGetCardsInterestsDataResult> {

    public static class CALGetCardsInterestsDataResult implements Parcelable {

        private List<CardInterest> cardInterests;

        /**
         * Rebuilds the list through CardInterest.CREATOR. If writeToParcel wrote a null list,
         * createTypedArrayList returns null here, so getCardInterests can then return null.
         */
        public CALGetCardsInterestsDataResult(Parcel in) {
            cardInterests = in.createTypedArrayList(CardInterest.CREATOR);
        }

        /**
         * Android looks up this public static field named CREATOR to unmarshal the class, so
         * renaming it or making it non-static breaks reading.
         */
        public static final Creator<CALGetCardsInterestsDataResult> CREATOR = new Creator<CALGetCardsInterestsDataResult>() {
            @Override
            public CALGetCardsInterestsDataResult createFromParcel(Parcel in) {
                return new CALGetCardsInterestsDataResult(in);
            }

            @Override
            public CALGetCardsInterestsDataResult[] newArray(int size) {
                return new CALGetCardsInterestsDataResult[size];
            }
        };

        public List<CardInterest> getCardInterests() {
            return cardInterests;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(cardInterests);
        }

        @Override
        public int describeContents() {
            // 0 declares that the marshalled contents hold no file descriptors.
            return 0;
        }

        public static class CardInterest implements Parcelable {

            private String interestName;
            private double nominalInterestRate;
            private double gapFromPrime;
            private double effectiveInterestRate;
            private String interestValidDate;

            /**
             * Reads name, nominal rate, gap from prime, effective rate and valid date in the order
             * writeToParcel writes them. The parcel carries no field names, so swapping two
             * readDouble calls would silently put one rate into another's field.
             */
            public CardInterest(Parcel in) {
                interestName = in.readString();
                nominalInterestRate = in.readDouble();
                gapFromPrime = in.readDouble();
                effectiveInterestRate = in.readDouble();
                interestValidDate = in.readString();
            }


            public static final Creator<CardInterest> CREATOR = new Creator<CardInterest>() {
                @Override
                public CardInterest createFromParcel(Parcel in) {
                    return new CardInterest(in);
                }

                @Override
                public CardInterest[] newArray(int size) {
                    return new CardInterest[size];
                }
            };

            public double getEffectiveInterestRate() {
                return effectiveInterestRate;
            }

            public double getGapFromPrime() {
                return gapFromPrime;
            }

            public String getInterestName() {
                return interestName;
            }

            public String getInterestValidDate() {
                return interestValidDate;
            }

            public double getNominalInterestRate() {
                return nominalInterestRate;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A new field must be written and read at the same position here and in the Parcel
                // constructor.
                dest.writeString(interestName);
                dest.writeDouble(nominalInterestRate);
                dest.writeDouble(gapFromPrime);
                dest.writeDouble(effectiveInterestRate);
                dest.writeString(interestValidDate);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
