/*
 * Models the points-status response as a base response whose result lists cards, each with a
 * unique id and a list of campaign point entries. All three nested levels are Parcelable and nest
 * their writes: the result writes its card list, each Card writes its id and then its campaign
 * list, and each CampaignPoints writes number, name, sum and units. The Parcel constructors read
 * the same sequence back through the CREATOR fields.
 */
package com.zenbezo.cal4u.data.nabat;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

/**
* Data class representing response from get points status service
*/
public class CALGetPointsStatusData extends CALBaseResponseData<CALGetPointsStatusData.CALGetPointsStatusDataResult> {

    public static class CALGetPointsStatusDataResult implements Parcelable {

        private List<Card> cards;

        /**
         * Delegates each element to Card.CREATOR, which reads its own campaign list through
         * CampaignPoints.CREATOR. A null list written by writeToParcel comes back as null.
         */
        public CALGetPointsStatusDataResult(Parcel in) {
            cards = in.createTypedArrayList(Card.CREATOR);
        }

        public static final Creator<CALGetPointsStatusDataResult> CREATOR = new Creator<CALGetPointsStatusDataResult>() {
            @Override
            public CALGetPointsStatusDataResult createFromParcel(Parcel in) {
                return new CALGetPointsStatusDataResult(in);
            }

            @Override
            public CALGetPointsStatusDataResult[] newArray(int size) {
                return new CALGetPointsStatusDataResult[size];
            }
        };

        public List<Card> getCards() {
            return cards;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(cards);
        }


        public static class Card implements Parcelable {

            private String cardUniqueId;
            private List<CampaignPoints> campaignPoints;

            /**
             * The id must be read before the campaign list because writeToParcel writes it first.
             * For a card with two campaigns, the parcel holds the id string, then the list count
             * 2, then the two campaign entries.
             */
            public Card(Parcel in) {
                cardUniqueId = in.readString();
                campaignPoints = in.createTypedArrayList(CampaignPoints.CREATOR);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cardUniqueId);
                dest.writeTypedList(campaignPoints);
            }

            /**
             * Android finds this static field by name when rebuilding cards inside
             * createTypedArrayList.
             */
            public static final Creator<Card> CREATOR = new Creator<Card>() {
                @Override
                public Card createFromParcel(Parcel in) {
                    return new Card(in);
                }

                @Override
                public Card[] newArray(int size) {
                    return new Card[size];
                }
            };

            public List<CampaignPoints> getCampaignPoints() {
                return campaignPoints;
            }

            public String getCardUniqueId() {
                return cardUniqueId;
            }
        }

        public static class CampaignPoints implements Parcelable{

            private int campaignNum;
            private String campaignName;
            /**
             * Stored as a float and parcelled with writeFloat/readFloat, so changing the type to
             * double means changing both calls.
             */
            private float campaignPointSum;
            private int campaignPointUnits;

            /**
             * Reads int, string, float, int in the order writeToParcel writes them. A mismatch
             * shifts every later value, including the next entry's data when this one sits inside
             * a list.
             */
            public CampaignPoints(Parcel in) {
                campaignNum = in.readInt();
                campaignName = in.readString();
                campaignPointSum = in.readFloat();
                campaignPointUnits = in.readInt();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(campaignNum);
                dest.writeString(campaignName);
                dest.writeFloat(campaignPointSum);
                dest.writeInt(campaignPointUnits);
            }

            public static final Creator<CampaignPoints> CREATOR = new Creator<CampaignPoints>() {
                @Override
                public CampaignPoints createFromParcel(Parcel in) {
                    return new CampaignPoints(in);
                }

                @Override
                public CampaignPoints[] newArray(int size) {
                    return new CampaignPoints[size];
                }
            };

            public String getCampaignName() {
                return campaignName;
            }

            public int getCampaignNum() {
                return campaignNum;
            }

            public float getCampaignPointSum() {
                return campaignPointSum;
            }

            public int getCampaignPointUnits() {
                return campaignPointUnits;
            }
        }
    }
}
