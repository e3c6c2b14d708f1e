/*
 * Describes a single voucher with its company, name, id, expiration date, currency and two
 * amounts. It is built either from an entry in the all-vouchers response or from a history
 * voucher. On the history path the caller passes in the company model, the amounts and the
 * currency, and the voucher supplies only name, id and validity. The model crosses Android Parcel
 * boundaries by writing the company first and then each field in a fixed order, which the Parcel
 * constructor reads back.
 */
package com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.digital_vochers.CALGetAllDigitalVouchersData;
import com.zenbezo.cal4u.data.digital_vochers.CALGetHistoryForVouchersData;

public class CALDigitalVoucherModel implements Parcelable {

    //region members
    private CALDigitalVoucherCompanyModel company;
    private String voucherName, voucherId, voucherExpirationDate, currency;
    private double voucherAmount, voucherAmountFinal;
    //endregion

    //region constructors

    public CALDigitalVoucherModel(CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data data, CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity voucher) {
        // On this path the expiration date stays null; setVoucherExpirationDate can fill it in
        // later.
        this.company = new CALDigitalVoucherCompanyModel(data);
        this.voucherName = voucher.getVoucherName();
        this.voucherId = voucher.getVoucherId();
        this.voucherAmount = voucher.getVoucherAmount();
        this.voucherAmountFinal = voucher.getVoucherAmountFinal();
        this.currency = voucher.getCurrency();
    }

    public CALDigitalVoucherModel(CALDigitalVoucherCompanyModel company, CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data.Voucher voucher, double voucherAmount, double voucherAmountFinal, String currency) {
        // Only the reference is stored, so several vouchers built with the same company object
        // share one instance.
        this.company = company;
        this.voucherName = voucher.getVoucherName();
        this.voucherId = voucher.getVoucherId();
        // The history voucher's validity string serves as the expiration date.
        this.voucherExpirationDate = voucher.getVoucherValidity();
        this.voucherAmount = voucherAmount;
        this.voucherAmountFinal = voucherAmountFinal;
        this.currency = currency;
    }
    //endregion

    //region getters and setters

    public CALDigitalVoucherCompanyModel getCompany() {
        return company;
    }

    public double getVoucherAmount() {
        return voucherAmount;
    }

    public double getVoucherAmountFinal() {
        return voucherAmountFinal;
    }

    public String getVoucherExpirationDate() {
        return voucherExpirationDate;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public void setVoucherExpirationDate(String voucherExpirationDate) {
        this.voucherExpirationDate = voucherExpirationDate;
    }

    //endregion

    //region parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Expiration date is written last although it is declared earlier. The reader must follow
        // this exact sequence, with the two doubles between the strings, or every later value is
        // read from the wrong position.
        parcel.writeParcelable(this.company, i);
        parcel.writeString(this.voucherName);
        parcel.writeString(this.voucherId);
        parcel.writeDouble(this.voucherAmount);
        parcel.writeDouble(this.voucherAmountFinal);
        parcel.writeString(this.currency);
        parcel.writeString(this.voucherExpirationDate);
    }

    public CALDigitalVoucherModel(Parcel parcel) {

        this.company = parcel.readParcelable(CALDigitalVoucherCompanyModel.class.getClassLoader());
        this.voucherName = parcel.readString();
        this.voucherId = parcel.readString();
        this.voucherAmount = parcel.readDouble();
        this.voucherAmountFinal = parcel.readDouble();
        this.currency = parcel.readString();
        this.voucherExpirationDate = parcel.readString();

    }

    /**
     * Android looks up this static CREATOR field to rebuild the voucher from a Parcel.
     */
    public static final Parcelable.Creator<CALDigitalVoucherModel> CREATOR = new Parcelable.Creator<CALDigitalVoucherModel>() {
        @Override
        public CALDigitalVoucherModel createFromParcel(Parcel parcel) {
            return new CALDigitalVoucherModel(parcel);
        }

        @Override
        public CALDigitalVoucherModel[] newArray(int i) {
            return new CALDigitalVoucherModel[i];
        }
    };
    //endregion
}
