/*
 * Holds the data describing an error: title, two descriptions with their clickable flags, an image
 * resource id, status and response codes, request details, and a general error category. It is
 * Parcelable, so writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. Subclasses append their own fields after these. factorGeneralError builds the stock
 * status-500 message from string resources. The nested CALGeneralErrorType maps a category and a
 * colour theme to an icon resource.
 */
package com.zenbezo.cal4u.network.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.annotations.Keep;
import com.zenbezo.cal4u.utils.annotations.KeepClassMemberNames;
import com.zenbezo.cal4u.utils.annotations.KeepClassMembers;
import com.zenbezo.cal4u.utils.annotations.KeepImplementations;
import com.zenbezo.cal4u.utils.annotations.KeepName;
import com.zenbezo.cal4u.utils.annotations.KeepPublicGettersSetters;
import com.zenbezo.cal4u.utils.annotations.KeepPublicProtectedClassMemberNames;

import java.util.List;

@Keep
@KeepName
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepImplementations
@KeepClassMembers
public class CALErrorData implements Parcelable {

    //general message section
    protected int statusCode;
    protected String statusTitle;
    protected String statusDescription;
    protected String result;
    protected List<String> comments;
    protected String requestId;

    //general error basic information
    protected CALGeneralErrorType generalErrorType = CALGeneralErrorType.NONE;

    protected int requestResponseCode;

    protected boolean secondStatusDescriptionClickable;
    protected String secondStatusDescription;
    protected String operation;
    protected String uniqueID;


    //error details section
    protected int imageSrc;
    /**
     * Resource id 0 is never a valid Android resource, so it marks that no image is set.
     * getIconErrorByTheme also returns 0 for themes it does not list.
     */
    public static final int NO_IMAGE_RESOURCE = 0;
    protected boolean statusDescriptionClickable;

    /**
     * The int field would already be 0. generalErrorType stays NONE, and every other field keeps
     * its default.
     */
    public CALErrorData() {
        imageSrc = NO_IMAGE_RESOURCE;
    }

    /**
     * Only these three fields are set; codes stay 0, flags stay false, and generalErrorType stays
     * NONE.
     */
    public CALErrorData(String statusTitle, String statusDescription, int imageSrc) {
        this.statusTitle = statusTitle;
        this.statusDescription = statusDescription;
        this.imageSrc = imageSrc;
    }

    public CALErrorData(String statusTitle, String statusDescription) {
        this.statusTitle = statusTitle;
        this.statusDescription = statusDescription;
        this.imageSrc = NO_IMAGE_RESOURCE;
    }

    /**
     * Uses the status-500 title and description strings with no image. statusCode stays 0 and
     * generalErrorType stays NONE, so the object carries no 500 code unless a caller sets one.
     */
    public static CALErrorData factorGeneralError() {

        return new CALErrorData(CALApplication.getStringByResourceId(R.string.error_screen_status_500_message),
                                CALApplication.getStringByResourceId(R.string.error_screen_status_500_description));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. The Parcel constructor reads the same fields in the
        // same sequence, and CALErrorDataExtended writes its extras right after, so adding or
        // moving a field means changing both places together.
        dest.writeString(result);
        dest.writeString(requestId);
        dest.writeString(statusDescription);
        dest.writeString(secondStatusDescription);
        // Each boolean goes out as one byte, 1 or 0, and comes back true for any non-zero byte.
        dest.writeByte((byte) (statusDescriptionClickable ? 1 : 0));
        dest.writeByte((byte) (secondStatusDescriptionClickable ? 1 : 0));
        dest.writeString(statusTitle);
        dest.writeInt(statusCode);
        dest.writeInt(imageSrc);
        dest.writeInt(requestResponseCode);
        dest.writeString(operation);
        dest.writeString(uniqueID);
        // A null list is written as a marker and comes back from createStringArrayList as null,
        // not as an empty list.
        dest.writeStringList(comments);
        // The enum is written as a Serializable and cast back on read; a null type comes back as
        // null.
        dest.writeSerializable(generalErrorType);
    }

    /**
     * Must read in exactly writeToParcel's order; one mismatch shifts every later field, and all
     * of them are misread.
     */
    public CALErrorData(Parcel in) {
        result = in.readString();
        requestId = in.readString();
        statusDescription = in.readString();
        secondStatusDescription = in.readString();
        statusDescriptionClickable = in.readByte() != 0;
        secondStatusDescriptionClickable = in.readByte() != 0;
        statusTitle = in.readString();
        statusCode = in.readInt();
        imageSrc = in.readInt();
        requestResponseCode = in.readInt();
        operation = in.readString();
        uniqueID = in.readString();
        comments = in.createStringArrayList();
        generalErrorType = (CALGeneralErrorType) in.readSerializable();
    }

