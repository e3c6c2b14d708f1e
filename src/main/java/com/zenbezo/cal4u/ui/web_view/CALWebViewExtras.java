/*
 * Carries the settings for opening an in-app web page across Android components as a Parcelable:
 * the address, title, theme, single sign-on flag, link type, navigation and camera options,
 * analytics names and an issuing-card result. Callers fill a Builder through its chained setters
 * or its public fields, and build() copies every field into a new instance. The Builder is
 * Parcelable too, with the same byte layout, so a partly filled builder can also be passed along.
 * getUrl() derives the address to load and adds a return parameter when back support is on, and
 * the analytics getters turn null into an empty string.
 */
package com.zenbezo.cal4u.ui.web_view;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALLinkTypes;
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutputResult;
import com.zenbezo.cal4u.utils.CALUtils;

/**
 * Fields stay public and writable after build(), so each getter returns whatever was last
 * assigned, not necessarily what the Builder held.
 */
public class CALWebViewExtras implements Parcelable {

    public String url;

    public String title;

    public CALUtils.CALThemeColorsNew themeColor;

    public boolean sso;

    /**
     * Raw link type id as given to Builder.setLinkType; nothing here checks it again, so
     * backSupported keeps whatever the builder set.
     */
    public int linkType;

    /**
     * When true, getUrl() adds a returnAppUrl parameter to the stored url.
     */
    public boolean backSupported;

    public boolean preventForceRefresh;

    public boolean cameraSupportNeeded;

    public boolean addHideNavBar;

    public String analyticsProcessName;
    public String analyticsSubject;
    public String analyticsScreenName;

    public StartIssuingCardOutputResult startIssuingCardResult;

    public boolean advancedWebView;

    public static class Builder implements Parcelable {
        /**
         * True for builders made with the no-argument constructor; a builder read from a Parcel
         * takes the stored value instead.
         */
        public boolean advancedWebView = true;

        public String url;

        public String title;

        public CALUtils.CALThemeColorsNew themeColor;

        public boolean sso;

        public int linkType;

        public boolean backSupported;

        public boolean preventForceRefresh;

        public boolean cameraSupportNeeded;

        /**
         * On by default, so the web view fragments append their hide-nav-bar suffix unless a
         * caller clears this field.
         */
        public boolean addHideNavBar = true;

        public String analyticsProcessName;
        public String analyticsSubject;
        public String analyticsScreenName;

        public StartIssuingCardOutputResult startIssuingCardResult;

