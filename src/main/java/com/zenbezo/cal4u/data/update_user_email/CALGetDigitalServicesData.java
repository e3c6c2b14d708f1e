/*
 * Response model for the digital services query, made Parcelable so it can be passed between
 * Android components. The outer object parcels only its own digitalServicesDataResult field, not
 * anything inherited from the base response class. That result writes two flags and two typed
 * lists, whose DigitalReport and PoalimCards entries each parcel their own fields through their
 * CREATOR. Each reading constructor must consume values in exactly the order its writeToParcel
 * produced them, or every later field comes back shifted.
 */
package com.zenbezo.cal4u.data.update_user_email;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetDigitalServicesData extends CALBaseResponseData<CALGetDigitalServicesData.CALGetDigitalServicesDataResult> implements Parcelable
{
    /**
     * Kept apart from the base class's result; it is the only state this class writes to or
     * restores from a Parcel, and it stays null after the no-argument constructor.
     */
    CALGetDigitalServicesDataResult digitalServicesDataResult;

    /**
     * Builds an empty instance outside parceling, leaving digitalServicesDataResult null.
     */
    public CALGetDigitalServicesData(){}

    public static final Creator<CALGetDigitalServicesData> CREATOR = new Creator<CALGetDigitalServicesData>()
    {
        @Override
        public CALGetDigitalServicesData createFromParcel(Parcel in)
        {
            return new CALGetDigitalServicesData(in);
        }

        @Override
        public CALGetDigitalServicesData[] newArray(int size)
        {
            return new CALGetDigitalServicesData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeParcelable records the class name before the contents, so a null result round-trips
        // as null, and the reading constructor needs a class loader that can find
        // CALGetDigitalServicesDataResult.
        dest.writeParcelable(digitalServicesDataResult, flags);
    }

    public CALGetDigitalServicesData(Parcel in)
    {
        this.digitalServicesDataResult = in.readParcelable(CALGetDigitalServicesDataResult.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static class CALGetDigitalServicesDataResult implements Parcelable
    {
        private List<DigitalReport> digitalReport;
        private List<PoalimCards> poalimCards;
        private boolean isRegisteredMailSpam;
        private boolean isRegisterSmsSpam;

        /**
         * Reads in the same order writeToParcel writes: mail flag byte, SMS flag byte, report
         * list, then card list; any non-zero byte reads as true.
         */
        public CALGetDigitalServicesDataResult(Parcel in)
        {
            this.isRegisteredMailSpam = in.readByte() != 0;
            this.isRegisterSmsSpam = in.readByte() != 0;
            // createTypedArrayList yields null when the list was written as null, so
            // getDigitalReport and getPoalimCards can return null after unparceling.
            this.digitalReport = in.createTypedArrayList(DigitalReport.CREATOR);
            this.poalimCards = in.createTypedArrayList(PoalimCards.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // Each boolean takes one byte, 1 for true and 0 for false, which the constructor
            // decodes with != 0.
            dest.writeByte((byte) (this.isRegisteredMailSpam ? 1 : 0));
            dest.writeByte((byte) (this.isRegisterSmsSpam ? 1 : 0));
            dest.writeTypedList(this.digitalReport);
            dest.writeTypedList(this.poalimCards);
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        public static final Parcelable.Creator<CALGetDigitalServicesDataResult> CREATOR =
                new Parcelable.Creator<CALGetDigitalServicesDataResult>()
                {
                    @Override
                    public CALGetDigitalServicesDataResult createFromParcel(Parcel source)
                    {
                        return new CALGetDigitalServicesDataResult(source);
                    }

                    @Override
                    public CALGetDigitalServicesDataResult[] newArray(int size)
                    {
                        return new CALGetDigitalServicesDataResult[size];
                    }
                };

        public List<DigitalReport> getDigitalReport()
        {
            return digitalReport;
        }

        public List<PoalimCards> getPoalimCards()
        {
            return poalimCards;
        }

        public static class PoalimCards implements Parcelable
        {
            private String cardUniqueId;

            /**
             * Restores the single card id string written by writeToParcel; a null id round-trips
             * as null.
             */
            public PoalimCards(Parcel in)
            {
                this.cardUniqueId = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeString(this.cardUniqueId);
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            public static final Parcelable.Creator<PoalimCards> CREATOR = new Parcelable.Creator<PoalimCards>()
            {
                @Override
                public PoalimCards createFromParcel(Parcel source)
                {
                    return new PoalimCards(source);
                }

                @Override
                public PoalimCards[] newArray(int size)
                {
                    return new PoalimCards[size];
                }
            };

            public String getCardUniqueId()
            {
                return cardUniqueId;
            }
        }

        public boolean isIsRegisterSmsSpam()
        {
            return isRegisterSmsSpam;
        }

        public boolean isIsRegisteredMailSpam()
        {
            return isRegisteredMailSpam;
        }

        public static class DigitalReport implements Parcelable
        {
            private int calMailType;
            private boolean isRegistered;
            private String email;

            /**
             * Field order is the int mail type, the boolean as a byte, then the email, mirroring
             * writeToParcel; for example type 2 with isRegistered true is written as 2, then 1,
             * then the email string.
             */
            public DigitalReport(Parcel in)
            {
                this.calMailType = in.readInt();
                this.isRegistered = in.readByte() != 0;
                this.email = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeInt(this.calMailType);
                dest.writeByte((byte) (isRegistered ? 1 : 0));
                dest.writeString(this.email);
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            public static final Parcelable.Creator<DigitalReport> CREATOR = new Parcelable.Creator<DigitalReport>()
            {
                @Override
                public DigitalReport createFromParcel(Parcel source)
                {
                    return new DigitalReport(source);
                }

                @Override
                public DigitalReport[] newArray(int size)
                {
                    return new DigitalReport[size];
                }
            };

            public int getCalMailType()
            {
                return calMailType;
            }

            public boolean isIsRegistered()
            {
                return isRegistered;
            }
        }
    }
}
