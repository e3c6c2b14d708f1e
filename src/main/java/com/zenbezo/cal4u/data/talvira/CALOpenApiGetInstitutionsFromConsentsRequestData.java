/*
 * Response model for the institutions-from-consents call. Its result holds a list of Institution
 * entries, each with only a name, and both types round-trip through Parcel as typed objects. The
 * outer wrapper also implements Parcelable, but it writes and reads nothing, so parceling it
 * carries none of its own data.
 */
package com.zenbezo.cal4u.data.talvira;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

import java.util.List;

public class CALOpenApiGetInstitutionsFromConsentsRequestData extends CALBaseOpenApiResponse<CALOpenApiGetInstitutionsFromConsentsRequestData.CALOpenApiGetInstitutionsFromConsentsRequestDataResult> implements Parcelable {


    /**
     * Parcels nothing but its institution list, and can be built only from a Parcel.
     */
    public static class CALOpenApiGetInstitutionsFromConsentsRequestDataResult implements Parcelable {

        private final List<Institution> consentsfinancialinstitutions;

        public CALOpenApiGetInstitutionsFromConsentsRequestDataResult(Parcel in) {
            // Each entry is rebuilt through Institution.CREATOR; if a null list was written, the
            // field is null.
            consentsfinancialinstitutions = in.createTypedArrayList(Institution.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(consentsfinancialinstitutions);
        }

        @Override
        public int describeContents() {
            return 0;
        }


        public static final Parcelable.Creator<CALOpenApiGetInstitutionsFromConsentsRequestDataResult> CREATOR = new Parcelable.Creator<CALOpenApiGetInstitutionsFromConsentsRequestDataResult>() {
            @Override
            public CALOpenApiGetInstitutionsFromConsentsRequestDataResult createFromParcel(Parcel in) {
                return new CALOpenApiGetInstitutionsFromConsentsRequestDataResult(in);
            }

            @Override
            public CALOpenApiGetInstitutionsFromConsentsRequestDataResult[] newArray(int size) {
                return new CALOpenApiGetInstitutionsFromConsentsRequestDataResult[size];
            }
        };

        /**
         * Returns the held list itself rather than a copy, so any change a caller makes to it
         * shows up in this result.
         */
        public List<Institution> getConsentsFinancialInstitutions() {
            return consentsfinancialinstitutions;
        }

        public static class Institution implements Parcelable {
            private final String institutionName;

            public Institution(String institutionName) {
                this.institutionName = institutionName;
            }

            /**
             * For a name A this returns Institution{institutionName='A'}.
             */
            @Override
            public String toString() {
                return "Institution{" +
                        "institutionName='" + institutionName + '\'' +
                        '}';
            }

            /**
             * Reads back the single string that writeToParcel writes.
             */
            public Institution(Parcel in) {
                institutionName = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(institutionName);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<Institution> CREATOR = new Creator<Institution>() {
                @Override
                public Institution createFromParcel(Parcel in) {
                    return new Institution(in);
                }

                @Override
                public Institution[] newArray(int size) {
                    return new Institution[size];
                }
            };

            public String getInstitutionName() {
                return institutionName;
            }
        }
    }

    public CALOpenApiGetInstitutionsFromConsentsRequestData() {
    }

    /**
     * Reads nothing, to match writeToParcel, so an instance taken from a Parcel is a fresh object
     * with none of the original's state.
     */
    public CALOpenApiGetInstitutionsFromConsentsRequestData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; if it ever writes anything, the Parcel constructor must read the same values
     * in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<CALOpenApiGetInstitutionsFromConsentsRequestData> CREATOR = new Parcelable.Creator<CALOpenApiGetInstitutionsFromConsentsRequestData>() {
        @Override
        public CALOpenApiGetInstitutionsFromConsentsRequestData createFromParcel(Parcel in) {
            return new CALOpenApiGetInstitutionsFromConsentsRequestData(in);
        }

        @Override
        public CALOpenApiGetInstitutionsFromConsentsRequestData[] newArray(int size) {
            return new CALOpenApiGetInstitutionsFromConsentsRequestData[size];
        }
    };
}
