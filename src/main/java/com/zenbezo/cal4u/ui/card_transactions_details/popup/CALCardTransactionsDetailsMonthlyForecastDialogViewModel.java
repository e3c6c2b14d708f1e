/*
 * Parcelable holder for one month's forecast figures, used by a dialog. The constructor takes
 * three component amounts and computes their total once, and the getters only read fields.
 * Parceling writes and reads all five fields in one fixed order, including the stored total, so an
 * instance rebuilt from a Parcel carries the total over rather than recomputing it.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.popup;

import android.os.Parcel;
import android.os.Parcelable;

public class CALCardTransactionsDetailsMonthlyForecastDialogViewModel implements Parcelable
{
    private String date;
    private double totalAmount;
    private double totalPaymentForDate;
    private double totalPostponedAmount;
    private double totalTransactionsAmount;

    public CALCardTransactionsDetailsMonthlyForecastDialogViewModel(String date, double totalPaymentForDate, double totalPostponedAmount, double totalTransactionsAmount)
    {
        this.date = date;
        this.totalPaymentForDate = totalPaymentForDate;
        this.totalPostponedAmount = totalPostponedAmount;
        this.totalTransactionsAmount = totalTransactionsAmount;

        // The total is derived once here from the three parts, for example 100.0 + 20.5 + 79.5
        // gives 200.0, and is never recomputed.
        this.totalAmount = totalPaymentForDate + totalPostponedAmount + totalTransactionsAmount;
    }

    public String getDate()
    {
        return date;
    }

    public double getTotalAmount()
    {
        return totalAmount;
    }

    public double getTotalPaymentForDate()
    {
        return totalPaymentForDate;
    }

    public double getTotalPostponedAmount()
    {
        return totalPostponedAmount;
    }

    public double getTotalTransactionsAmount()
    {
        return totalTransactionsAmount;
    }



    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other would put values into the wrong fields.
     */
    protected CALCardTransactionsDetailsMonthlyForecastDialogViewModel(Parcel in)
    {
        date = in.readString();
        totalAmount = in.readDouble();
        totalPaymentForDate = in.readDouble();
        totalPostponedAmount = in.readDouble();
        totalTransactionsAmount = in.readDouble();
    }

    /**
     * Required by the Parcelable contract so Android can rebuild single instances and arrays from
     * a Parcel.
     */
    public static final Creator<CALCardTransactionsDetailsMonthlyForecastDialogViewModel> CREATOR = new Creator<CALCardTransactionsDetailsMonthlyForecastDialogViewModel>() {
        @Override
        public CALCardTransactionsDetailsMonthlyForecastDialogViewModel createFromParcel(Parcel in) {
            return new CALCardTransactionsDetailsMonthlyForecastDialogViewModel(in);
        }

        @Override
        public CALCardTransactionsDetailsMonthlyForecastDialogViewModel[] newArray(int size) {
            return new CALCardTransactionsDetailsMonthlyForecastDialogViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string comes first, then the four doubles with the total leading; the Parcel
        // constructor depends on this sequence.
        dest.writeString(date);
        dest.writeDouble(totalAmount);
        dest.writeDouble(totalPaymentForDate);
        dest.writeDouble(totalPostponedAmount);
        dest.writeDouble(totalTransactionsAmount);
    }
}
