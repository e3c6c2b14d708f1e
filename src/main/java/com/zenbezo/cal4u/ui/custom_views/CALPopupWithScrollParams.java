/*
 * Carries the configuration of the popup activities between screens as a Parcelable stored under
 * the "popupParams" extra. A caller builds it with the seven-argument constructor and adjusts
 * optional fields with setters. The activity rebuilds it through CREATOR and the Parcel
 * constructor, then reads it through the getters. writeToParcel and the Parcel constructor must
 * list the seventeen fields in the same order and with the same types, or every later field is
 * read from the wrong position.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.os.Parcel;
import android.os.Parcelable;

public class CALPopupWithScrollParams implements Parcelable {
    /**
     * CALPopupVerticalButtonsActivity reads subtitleTxt, while CALPopupWithScrollActivity shows
     * extraContentText in its subtitle view instead.
     */
    public String title, contentTxt, subtitleTxt,  positiveBtnTxt, underlineBtnTxt;
    public String extraContentText, clickableExtraContentSubstring, url, clickableContentSubstring, accessibilityDescription;
    public int iconSrc, underlineButtonPos;
    public boolean overrideCancelBtn;
    /**
     * -1 means no size was given; the scroll popup resizes a view only when both values of a pair
     * are positive.
     */
    public int imgWidthInDP = -1;
    public int imgHeightInDP = -1;
    public int exitIconWidthInDP = -1;
    public int exitIconHeightInDP = -1;

    /**
     * Fields not taken here keep their defaults: null strings, a false override flag and -1 sizes;
     * the setters fill them afterwards.
     */
    public CALPopupWithScrollParams(String title, String subtitleTxt, String contentTxt, String clickableContentSubstring, String positiveBtnTxt, String underlineBtnTxt, int underlineButtonPos) {
        this.title = title;
        this.subtitleTxt = subtitleTxt;
        this.contentTxt = contentTxt;
        this.clickableContentSubstring = clickableContentSubstring;
        this.positiveBtnTxt = positiveBtnTxt;
        this.underlineBtnTxt = underlineBtnTxt;
        // Positions other than 0 (bottom) and 1 (top) fall back to bottom
        this.underlineButtonPos = underlineButtonPos < 0 || underlineButtonPos > 1 ? 0 : underlineButtonPos;
        // -1 tells the scroll popup to show no icon; setIconSrc replaces it with a drawable
        // resource id.
        iconSrc = -1;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(contentTxt);
        dest.writeString(clickableContentSubstring);
        dest.writeString(subtitleTxt);
        dest.writeString(positiveBtnTxt);
        dest.writeString(underlineBtnTxt);
        dest.writeInt(iconSrc);
        dest.writeInt(underlineButtonPos);
        dest.writeString(extraContentText);
        dest.writeString(clickableExtraContentSubstring);
        dest.writeString(url);
        // The boolean travels as one byte, 1 for true and 0 for false, and is decoded by comparing
        // with 0.
        dest.writeByte((byte) (overrideCancelBtn ? 1 : 0));
        dest.writeString(accessibilityDescription);
        dest.writeInt(imgWidthInDP);
        dest.writeInt(imgHeightInDP);
        dest.writeInt(exitIconWidthInDP);
        dest.writeInt(exitIconHeightInDP);
    }

    /**
     * Reads fields in exactly the write order above; values are copied as written, without the
     * clamping done by the other constructor.
     */
    public CALPopupWithScrollParams(Parcel in) {
        title = in.readString();
        contentTxt = in.readString();
        clickableContentSubstring = in.readString();
        subtitleTxt = in.readString();
        positiveBtnTxt = in.readString();
        underlineBtnTxt = in.readString();
        iconSrc = in.readInt();
        underlineButtonPos = in.readInt();
        extraContentText = in.readString();
        clickableExtraContentSubstring = in.readString();
        url = in.readString();
        overrideCancelBtn = in.readByte() != 0;
        accessibilityDescription = in.readString();
        imgWidthInDP = in.readInt();
        imgHeightInDP = in.readInt();
        exitIconWidthInDP = in.readInt();
        exitIconHeightInDP = in.readInt();
    }

    /**
     * CREATOR is the static field Android uses to rebuild the object when getParcelable is called
     * in either popup activity.
     */
    public static final Creator<CALPopupWithScrollParams> CREATOR = new Creator<CALPopupWithScrollParams>() {
        @Override
        public CALPopupWithScrollParams createFromParcel(Parcel in) {
            return new CALPopupWithScrollParams(in);
        }

        @Override
        public CALPopupWithScrollParams[] newArray(int size) {
            return new CALPopupWithScrollParams[size];
        }
    };

    public String getClickableContentSubstringText() {
        return clickableContentSubstring;
    }

    public int getIconSrc() {
        return iconSrc;
    }

    public void setIconSrc(int iconSrc) {
        this.iconSrc = iconSrc;
    }

    public String getTitle() {
        return title;
    }

    public String getContentTxt() {
        return contentTxt;
    }

    public String getSubtitleTxt() {
        return subtitleTxt;
    }

    public String getPositiveBtnTxt() {
        return positiveBtnTxt;
    }

    public String getUnderlineBtnTxt() {
        return underlineBtnTxt;
    }

    public int getUnderlineButtonPos() {
        return underlineButtonPos;
    }

    public String getExtraContentText() {
        return extraContentText;
    }

    public void setExtraContentText(String extraContentText) {
        this.extraContentText = extraContentText;
    }

    public String getClickableExtraContentSubstring() {
        return clickableExtraContentSubstring;
    }

    public void setClickableExtraContentSubstring(String clickableExtraContentSubstring) {
        this.clickableExtraContentSubstring = clickableExtraContentSubstring;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Both popup activities check this when the underlined button is tapped; true makes them
     * return result code 8.
     */
    public boolean shouldOverrideCancelBtnBehavior() {
        return overrideCancelBtn;
    }

    public void setShouldOverrideCancelBtnBehavior(boolean overrideCancelBtn) {
        this.overrideCancelBtn = overrideCancelBtn;
    }

    public String getAccessibilityDescription() {
        return accessibilityDescription;
    }

    public void setAccessibilityDescription(String accessibilityDescription){
        this.accessibilityDescription = accessibilityDescription;
    }

    public int getImgWidthInDP() { return imgWidthInDP; }
    public int getImgHeightInDP() { return imgHeightInDP; }

    /**
     * Both dimensions are set together because the activity ignores the pair unless both are
     * positive.
     */
    public void setImgSize(int imgWidthInDP, int imgHeightInDP) {
        this.imgWidthInDP = imgWidthInDP;
        this.imgHeightInDP = imgHeightInDP;
    }
    public int getExitIconWidthInDP() { return exitIconWidthInDP; }
    public int getExitIconHeightInDP() { return exitIconHeightInDP; }

    public void setExitIconSize(int exitIconWidthInDP, int exitIconHeightInDP) {
        this.exitIconWidthInDP = exitIconWidthInDP;
        this.exitIconHeightInDP = exitIconHeightInDP;
    }
}
