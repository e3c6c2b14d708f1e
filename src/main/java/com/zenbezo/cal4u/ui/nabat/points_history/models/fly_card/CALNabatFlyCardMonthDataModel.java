/*
 * Copies one month's point totals, comment and transferred-point details out of a response record
 * into a simple view model. The values are read once in the constructor, so later changes to the
 * record's scalar fields are not seen, and a null record throws there.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.models.fly_card;

import com.zenbezo.cal4u.data.nabat.CALGetPointsHistoryData;

import java.util.ArrayList;

public class CALNabatFlyCardMonthDataModel {
    private int totalPoints;
    private String comment;
    private ArrayList<CALGetPointsHistoryData.CALGetPointsHistoryDataResult.TransferredPoints> transferredPoints;

    public CALNabatFlyCardMonthDataModel(CALGetPointsHistoryData.CALGetPointsHistoryDataResult.TransactedPoint transactedPoint) {
        totalPoints = transactedPoint.getTotalPoints();
        comment = transactedPoint.getComment();
        // The list reference is kept as returned, and getTransactedPoints hands back this same
        // list.
        transferredPoints = transactedPoint.getTranssfredPointsDetails();
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public String getComment() {
        return comment;
    }

    public ArrayList<CALGetPointsHistoryData.CALGetPointsHistoryDataResult.TransferredPoints> getTransactedPoints() {
        return transferredPoints;
    }
}
