/*
 * Groups one company's vouchers from the voucher history response and splits them into active and
 * inactive lists by each voucher's validity indicator. The constructor builds the company from the
 * response data and files a first voucher. Later vouchers for the same company go through
 * addVoucher, and the count, the representing voucher and the validity check all read both lists.
 * The model passes through an Android Parcel by writing the company and then the two lists, and
 * the Parcel constructor reads them back in that same order.
 */
package com.zenbezo.cal4u.data.digital_vochers.models.customer_digital_voucher;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.digital_vochers.CALGetHistoryForVouchersData;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherCompanyModel;

import java.util.ArrayList;

public class CALCustomerDigitalVoucherModel implements Parcelable {

    //region members
    private static int FIRST_VOUCHER_INDEX = 0;
    private CALDigitalVoucherCompanyModel company;
    /**
     * addVoucher puts each voucher into one of these two lists. The getters return these same list
     * objects, so changes made by callers show up here.
     */
    private ArrayList<CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data.Voucher> activeVouchers, inActiveVouchers;
    //endregion

    //region constructor
    public CALCustomerDigitalVoucherModel(CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data data, CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data.Voucher voucher) {
        company = new CALDigitalVoucherCompanyModel(data);
        activeVouchers = new ArrayList<>();
        inActiveVouchers = new ArrayList<>();
        // Seeds the lists with the given voucher, so an object built this way always counts at
        // least one item.
        addVoucher(voucher);
    }
    //endregion

    //region action
    public void addVoucher(CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data.Voucher voucher) {
        // A set validity indicator files the voucher as active, otherwise as inactive. Duplicates
        // are not checked, so adding the same voucher twice counts it twice.
        if(voucher.getVoucherValidityInd()) {
            activeVouchers.add(voucher);
        } else {
            inActiveVouchers.add(voucher);
        }
    }
    //endregion

    //region getters and setters

    public int getNumberOfVoucherItems() {
        return activeVouchers.size() + inActiveVouchers.size();
    }

    /**
     * Prefers the first active voucher, then the first inactive one. For example, with two
     * inactive vouchers and one active voucher it returns the active one. Null comes back only
     * when both lists are empty, which the Parcel constructor produces when empty lists were
     * written.
     */
    public CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data.Voucher getRepresentingVoucher() {
        if(activeVouchers.size() > 0) {
            return activeVouchers.get(FIRST_VOUCHER_INDEX);
        }

        if(inActiveVouchers.size() > 0) {
            return inActiveVouchers.get(FIRST_VOUCHER_INDEX);
        }

        return null;
    }

    /**
     * Scans the active list and stops at the first voucher whose validity indicator is set; an
     * empty active list yields false.
     */
    public boolean isHoldsValidVoucher() {

        boolean isValid = false;

        for (CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data.Voucher voucher : activeVouchers) {
            if(voucher.getVoucherValidityInd()) {
                isValid = true;
                break;
            }
        }

        return isValid;

    }

    //endregion

    //region parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order of company, active list, then inactive list must match the reads in the
        // Parcel constructor, or the lists would be swapped or misread.
        parcel.writeParcelable(company, i);
        parcel.writeList(activeVouchers);
        parcel.writeList(inActiveVouchers);
    }

    public CALCustomerDigitalVoucherModel(Parcel parcel) {

        this.company = parcel.readParcelable(CALDigitalVoucherCompanyModel.class.getClassLoader());

        this.activeVouchers = new ArrayList<>();
        this.inActiveVouchers = new ArrayList<>();

        // readList appends into the fresh lists and uses the voucher class loader to rebuild each
        // element. Active is read first to mirror writeToParcel.
        parcel.readList(this.activeVouchers, CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data.Voucher.class.getClassLoader());
        parcel.readList(this.inActiveVouchers, CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data.Voucher.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild the model from a Parcel.
     */
    public static final Parcelable.Creator<CALCustomerDigitalVoucherModel> CREATOR = new Parcelable.Creator<CALCustomerDigitalVoucherModel>() {
        @Override
        public CALCustomerDigitalVoucherModel createFromParcel(Parcel parcel) {
            return new CALCustomerDigitalVoucherModel(parcel);
        }

        @Override
        public CALCustomerDigitalVoucherModel[] newArray(int i) {
            return new CALCustomerDigitalVoucherModel[i];
        }
    };
    //endregion

    public ArrayList<CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data.Voucher> getActiveVouchers() {
        return activeVouchers;
    }

    public CALDigitalVoucherCompanyModel getCompany() {
        return company;
    }

    public ArrayList<CALGetHistoryForVouchersData.CALGetHistoryForVouchersDataResult.Data.Voucher> getInActiveVouchers() {
        return inActiveVouchers;
    }
}
