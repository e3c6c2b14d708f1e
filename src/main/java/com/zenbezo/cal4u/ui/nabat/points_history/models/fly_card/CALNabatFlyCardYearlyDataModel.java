/*
 * Carries the fly-card part of one year: a legal comment, link comments, additional-information
 * comments and a total point count. It is filled from an ElAl points block when one is given, and
 * otherwise from an empty string and empty lists. The total always comes from the caller. The same
 * four fields go through the parcel in a fixed order.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.models.fly_card;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.nabat.CALGetPointsHistoryData;

import java.util.ArrayList;

public class CALNabatFlyCardYearlyDataModel implements Parcelable {
    public String legalComment;
    public ArrayList<CALGetPointsHistoryData.CALGetPointsHistoryDataResult.LinkComment> linkComments;
    public ArrayList<CALGetPointsHistoryData.CALGetPointsHistoryDataResult.AdditionalInformation> comments;
    public int totalPoints;

    /**
     * The total comes from the caller rather than from the ElAl block, so it is kept even when
     * elAlPoints is null.
     */
    public CALNabatFlyCardYearlyDataModel(CALGetPointsHistoryData.CALGetPointsHistoryDataResult.ElAlPoints elAlPoints, int totalPointsFromCard){
        // Null input gives an empty legal comment and empty lists, so readers can iterate them on
        // that path without a null check.
        if(elAlPoints != null) {
            this.legalComment = elAlPoints.getLegalComment();
            this.linkComments = elAlPoints.getLinkComments();
            this.comments = elAlPoints.getAdditionalInformation();
        }else{
            this.legalComment = "";
            this.linkComments = new ArrayList<>();
            this.comments = new ArrayList<>();
        }
        this.totalPoints = totalPointsFromCard;
    }


    /**
     * Reads follow the writeToParcel order: legal comment, link comments, comments, then the
     * total.
     */
    public CALNabatFlyCardYearlyDataModel(Parcel in) {
        legalComment = in.readString();
        linkComments = in.createTypedArrayList(CALGetPointsHistoryData.CALGetPointsHistoryDataResult.LinkComment.CREATOR);
        comments = in.createTypedArrayList(CALGetPointsHistoryData.CALGetPointsHistoryDataResult.AdditionalInformation.CREATOR);
        totalPoints = in.readInt();
    }

    public static final Creator<CALNabatFlyCardYearlyDataModel> CREATOR = new Creator<CALNabatFlyCardYearlyDataModel>() {
        @Override
        public CALNabatFlyCardYearlyDataModel createFromParcel(Parcel in) {
            return new CALNabatFlyCardYearlyDataModel(in);
        }

        @Override
        public CALNabatFlyCardYearlyDataModel[] newArray(int size) {
            return new CALNabatFlyCardYearlyDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Any change to this order must be mirrored in the Parcel constructor, or later fields are
        // read from the wrong position.
        parcel.writeString(legalComment);
        parcel.writeTypedList(linkComments);
        parcel.writeTypedList(comments);
        parcel.writeInt(totalPoints);
    }

    public ArrayList<CALGetPointsHistoryData.CALGetPointsHistoryDataResult.LinkComment> getLinkComments() {
        return linkComments;
    }

    public ArrayList<CALGetPointsHistoryData.CALGetPointsHistoryDataResult.AdditionalInformation> getComments() {
        return comments;
    }

    public int getTotalPoints() {
        return totalPoints;
    }
}