        public Builder() {

        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setAnalyticsProcessName(String processName) {
            this.analyticsProcessName = processName;
            return this;
        }

        public Builder setAnalyticsScreenName(String screenName) {
            this.analyticsScreenName = screenName;
            return this;
        }

        public Builder setAnalyticsSubject(String subject) {
            this.analyticsSubject = subject;
            return this;
        }

        public Builder setSso(boolean sso) {
            this.sso = sso;
            return this;
        }

        /**
         * Besides storing the id, this turns backSupported on when CALUtils maps the id to
         * INTERNAL_BROWSER, but it never turns it off. Call order therefore matters:
         * setIsBackSupported(false) after this call clears the flag again, while calling it before
         * lets an internal-browser id switch the flag back on.
         */
        public Builder setLinkType(int type) {
            this.linkType = type;
            CALLinkTypes linkType = CALUtils.getLinkTypeForId(type);
            if (linkType == CALLinkTypes.INTERNAL_BROWSER) {
               backSupported = true;
            }
            return this;
        }

        public Builder setIsBackSupported(boolean isBackSupported) {
            this.backSupported = isBackSupported;
            return this;
        }

        public Builder setIsPreventForceRefresh(boolean isPreventForceRefresh) {
            this.preventForceRefresh = isPreventForceRefresh;
            return this;
        }

        public Builder setIsCameraSupportNeeded(boolean isCameraSupportNeeded) {
            this.cameraSupportNeeded = isCameraSupportNeeded;
            return this;
        }

        /**
         * Copies each field into a new instance, so reassigning builder fields afterwards does not
         * change it; the startIssuingCardResult object is shared, not duplicated.
         */
        public CALWebViewExtras build() {

            return new CALWebViewExtras(this);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.title);
            dest.writeSerializable(this.themeColor);
            dest.writeByte(this.sso ? (byte) 1 : (byte) 0);
            dest.writeInt(this.linkType);
            dest.writeByte(this.backSupported ? (byte) 1 : (byte) 0);
            dest.writeByte(this.preventForceRefresh ? (byte) 1 : (byte) 0);
            dest.writeByte(this.cameraSupportNeeded ? (byte) 1 : (byte) 0);
            dest.writeByte(this.addHideNavBar ? (byte) 1 : (byte) 0);
            dest.writeString(this.analyticsProcessName);
            dest.writeString(this.analyticsScreenName);
            dest.writeString(this.analyticsSubject);
            dest.writeParcelable(this.startIssuingCardResult, flags);
            dest.writeByte(this.advancedWebView ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads back in exactly the order writeToParcel wrote, so the defaults declared on the
         * fields are replaced by the parcel's data. Each boolean comes back from a byte, where any
         * non-zero value means true.
         */
        public Builder(Parcel in) {
            this.url = in.readString();
            this.title = in.readString();
            this.themeColor = (CALUtils.CALThemeColorsNew) in.readSerializable();
            this.sso = in.readByte() != 0;
            this.linkType = in.readInt();
            this.backSupported = in.readByte() != 0;
            this.preventForceRefresh = in.readByte() != 0;
            this.cameraSupportNeeded = in.readByte() != 0;
            this.addHideNavBar = in.readByte() != 0;
            this.analyticsProcessName = in.readString();
            this.analyticsScreenName = in.readString();
            this.analyticsSubject = in.readString();
            this.startIssuingCardResult = in.readParcelable(StartIssuingCardOutputResult.class.getClassLoader());
            this.advancedWebView = in.readByte() != 0;
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }

    /**
     * Private, so instances come only from build() or from a Parcel.
     */
    private CALWebViewExtras(Builder builder) {
        this.url = builder.url;
        this.title = builder.title;
        this.themeColor = builder.themeColor;
        this.sso = builder.sso;
        this.linkType = builder.linkType;
        this.backSupported = builder.backSupported;
        this.preventForceRefresh = builder.preventForceRefresh;
        this.cameraSupportNeeded = builder.cameraSupportNeeded;
        this.addHideNavBar = builder.addHideNavBar;
        this.analyticsProcessName = builder.analyticsProcessName;
        this.analyticsScreenName = builder.analyticsScreenName;
        this.analyticsSubject = builder.analyticsSubject;
        this.startIssuingCardResult = builder.startIssuingCardResult;
        this.advancedWebView = builder.advancedWebView;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same layout as Builder.writeToParcel, so a parcel written by either class can be read by
        // either Parcel constructor.
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeSerializable(this.themeColor);
        dest.writeByte(this.sso ? (byte) 1 : (byte) 0);
        dest.writeInt(this.linkType);
        dest.writeByte(this.backSupported ? (byte) 1 : (byte) 0);
        dest.writeByte(this.preventForceRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cameraSupportNeeded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.addHideNavBar ? (byte) 1 : (byte) 0);
        dest.writeString(this.analyticsProcessName);
        dest.writeString(this.analyticsScreenName);
        dest.writeString(this.analyticsSubject);
        dest.writeParcelable(this.startIssuingCardResult, flags);
        dest.writeByte(this.advancedWebView ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; a single mismatch shifts
     * every later read.
     */
    public CALWebViewExtras(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.themeColor = (CALUtils.CALThemeColorsNew) in.readSerializable();
        this.sso = in.readByte() != 0;
        this.linkType = in.readInt();
        this.backSupported = in.readByte() != 0;
        this.preventForceRefresh = in.readByte() != 0;
        this.cameraSupportNeeded = in.readByte() != 0;
        this.addHideNavBar = in.readByte() != 0;
        this.analyticsProcessName = in.readString();
        this.analyticsScreenName = in.readString();
        this.analyticsSubject = in.readString();
        this.startIssuingCardResult = in.readParcelable(StartIssuingCardOutputResult.class.getClassLoader());
        this.advancedWebView = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CALWebViewExtras> CREATOR = new Parcelable.Creator<CALWebViewExtras>() {
        @Override
        public CALWebViewExtras createFromParcel(Parcel source) {
            return new CALWebViewExtras(source);
        }

        @Override
        public CALWebViewExtras[] newArray(int size) {
            return new CALWebViewExtras[size];
        }
    };

    /**
     * Returns the stored url unchanged unless backSupported is set, in which case a returnAppUrl
     * parameter pointing at a fixed app return address is added. The field itself is never
     * modified, so every call rebuilds the same result.
     */
    public String getUrl() {
        if (isBackSupported()){
            return getBackSupportedUrl(url, "https://www.wallet-portal.example/mobileApp");
        }
        return url;
    }

    /**
     * Picks the separator by whether the url already has a query: ".../page" becomes
     * ".../page?returnAppUrl=R", and ".../page?a=1" becomes ".../page?a=1&returnAppUrl=R". url
     * must not be null, because contains() runs before either try block is reached.
     */
    public static String getBackSupportedUrl(String url, String redirectBackUrl){
        if (url.contains("?")){
            try {
                url = url + "&returnAppUrl=" + redirectBackUrl;
            } catch (Exception e){
                e.printStackTrace();
            }
        } else {
            try {
                url = url + "?returnAppUrl=" + redirectBackUrl;
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        return url;
    }

    public String getTitle() {
        return title;
    }

    public CALUtils.CALThemeColorsNew getThemeColor() {
        return themeColor;
    }

    public boolean isSso() {
        return sso;
    }

    public boolean isBackSupported() {
        return backSupported;
    }

    public boolean isCameraSupportNeeded() {
        return cameraSupportNeeded;
    }

    public boolean isPreventForceRefresh() {
        return preventForceRefresh;
    }

    /**
     * Null becomes an empty string, so callers can pass the value on without null checks; the
     * other two analytics getters do the same.
     */
    public String getAnalyticsProcessName() {
        return analyticsProcessName == null ? "" : analyticsProcessName;
    }

    public String getAnalyticsSubject() {
        return analyticsSubject == null ? "" : analyticsSubject;
    }

    public String getAnalyticsScreenName() {
        return analyticsScreenName == null ? "" : analyticsScreenName;
    }

    public boolean isAddHideNavBar() {
        return addHideNavBar;
    }

    public boolean isAdvancedWebView(){
        return advancedWebView;
    }
}
