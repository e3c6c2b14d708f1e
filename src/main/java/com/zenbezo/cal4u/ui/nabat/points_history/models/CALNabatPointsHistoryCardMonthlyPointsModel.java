/*
 * Holds one month of a card's points history in one of two shapes. One constructor takes point
 * counts split into regular, accelerated and extra points with a total; the other takes a history
 * Point and keeps accumulated, used and balance as thousand-formatted strings, plus raw ints for
 * used and balance. Fields the chosen constructor does not set stay at zero, false or null. The
 * transfer flag is set only through its setter and travels through the parcel with the other
 * fields.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.nabat.CALGetPointsHistoryData;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALNabatPointsHistoryCardMonthlyPointsModel implements Parcelable {
    public int totalPoints;
    public String accumulated;
    public String balance;
    public String used;
    public int regularPoints;
    public int acceleratedPoints;
    public int extraPoints;
    public int month;
    public int usedPointValue;
    public int balanceValue;

    public boolean transferAvailable;

    /**
     * Fly-card form: fills only the numeric breakdown, leaving accumulated, balance and used null
     * and usedPointValue and balanceValue at zero.
     */
    public CALNabatPointsHistoryCardMonthlyPointsModel(int totalPoints, int regularPoints, int acceleratedPoints, int extraPoints, int month){
        this.month = month;
        this.regularPoints = regularPoints;
        this.acceleratedPoints = acceleratedPoints;
        this.extraPoints = extraPoints;
        this.totalPoints = totalPoints;
    }

    /**
     * Point form: totalPoints and the three breakdown counts stay zero.
     */
    public CALNabatPointsHistoryCardMonthlyPointsModel(CALGetPointsHistoryData.CALGetPointsHistoryDataResult.Point pointDetails){
        // Accumulated is kept only as a formatted string, while balance and used also keep their
        // raw numbers in balanceValue and usedPointValue.
        this.accumulated = CALUtils.getThousandFormatForNumber(pointDetails.getAccumaltedPoints());
        this.balance = CALUtils.getThousandFormatForNumber(pointDetails.getPointsBalance());
        this.balanceValue = pointDetails.getPointsBalance();
        // The month arrives as text; "03" becomes 3, and Integer.parseInt throws
        // NumberFormatException on a non-numeric value.
        this.month = Integer.parseInt(pointDetails.getMonth());
        this.used = CALUtils.getThousandFormatForNumber(pointDetails.getUsedPoints());
        this.usedPointValue = pointDetails.getUsedPoints();
    }




    /**
     * Reads follow the exact order writeToParcel writes; changing one without the other shifts
     * every later field.
     */
    public CALNabatPointsHistoryCardMonthlyPointsModel(Parcel in) {
        totalPoints = in.readInt();
        accumulated = in.readString();
        balance = in.readString();
        month = in.readInt();
        used = in.readString();
        regularPoints = in.readInt();
        acceleratedPoints = in.readInt();
        extraPoints = in.readInt();
        usedPointValue = in.readInt();
        balanceValue = in.readInt();
        // The boolean travels as one byte, and any non-zero byte reads as true.
        transferAvailable = in.readByte() != 0;
    }

    public static final Creator<CALNabatPointsHistoryCardMonthlyPointsModel> CREATOR = new Creator<CALNabatPointsHistoryCardMonthlyPointsModel>() {
        @Override
        public CALNabatPointsHistoryCardMonthlyPointsModel createFromParcel(Parcel in) {
            return new CALNabatPointsHistoryCardMonthlyPointsModel(in);
        }

        @Override
        public CALNabatPointsHistoryCardMonthlyPointsModel[] newArray(int size) {
            return new CALNabatPointsHistoryCardMonthlyPointsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(totalPoints);
        parcel.writeString(accumulated);
        parcel.writeString(balance);
        parcel.writeInt(month);
        parcel.writeString(used);
        parcel.writeInt(regularPoints);
        parcel.writeInt(acceleratedPoints);
        parcel.writeInt(extraPoints);
        parcel.writeInt(usedPointValue);
        parcel.writeInt(balanceValue);

        // Written last as 1 or 0 so it lines up with the final read in the Parcel constructor.
        parcel.writeByte((byte) (transferAvailable ? 1 : 0));
    }

    public boolean isTransferAvailable() {
        return transferAvailable;
    }

    public void setTransferAvailable(boolean transferAvailable) {
        this.transferAvailable = transferAvailable;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public String getAccumulated() {
        return accumulated;
    }

    public String getBalance() {
        return balance;
    }

    public String getUsed() {
        return used;
    }

    public int getRegularPoints() {
        return regularPoints;
    }

    public int getAcceleratedPoints() {
        return acceleratedPoints;
    }

    public int getMonth() {
        return month;
    }

    public int getUsedPointValue() {
        return usedPointValue;
    }

    public int getBalanceValue() {
        return balanceValue;
    }
}
