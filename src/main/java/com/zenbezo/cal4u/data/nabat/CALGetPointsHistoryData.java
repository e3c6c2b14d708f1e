/*
 * Describes the points-history response as a base response whose result holds a monthly points
 * list and an El Al section with comments, dated transfers and extra information. The result also
 * carries Diners text and link, an exchange-eligibility flag and a top-level
 * additional-information list. Nothing in this file assigns these fields, apart from the two
 * setters and the Parcel constructor on LinkComment and the Parcel constructor on
 * AdditionalInformation. Only LinkComment and AdditionalInformation are Parcelable. The result,
 * ElAlPoints, Point, TransactedPoint and TransferredPoints are not, so a whole result cannot be
 * put into a Parcel as it stands.
 */
package com.zenbezo.cal4u.data.nabat;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.ArrayList;

/**
* Data class representing response from get points history service
*/
public class CALGetPointsHistoryData extends CALBaseResponseData<CALGetPointsHistoryData.CALGetPointsHistoryDataResult> {

    public static class CALGetPointsHistoryDataResult {

        private ElAlPoints elALPoints;
        private ArrayList<Point> points;
        private String dinersExtraText;
        private String dinersExtraLink;
        private boolean isPointsExchangeQualified;
        /**
         * Distinct from ElAlPoints.additionalInformation: the two lists are held and returned
         * separately.
         */
        private ArrayList<AdditionalInformation> additionalInformation;

        /**
         * Returns the stored list itself, not a copy, so any change a caller makes shows up in
         * this result.
         */
        public ArrayList<AdditionalInformation> getAdditionalInformation() {
            return additionalInformation;
        }

        public String getDinersExtraLink() {
            return dinersExtraLink;
        }

        public String getDinersExtraText() {
            return dinersExtraText;
        }

        public ElAlPoints getElALPoints() {
            return elALPoints;
        }

        public ArrayList<Point> getPoints() {
            return points;
        }


        public boolean isPointsExchangeQualified() {
            return isPointsExchangeQualified;
        }

        public static class ElAlPoints{
            private String legalComment;
            private ArrayList<LinkComment> currentPointsComments;
            private ArrayList<TransactedPoint> transactedPointsByDates;
            private ArrayList<AdditionalInformation> additionalInformation;

            public ArrayList<AdditionalInformation> getAdditionalInformation() {
                return additionalInformation;
            }

            public String getLegalComment() {
                return legalComment;
            }

            /**
             * Exposes the currentPointsComments field under a different getter name.
             */
            public ArrayList<LinkComment> getLinkComments() {
                return currentPointsComments;
            }

            public ArrayList<TransactedPoint> getTransactedPointsByDates() {
                return transactedPointsByDates;
            }
        }

        /**
         * Has the same four fields as AdditionalInformation, but parcels them in a different
         * order, so a parcel written by one class must not be read with the other's CREATOR.
         */
        public static class LinkComment implements Parcelable {
            private String text;
            private String link;
            private String linkDisplayName;
            private int linkType;

            public LinkComment(Parcel in) {
                // Reads link, display name, type, then text to match writeToParcel; this order
                // differs from the field declaration order.
                link = in.readString();
                linkDisplayName = in.readString();
                linkType = in.readInt();
                text = in.readString();
            }

            /**
             * Lets code build a comment directly. With the two setters below, only text and
             * display name can be set, so link stays null and linkType stays 0.
             */
            public LinkComment() {

            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(link);
                dest.writeString(linkDisplayName);
                dest.writeInt(linkType);
                dest.writeString(text);
            }

            public String getLink() {
                return link;
            }

            public String getLinkDisplayName() {
                return linkDisplayName;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getText() {
                return text;
            }

            public static final Creator<LinkComment> CREATOR = new Creator<LinkComment>() {
                @Override
                public LinkComment createFromParcel(Parcel in) {
                    return new LinkComment(in);
                }

                @Override
                public LinkComment[] newArray(int size) {
                    return new LinkComment[size];
                }
            };


            public void setLinkDisplayName(String linkDisplayName) {
                this.linkDisplayName = linkDisplayName;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        public static class AdditionalInformation implements Parcelable{
            private String text;
            private String link;
            private String linkDisplayName;
            private int linkType;

            /**
             * Reads text, link, display name, then type, mirroring writeToParcel; keep the two in
             * step when adding a field.
             */
            public AdditionalInformation(Parcel in) {
                text = in.readString();
                link = in.readString();
                linkDisplayName = in.readString();
                linkType = in.readInt();
            }

            public static final Creator<AdditionalInformation> CREATOR = new Creator<AdditionalInformation>() {
                @Override
                public AdditionalInformation createFromParcel(Parcel in) {
                    return new AdditionalInformation(in);
                }

                @Override
                public AdditionalInformation[] newArray(int size) {
                    return new AdditionalInformation[size];
                }
            };

            public String getLink() {
                return link;
            }

            public String getLinkDisplayName() {
                return linkDisplayName;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getText() {
                return text;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(text);
                dest.writeString(link);
                dest.writeString(linkDisplayName);
                dest.writeInt(linkType);
            }
        }

        /**
         * One row of the monthly list. Year and month are strings, and pointsBalance is stored as
         * given rather than derived here from the accumulated and used counts.
         */
        public static class Point {
            private String year;
            private String month;
            private int accumaltedPoints;
            private int usedPoints;
            private int pointsBalance;

            public int getAccumaltedPoints() {
                return accumaltedPoints;
            }

            public String getMonth() {
                return month;
            }

            public int getPointsBalance() {
                return pointsBalance;
            }

            public int getUsedPoints() {
                return usedPoints;
            }
        }

        /**
         * One dated entry of ElAlPoints.transactedPointsByDates, with a total and a list of
         * TransferredPoints details.
         */
        public static class TransactedPoint {
            private String year;
            private String month;
            private String comment;
            private int totalPoints;
            /**
             * year has no getter.
             */
            private ArrayList<TransferredPoints> transsfredPointsDetails;

            public String getMonth() {
                return month;
            }

            public String getComment() {
                return comment;
            }

            public int getTotalPoints() {
                return totalPoints;
            }

            public ArrayList<TransferredPoints> getTranssfredPointsDetails() {
                return transsfredPointsDetails;
            }
        }

        /**
         * One detail entry of a TransactedPoint: a points type and its quantity.
         */
        public static class TransferredPoints {
            private String pointsType;
            private String pointsTypeName;
            private int pointsQuantity;

            public int getPointsQuantity() {
                return pointsQuantity;
            }

            public String getPointsType() {
                return pointsType;
            }
        }
    }
}
