/*
 * Bundles a card from the session's init-user data with the Google Pay response card that has the
 * same unique id. The pair is Parcelable so the view model can keep the chosen card in its
 * SavedStateHandle.
 */
package com.wallet.google_pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.google_pay.CALOpenApiGetGooglePayCardsRequestData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;

public class GPayInitCardPair implements Parcelable {

    private final CALInitUserData.CALInitUserDataResult.Card initCard;
    private final CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult.Card googlePayResponseCard;

    public GPayInitCardPair(CALInitUserData.CALInitUserDataResult.Card initCard, CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult.Card googlePayResponseCard) {
        this.initCard = initCard;
        this.googlePayResponseCard = googlePayResponseCard;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, so changing one order without
     * the other mixes up the two cards. Each card class's loader is passed so the nested
     * Parcelable types can be found.
     */
    public GPayInitCardPair(Parcel in) {
        initCard = in.readParcelable(CALInitUserData.CALInitUserDataResult.Card.class.getClassLoader());
        googlePayResponseCard = in.readParcelable(CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult.Card.class.getClassLoader());
    }

    /**
     * Used by the platform to rebuild pairs from a Parcel.
     */
    public static final Creator<GPayInitCardPair> CREATOR = new Creator<GPayInitCardPair>() {
        @Override
        public GPayInitCardPair createFromParcel(Parcel in) {
            return new GPayInitCardPair(in);
        }

        @Override
        public GPayInitCardPair[] newArray(int size) {
            return new GPayInitCardPair[size];
        }
    };

    public CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult.Card getGooglePayResponseCard() {
        return googlePayResponseCard;
    }

    public CALInitUserData.CALInitUserDataResult.Card getInitCard() {
        return initCard;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.initCard, flags);
        dest.writeParcelable(this.googlePayResponseCard, flags);
    }
}
