/*
 * Holds one bank account's quick look data (bank name, account number, unique id, debit card and
 * debit dates) and can travel inside a Bundle or Intent. Parcel writing and reading use one fixed
 * field order that both sides must keep in step.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoData;

import java.util.List;

public class CALQuickLookDebitItemData implements Parcelable {
    public String bankName;
    public String bankAccountNum;
    public String bankAccountUniqueId;
    public CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitCard debitCard;
    public List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate> debitDates;

    /**
     * This constructor leaves bankAccountUniqueId null, so code that selects an account by that id
     * gets null for items built here.
     */
    public CALQuickLookDebitItemData(String bankName, String bankAccountNum, CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitCard debitCard, List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate> debitDates) {
        this.bankName = bankName;
        this.bankAccountNum = bankAccountNum;
        this.debitCard = debitCard;
        this.debitDates = debitDates;
    }
    public CALQuickLookDebitItemData(String bankName, String bankAccountNum,String bankAccountUniqueId ,CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitCard debitCard, List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate> debitDates) {
        this.bankName = bankName;
        this.bankAccountNum = bankAccountNum;
        this.bankAccountUniqueId = bankAccountUniqueId;
        this.debitCard = debitCard;
        this.debitDates = debitDates;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; adding, removing or swapping
     * a field in one method without the other shifts every later value.
     */
    public CALQuickLookDebitItemData(Parcel in) {
        bankName = in.readString();
        bankAccountNum = in.readString();
        bankAccountUniqueId = in.readString();
        // readParcelable needs a class loader that can find DebitCard, because writeParcelable
        // stores the class name together with the data.
        debitCard = in.readParcelable(CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitCard.class.getClassLoader());
        // Pairs with writeTypedList: a null list is written as a -1 count and read back as null,
        // so debitDates may be null after a round trip.
        debitDates = in.createTypedArrayList(CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate.CREATOR);
    }

    public static final Creator<CALQuickLookDebitItemData> CREATOR = new Creator<CALQuickLookDebitItemData>() {
        @Override
        public CALQuickLookDebitItemData createFromParcel(Parcel in) {
            return new CALQuickLookDebitItemData(in);
        }

        @Override
        public CALQuickLookDebitItemData[] newArray(int size) {
            return new CALQuickLookDebitItemData[size];
        }
    };

    public String getBankName() {
        return bankName;
    }

    public String getBankAccountNum() {
        return bankAccountNum;
    }

    public CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitCard getDebitCard() {
        return debitCard;
    }

    public List<CALGetQuickInfoData.CALGetQuickInfoDataResult.Account.DebitDate> getDebitDates() {
        return debitDates;
    }

    public String getBankAccountUniqueId() {
        return bankAccountUniqueId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankName);
        dest.writeString(bankAccountNum);
        dest.writeString(bankAccountUniqueId);
        dest.writeParcelable(debitCard, flags);
        dest.writeTypedList(debitDates);
    }
}
