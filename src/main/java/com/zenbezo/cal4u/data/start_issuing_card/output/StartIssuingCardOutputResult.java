/*
 * Parcelable result of starting card issuing, holding a request id, an order token and several
 * URLs. writeToParcel and the Parcel constructor handle the six strings in one fixed order: rqUID,
 * orderToken, url, successURL, identifiedUserURL, unIdentifiedUserUR. The order must match on both
 * sides, because a Parcel reads values by position, not by name. Adding a field means adding it at
 * the same place in both methods.
 */
package com.zenbezo.cal4u.data.start_issuing_card.output;

import android.os.Parcel;
import android.os.Parcelable;

public class StartIssuingCardOutputResult implements Parcelable {

    private String rqUID;
    private String orderToken;
    private String url;
    private String unIdentifiedUserUR;
    private String successURL;
    private String identifiedUserURL;

    public String getRqUID() {
        return rqUID;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public String getURL() {
        return url;
    }

    public String getUnIdentifiedUserUR() {
        return unIdentifiedUserUR;
    }

    public String getIdentifiedUserURL() {
        return identifiedUserURL;
    }


    public StartIssuingCardOutputResult(Parcel in) {
        rqUID = in.readString();
        orderToken = in.readString();
        url = in.readString();
        successURL = in.readString();
        identifiedUserURL = in.readString();
        unIdentifiedUserUR = in.readString();
    }

    /**
     * Android uses this to recreate results from a Parcel, and newArray lets typed arrays be built
     * when a list or array of results is unparcelled.
     */
    public static final Creator<StartIssuingCardOutputResult> CREATOR = new Creator<StartIssuingCardOutputResult>() {
        @Override
        public StartIssuingCardOutputResult createFromParcel(Parcel in) {
            return new StartIssuingCardOutputResult(in);
        }

        @Override
        public StartIssuingCardOutputResult[] newArray(int size) {
            return new StartIssuingCardOutputResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(rqUID);
        parcel.writeString(orderToken);
        parcel.writeString(url);
        parcel.writeString(successURL);
        parcel.writeString(identifiedUserURL);
        parcel.writeString(unIdentifiedUserUR);
    }
}
