/*
 * Adds a bottom note, an integer of extra flags and a second description text to the error data.
 * All three are parcelled after the base fields, in the same order they are read back.
 */
package com.zenbezo.cal4u.network.error;

import android.os.Parcel;

public class CALErrorDataExtended extends CALErrorData {


    public String bottomNote;
    public int extraFlags;
    public String secondDescriptionText;

    public CALErrorDataExtended() {

    }

    /**
     * Copies only result, request id, title, description, status code and image. Comments,
     * operation, unique id, second description, clickable flags, response code and general type
     * keep their current values.
     */
    public void setCalErrorData(CALErrorData calErrorData) {
        this.setResult(calErrorData.getResult());
        this.requestId = calErrorData.getRequestId();
        this.statusDescription = calErrorData.getStatusDescription();
        this.statusTitle = calErrorData.getStatusTitle();
        this.statusCode = calErrorData.getStatusCode();
        this.imageSrc = calErrorData.getImageSrc();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must be written first, because the Parcel constructor calls super(in) before
        // it reads the extras.
        super.writeToParcel(dest, flags);
        dest.writeString(bottomNote);
        dest.writeInt(extraFlags);
        dest.writeString(secondDescriptionText);
    }

    public CALErrorDataExtended(Parcel in) {
        super(in);
        bottomNote = in.readString();
        extraFlags = in.readInt();
        secondDescriptionText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CALErrorDataExtended> CREATOR = new Creator<CALErrorDataExtended>() {
        @Override
        public CALErrorDataExtended createFromParcel(Parcel in) {
            return new CALErrorDataExtended(in);
        }

        @Override
        public CALErrorDataExtended[] newArray(int size) {
            return new CALErrorDataExtended[size];
        }
    };

    public String getBottomNote() {
        return bottomNote;
    }

    public String getSecondDescriptionText() {
        return secondDescriptionText;
    }

    public void setBottomNote(String bottomNote) {
        this.bottomNote = bottomNote;
    }
}
