/*
 * Pairs a card entry from the loan ranges data with the user's card from the init-user data, so
 * both travel together through a Parcel. Both fields are final and are set once by either
 * constructor. The getters return the stored objects, and either may be null.
 */
package com.zenbezo.cal4u.data.request_loan;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zenbezo.cal4u.data.credit_card_loan.LoanRanges.LoanRangesData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData.CALInitUserDataResult.Card;

public class CALLoanCardItem implements Parcelable {
    private final LoanRangesData.CardForLoan cardForLoan;
    private final CALInitUserData.CALInitUserDataResult.Card userCard;

    public CALLoanCardItem(LoanRangesData.CardForLoan cardForLoan, CALInitUserData.CALInitUserDataResult.Card userCard) {
        this.cardForLoan = cardForLoan;
        this.userCard = userCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeParcelable(cardForLoan, i);
        parcel.writeParcelable(userCard, i);
    }

    /**
     * Uses each card type's own class loader so the Parcel can instantiate it; a card written as
     * null comes back as null.
     */
    public CALLoanCardItem(Parcel in) {
        cardForLoan = in.readParcelable(LoanRangesData.CardForLoan.class.getClassLoader());
        userCard = in.readParcelable(Card.class.getClassLoader());
    }

    public static final Creator<CALLoanCardItem> CREATOR = new Creator<CALLoanCardItem>() {
        @Override
        public CALLoanCardItem createFromParcel(Parcel in) {
            return new CALLoanCardItem(in);
        }

        @Override
        public CALLoanCardItem[] newArray(int size) {
            return new CALLoanCardItem[size];
        }
    };

    public LoanRangesData.CardForLoan getCardForLoan() {
        return cardForLoan;
    }

    public Card getUserCard() {
        return userCard;
    }
}
