/*
 * Holds a company's name and photo string, copied from either of two response data types: the
 * all-vouchers list or the voucher history. It travels through an Android Parcel by writing the
 * two strings and reading them back in the same order.
 */
package com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.digital_vochers.CALGetAllDigitalVouchersData;
import com.zenbezo.cal4u.data.digital_vochers.CALGetHistoryForVouchersData;

public class CALDigitalVoucherCompanyModel implements Parcelable {

    //region members
    private String companyName, companyPhoto;
    //endregion

    //region constructors
    public CALDigitalVoucherCompanyModel(CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data data) {
        // Both constructors copy the same two fields from their data object; a null data argument
        // throws NullPointerException.
        this.companyName = data.getCompanyName();
        this.companyPhoto = data.getCompanyPhoto();
    }

    public CALDigitalVoucherCompanyModel(CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data data) {
        this.companyName = data.getCompanyName();
        this.companyPhoto = data.getCompanyPhoto();
    }

    //endregion

    //region getters and setters

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPhoto() {
        return companyPhoto;
    }

    //endregion

    //region parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Name is written before photo, and the Parcel constructor must read them in that order
        // because Parcel strings carry no field names.
        parcel.writeString(this.companyName);
        parcel.writeString(this.companyPhoto);
    }

    public CALDigitalVoucherCompanyModel(Parcel parcel) {
        this.companyName = parcel.readString();
        this.companyPhoto = parcel.readString();
    }

    public static final Parcelable.Creator<CALDigitalVoucherCompanyModel> CREATOR = new Parcelable.Creator<CALDigitalVoucherCompanyModel>() {
        @Override
        public CALDigitalVoucherCompanyModel createFromParcel(Parcel parcel) {
            return new CALDigitalVoucherCompanyModel(parcel);
        }

        @Override
        public CALDigitalVoucherCompanyModel[] newArray(int i) {
            return new CALDigitalVoucherCompanyModel[i];
        }
    };
    //endregion
}
