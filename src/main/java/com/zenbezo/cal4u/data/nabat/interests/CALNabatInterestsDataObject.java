/*
 * Carries a cards-interests result together with the chosen card's title and last digits, so the
 * three can be passed between Android components as one Parcelable. The Parcel constructor must
 * read the values in the same order that writeToParcel writes them. Note that the plain
 * constructor takes the last digits before the title, while the parcel stores the title first.
 */
package com.zenbezo.cal4u.data.nabat.interests;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.nabat.CALGetCardsInterestsData;

public class CALNabatInterestsDataObject implements Parcelable {

    private CALGetCardsInterestsData.CALGetCardsInterestsDataResult cardsInterestsData;
    private String chosenCardTitle;
    private String chosenCardLastDigits;


    public CALNabatInterestsDataObject(CALGetCardsInterestsData.CALGetCardsInterestsDataResult cardsInterestsData, String chosenCardLastDigits, String chosenCardTitle) {
        this.cardsInterestsData = cardsInterestsData;
        this.chosenCardLastDigits = chosenCardLastDigits;
        this.chosenCardTitle = chosenCardTitle;
    }

    /**
     * The nested result is written first, then the title, then the last digits; the Parcel
     * constructor reads them back in this order, so any change here must be made there too.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cardsInterestsData, flags);
        dest.writeString(chosenCardTitle);
        dest.writeString(chosenCardLastDigits);
    }
    public CALNabatInterestsDataObject(Parcel in) {
        // The result class's own class loader is passed so that the nested Parcelable type can be
        // resolved when it is unparceled.
        cardsInterestsData = in.readParcelable(CALGetCardsInterestsData.CALGetCardsInterestsDataResult.class.getClassLoader());
        this.chosenCardTitle = in.readString();
        this.chosenCardLastDigits = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CALNabatInterestsDataObject> CREATOR = new Parcelable.Creator<CALNabatInterestsDataObject>() {
        public CALNabatInterestsDataObject createFromParcel(Parcel in) {
            return new CALNabatInterestsDataObject(in);
        }

        public CALNabatInterestsDataObject[] newArray(int size) {
            return new CALNabatInterestsDataObject[size];
        }
    };

    public CALGetCardsInterestsData.CALGetCardsInterestsDataResult getCardsInterestsData() {
        return cardsInterestsData;
    }

    public String getChosenCardLastDigits() {
        return chosenCardLastDigits;
    }

    public String getChosenCardTitle() {
        return chosenCardTitle;
    }
}
