/*
 * Groups one campaign's point status with its display model and a map of per-year point models
 * keyed by year string. Callers build it from the display model and campaign points, fill the map
 * with addYearlyPointsModel, and read entries back by year through getCardPointsModel. Parcelling
 * carries only the campaign points and the display model, so an instance recreated from a parcel
 * starts with an empty year map.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALNabatPointsHistoryCardDisplayViewModel;

import java.util.HashMap;

public class CALNabatPointsHistoryCardModel implements Parcelable {
    public CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints;
    /**
     * Raw map from year string to yearly points model; getCardPointsModel casts each value it
     * returns, so a value of another type would throw ClassCastException on read.
     */
    public HashMap yearlyPointsModels;
    public CALNabatPointsHistoryCardDisplayViewModel displayCardModel;

    public CALNabatPointsHistoryCardModel(CALNabatPointsHistoryCardDisplayViewModel displayModel, CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoint){
        this.campaignPoints = campaignPoint;
        this.displayCardModel = displayModel;
        yearlyPointsModels = new HashMap();
    }

    public void addYearlyPointsModel(String year, CALNabatPointsHistoryCardYearlyPointsModel data){
        // Adding the same year again replaces the earlier model for that year.
        yearlyPointsModels.put(year, data);
    }

    public CALNabatPointsHistoryCardYearlyPointsModel getCardPointsModel(String year){
        // If the map is null, this returns null instead of throwing.
        if(this.yearlyPointsModels == null){
            return null;
        }else {
            // A year with no entry gives null here as well.
            return (CALNabatPointsHistoryCardYearlyPointsModel) yearlyPointsModels.get(year);
        }
    }

    public CALNabatPointsHistoryCardModel(Parcel in) {
        campaignPoints = in.readParcelable(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints.class.getClassLoader());
        displayCardModel = in.readParcelable(CALNabatPointsHistoryCardDisplayViewModel.class.getClassLoader());
        // The map is not in the parcel, so it is recreated empty here and yearly models must be
        // added again after unparcelling.
        yearlyPointsModels = new HashMap();
    }

    public static final Creator<CALNabatPointsHistoryCardModel> CREATOR = new Creator<CALNabatPointsHistoryCardModel>() {
        @Override
        public CALNabatPointsHistoryCardModel createFromParcel(Parcel in) {
            return new CALNabatPointsHistoryCardModel(in);
        }

        @Override
        public CALNabatPointsHistoryCardModel[] newArray(int size) {
            return new CALNabatPointsHistoryCardModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match the reads in the Parcel constructor: campaign points first, then
        // the display model.
        parcel.writeParcelable(campaignPoints, i);
        parcel.writeParcelable(displayCardModel, i);
    }

    public CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints getCampaignPoints() {
        return campaignPoints;
    }

    public CALNabatPointsHistoryCardDisplayViewModel getDiplayCardModel() {
        return displayCardModel;
    }

}
