/*
 * Pairs a card from the user-initialisation result with its card from the Google Pay cards result,
 * so both can be passed between Android components as one Parcelable. The public constructor
 * stores both references as given. The Parcel constructor and writeToParcel mirror each other, and
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package com.wallet.logic.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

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
     * Reads the two cards in the same order writeToParcel writes them; changing the order in only
     * one of the two places would swap or corrupt the cards. Each read passes its own card class's
     * loader so that nested Parcelable type can be found.
     */
    protected GPayInitCardPair(Parcel in) {
        initCard = in.readParcelable(CALInitUserData.CALInitUserDataResult.Card.class.getClassLoader());
        googlePayResponseCard = in.readParcelable(CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult.Card.class.getClassLoader());
    }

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

    public CALInitUserData.CALInitUserDataResult.Card getInitCard() {
        return initCard;
    }

    public CALOpenApiGetGooglePayCardsRequestData.CALOpenApiGetGooglePayCardsRequestDataResult.Card getGooglePayResponseCard() {
        return googlePayResponseCard;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Android's writeParcelable also accepts null, and the matching readParcelable then
        // returns null, so either card may be absent.
        parcel.writeParcelable(initCard, flags);
        parcel.writeParcelable(googlePayResponseCard, flags);
    }
}
