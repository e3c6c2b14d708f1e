/*
 * Describes one year of a card's points history: comments, qualification and current-year flags,
 * an extra text and link, a campaign number and a list of monthly rows. There are two ways to
 * build it. The first constructor pairs with setMonthlyData, which turns history Points into
 * monthly models. The fly-card constructor also builds a CALNabatFlyCardYearlyDataModel and pairs
 * with setMonthlyDataFlyCard, which folds each transacted point's transfer details into per-type
 * counts. Both setters append to the list the constructor creates, so calling one twice repeats
 * the months.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.nabat.CALGetPointsHistoryData;
import com.zenbezo.cal4u.ui.nabat.points_history.models.fly_card.CALNabatFlyCardYearlyDataModel;

import java.util.ArrayList;

public class CALNabatPointsHistoryCardYearlyPointsModel implements Parcelable {
    public ArrayList<CALGetPointsHistoryData.CALGetPointsHistoryDataResult.AdditionalInformation> comments;
    public boolean exchangeQualified;
    public ArrayList<CALNabatPointsHistoryCardMonthlyPointsModel> monthlyData;
    public boolean currentYear;
    public String dinersExtraText;
    public String dinersExtraLink;
    public int campaignNum;

    /**
     * Set only by the fly-card constructor; after the other constructor it stays null and is
     * written to the parcel as null.
     */
    public CALNabatFlyCardYearlyDataModel flyCardData;

    public CALNabatPointsHistoryCardYearlyPointsModel(ArrayList<CALGetPointsHistoryData.CALGetPointsHistoryDataResult.AdditionalInformation> comments
            , boolean exchangeQualified, boolean isCurrentYear, String dinersExtraText, String dinersExtraLink, int campaignNum){
        this.comments = comments;
        this.exchangeQualified = exchangeQualified;
        // Starts empty so the setters can append without a null check.
        this.monthlyData = new ArrayList<>();
        this.currentYear = isCurrentYear;
        this.dinersExtraText = dinersExtraText;
        this.dinersExtraLink = dinersExtraLink;
        this.campaignNum = campaignNum;
    }

    public void setMonthlyData(ArrayList<CALGetPointsHistoryData.CALGetPointsHistoryDataResult.Point> monthlyData){
        // A null list leaves the monthly rows unchanged; each Point becomes one row, in input
        // order.
        if(monthlyData != null){
            for (CALGetPointsHistoryData.CALGetPointsHistoryDataResult.Point point : monthlyData){
                CALNabatPointsHistoryCardMonthlyPointsModel model = new CALNabatPointsHistoryCardMonthlyPointsModel(point);
                this.monthlyData.add(model);
            }
        }
    }

    /**
     * Reads follow the writeToParcel order: comments, fly-card data, qualification flag, monthly
     * rows, current-year flag, the two extra strings, then the campaign number.
     */
    public CALNabatPointsHistoryCardYearlyPointsModel(Parcel in) {
        comments = in.createTypedArrayList(CALGetPointsHistoryData.CALGetPointsHistoryDataResult.AdditionalInformation.CREATOR);
        flyCardData = in.readParcelable(CALNabatFlyCardYearlyDataModel.class.getClassLoader());
        exchangeQualified = in.readByte() != 0;
        monthlyData = in.createTypedArrayList(CALNabatPointsHistoryCardMonthlyPointsModel.CREATOR);
        currentYear = in.readByte() != 0;
        dinersExtraText = in.readString();
        dinersExtraLink = in.readString();
        campaignNum = in.readInt();

    }

    public static final Creator<CALNabatPointsHistoryCardYearlyPointsModel> CREATOR = new Creator<CALNabatPointsHistoryCardYearlyPointsModel>() {
        @Override
        public CALNabatPointsHistoryCardYearlyPointsModel createFromParcel(Parcel in) {
            return new CALNabatPointsHistoryCardYearlyPointsModel(in);
        }

        @Override
        public CALNabatPointsHistoryCardYearlyPointsModel[] newArray(int size) {
            return new CALNabatPointsHistoryCardYearlyPointsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes in the order the Parcel constructor reads, so a field added here needs a read at
        // the same position there.
        parcel.writeTypedList(comments);
        parcel.writeParcelable(flyCardData,i);
        parcel.writeByte((byte) (exchangeQualified ? 1 : 0));
        parcel.writeTypedList(monthlyData);
        parcel.writeByte((byte) (currentYear ? 1 : 0));
        parcel.writeString(dinersExtraText);
        parcel.writeString(dinersExtraLink);
        parcel.writeInt(campaignNum);
    }

    public ArrayList<CALGetPointsHistoryData.CALGetPointsHistoryDataResult.AdditionalInformation> getComments() {
        return comments;
    }

    public boolean isExchangeQualified() {
        return exchangeQualified;
    }

    public ArrayList<CALNabatPointsHistoryCardMonthlyPointsModel> getMonthlyData() {
        return monthlyData;
    }

    public boolean isCurrentYear() {
        return currentYear;
    }

    /**
     * totalPoints is not stored on this model; it goes into the fly-card data model together with
     * the ElAl points, which may be null.
     */
    public CALNabatPointsHistoryCardYearlyPointsModel(ArrayList<CALGetPointsHistoryData.CALGetPointsHistoryDataResult.AdditionalInformation> comments
            , CALGetPointsHistoryData.CALGetPointsHistoryDataResult.ElAlPoints flyCardData, boolean exchangeQualified, int totalPoints, boolean isCurrentYear, String dinersExtraText, String dinersExtraLink, int campainNum){
        this.comments = comments;
        this.flyCardData = new CALNabatFlyCardYearlyDataModel(flyCardData, totalPoints);
        this.exchangeQualified = exchangeQualified;
        this.monthlyData = new ArrayList<>();
        this.currentYear = isCurrentYear;
        this.dinersExtraText = dinersExtraText;
        this.dinersExtraLink = dinersExtraLink;
        this.campaignNum = campainNum;
    }

    /**
     * A null list adds nothing; each transacted point becomes one monthly row whose total comes
     * straight from the point rather than from the summed breakdown.
     */
    public void setMonthlyDataFlyCard(ArrayList<CALGetPointsHistoryData.CALGetPointsHistoryDataResult.TransactedPoint> monthlyData)
    {
        if (monthlyData != null)
        {
            for (CALGetPointsHistoryData.CALGetPointsHistoryDataResult.TransactedPoint point : monthlyData)
            {
                // Counts reset for each point, and a type code absent from the details leaves its
                // count at zero.
                int regularPoints = 0;
                int acceleratedPoints = 0;
                int extraPoints = 0;

                for (CALGetPointsHistoryData.CALGetPointsHistoryDataResult.TransferredPoints transferredPoint : point.getTranssfredPointsDetails())
                {
                    // Codes other than the three below are ignored, and a repeated code keeps the
                    // last quantity rather than a sum: details ("51",100), ("51",30), ("90",20)
                    // give regular 30, accelerated 0, extra 20.
                    switch (transferredPoint.getPointsType())
                    {
                        case "51":
                            regularPoints = transferredPoint.getPointsQuantity();
                            break;
                        case "52":
                            acceleratedPoints = transferredPoint.getPointsQuantity();
                            break;
                        case "90":
                            extraPoints = transferredPoint.getPointsQuantity();
                            break;
                    }
                }

                // Integer.parseInt throws NumberFormatException if the month text is not a number.
                int month = Integer.parseInt(point.getMonth());

                CALNabatPointsHistoryCardMonthlyPointsModel model = new CALNabatPointsHistoryCardMonthlyPointsModel(point.getTotalPoints(), regularPoints, acceleratedPoints, extraPoints, month);
                this.monthlyData.add(model);
            }
        }
    }

    public CALNabatFlyCardYearlyDataModel getFlyCardData() {
        return flyCardData;
    }

    public int getCampaignNum() {
        return campaignNum;
    }

    public String getDinersExtraText() {
        return dinersExtraText;
    }

    public String getDinersExtraLink() {
        return dinersExtraLink;
    }
}