    /**
     * Always builds the base class; CALErrorDataExtended has its own CREATOR for its extra fields.
     */
    public static final Creator<CALErrorData> CREATOR = new Creator<CALErrorData>() {
        @Override
        public CALErrorData createFromParcel(Parcel in) {
            return new CALErrorData(in);
        }

        @Override
        public CALErrorData[] newArray(int size) {
            return new CALErrorData[size];
        }
    };

    public List<String> getComments() {
        return comments;
    }

    public CALGeneralErrorType getGeneralErrorType() {
        return generalErrorType;
    }

    public int getImageSrc() {
        return imageSrc;
    }

    public String getOperation() {
        return operation;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getRequestResponseCode() {
        return requestResponseCode;
    }

    public String getResult() {
        return result;
    }

    public String getSecondStatusDescription() {
        return secondStatusDescription;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public boolean isSecondStatusDescriptionClickable() {
        return secondStatusDescriptionClickable;
    }

    public boolean isStatusDescriptionClickable() {
        return statusDescriptionClickable;
    }

    public void setComments(List<String> comments) {
        this.comments = comments;
    }

    public void setGeneralErrorType(CALGeneralErrorType generalErrorType) {
        this.generalErrorType = generalErrorType;
    }

    public void setImageSrc(int imageSrc) {
        this.imageSrc = imageSrc;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRequestResponseCode(int requestResponseCode) {
        this.requestResponseCode = requestResponseCode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSecondStatusDescription(String secondStatusDescription) {
        this.secondStatusDescription = secondStatusDescription;
    }

    public void setSecondStatusDescriptionClickable(boolean secondStatusDescriptionClickable) {
        this.secondStatusDescriptionClickable = secondStatusDescriptionClickable;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setStatusDescriptionClickable(boolean statusDescriptionClickable) {
        this.statusDescriptionClickable = statusDescriptionClickable;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }


    /**
     * Each category carries a status number, with NONE as -1. GENERAL_CODE0 is the category that
     * gets the no-internet icons.
     */
    public enum CALGeneralErrorType {

        NONE(-1),
        GENERAL_CODE0(0),
        GENERAL_CODE400(400),
        GENERAL_CODE401(401),
        GENERAL_CODE409(409),
        GENERAL_CODE500(500),
        GENERAL_CODE503(503);


        private final int errorCode;

        CALGeneralErrorType(int errorCode) {
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }

        /**
         * Picks by theme first, then by category. A null theme, GREY and WHITE share one mapping.
         * BLUE and LIGHT_BLUE have their own icons, GREEN returns on every path, and any other
         * theme returns 0. Categories without a case, such as NONE, 400, 409 and 503, fall through
         * to the cactus default icon; for example, GENERAL_CODE409 with BLUE gives
         * cactus_default_error_all.
         */
        public int getIconErrorByTheme(CALUtils.CALThemeColorsNew calThemeColors) {

            int generalError500_401 = R.drawable.general_error_white_blue;
            int noInternetError = R.drawable.no_internet_error_white;
            int cactusDefaultErrorIcon = R.drawable.cactus_default_error_all;

            if (calThemeColors != null) {
                switch (calThemeColors) {
                    // Under BLUE, 401 and 500 use the same white-blue icon as a null, GREY or
                    // WHITE theme; only the no-internet icon differs.
                    case BLUE:

                        switch (this) {
                            case GENERAL_CODE0:
                                return R.drawable.no_internet_error_blue;

                            case GENERAL_CODE401:
                            case GENERAL_CODE500:
                                return R.drawable.general_error_white_blue;
                        }

                        break;

                    case LIGHT_BLUE:

                        switch (this) {
                            case GENERAL_CODE0:
                                return R.drawable.no_internet_error_light_blue;

                            case GENERAL_CODE401:
                            case GENERAL_CODE500:
                                return R.drawable.general_error_light_blue;
                        }

                        break;

                    // Every path in this inner switch returns, its default included, so control
                    // never falls into the GREY and WHITE case. GREEN categories without a case
                    // get the green cactus icon instead of the shared one.
                    case GREEN:
                        switch (this) {
                            case GENERAL_CODE0:
                                return R.drawable.no_internet_error_green;

                            case GENERAL_CODE401:
                            case GENERAL_CODE500:
                                return R.drawable.general_error_green;

                            default:
                                return R.drawable.cactus_default_error_green;
                        }
                    case GREY:
                    case WHITE:

                        switch (this) {
                            case GENERAL_CODE0:
                                return noInternetError;
                            case GENERAL_CODE401:
                            case GENERAL_CODE500:
                                return generalError500_401;

                        }

                        break;

                    // Unlisted themes return 0, the same value as NO_IMAGE_RESOURCE, instead of
                    // the cactus default.
                    default:
                        return 0;
                }
            } else
            {
                // With no theme, the mapping is the same as for GREY and WHITE.
                switch (this) {
                    case GENERAL_CODE0:
                        return noInternetError;
                    case GENERAL_CODE401:
                    case GENERAL_CODE500:
                        return generalError500_401;

                }
            }

            //cactus default icon
            return cactusDefaultErrorIcon;
        }
    }

}
