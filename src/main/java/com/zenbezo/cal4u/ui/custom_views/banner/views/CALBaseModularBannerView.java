/*
 * Base FrameLayout for metadata-driven banners. initialize stores the banner and runs the subclass
 * hooks in a fixed order. onBannerClick turns the banner's action fields into a MenuObject for a
 * BannerClickListener and then sends click analytics. Subclasses fill the abstract hooks, and the
 * shared setHtmlText renders their text.
 */
package com.zenbezo.cal4u.ui.custom_views.banner.views;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.utils.AnalyticsUtil;

import java.util.HashMap;

import test.hcesdk.mpay.db.BannerClickListener;

public abstract class CALBaseModularBannerView extends FrameLayout {

    /**
     * Set by initialize and read by every hook and by onBannerClick, which dereferences it, so
     * clicks need a non-null banner.
     */
    public CALMetaDataGeneralData.BannersForAppObj banner;
    public boolean noMarginFlag;
    public int customMarginFromBottom;
    public String screenName;

    public CALBaseModularBannerView(@NonNull Context context) {
        super(context);
    }

    /**
     * The action sent is the banner's Firebase name, or an empty string when the banner or its
     * name is null.
     */
    public void sendBannerAnalytics() {
        String subjectStr = getContext().getString(R.string.subject_general_value);

        String processStr = getContext().getString(R.string.banners_process_value);

        String actionTakenStr = "";

        if (banner != null && banner.getFirebaseName() != null){
            actionTakenStr = banner.getFirebaseName();
        }
        AnalyticsUtil.sendActionTaken(screenName, subjectStr, processStr, actionTakenStr, false);
    }

    public void setHtmlText(TextView tv, String htmlString) {
        // The text is wrapped on both sides in the rtl_symbol resource string before HTML parsing.
        // API 24 and newer use compact mode; older versions use the single-argument fromHtml.
        String text = tv.getContext().getString(R.string.rtl_symbol) + htmlString + tv.getContext().getString(R.string.rtl_symbol);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv.setText(Html.fromHtml(text));
        }
    }

    public void onBannerClick(BannerClickListener bannerClickListener) {
        CALMetaDataGeneralData.MenuObject menuObject = new CALMetaDataGeneralData.MenuObject();
        menuObject.setLinkType(banner.getActionLinkType());
        menuObject.setLink(banner.getLink());
        menuObject.setSso(banner.isActionSso());
        menuObject.setIs2Fa(banner.is2fa());
        menuObject.setText(banner.getActionName());

        // The club id goes in as the "clubNum" extra only when present; otherwise no extra map is
        // set.
        if (banner.getClubID() != null) {
            HashMap<String, String> extraDataMap = new HashMap<String, String>();
            extraDataMap.put("clubNum", banner.getClubID());
            menuObject.setExtraDataMap(extraDataMap);
        }

        // The listener runs before analytics is sent.
        bannerClickListener.onBannerClicked(banner, menuObject);
        sendBannerAnalytics();

    }

    public void initialize(CALMetaDataGeneralData.BannersForAppObj banner, String screenName) {
        this.banner = banner;
        // A null screenName keeps the value from any earlier call.
        if (screenName != null){
            this.screenName = screenName;
        }
        if (banner != null) {

            // Subtitle and clearance visibility are set before initBannerButtons because the
            // subclasses' link setup checks whether both are GONE. With a null banner, all content
            // hooks are skipped.
            setBannerBackground();
            setBannerImage();
            setBannerTitle();
            setBannerSubtitle();
            setBannerClearance();

            initBannerButtons();
            initBottomShadow();
            initExtras();
        }

        // Margins are skipped when noMarginFlag is set. Accessibility setup runs even with a null
        // banner.
        if (!isNoMarginFlag()) {
            initBannerMargins();
        }

        setAccessibility();

    }

    public abstract void initExtras();

    public int getCustomMarginFromBottom() {
        return customMarginFromBottom;
    }

    public abstract int getMargin();

    public abstract int getSidesMargin();

    public abstract void initBannerButtons();

    public abstract void initBannerMargins();

    public abstract void initBottomShadow();

    public boolean isNoMarginFlag() {
        return noMarginFlag;
    }

    public abstract void setAccessibility();

    public abstract void setBannerBackground();

    public abstract void setBannerClearance();

    public abstract void setBannerImage();

    public abstract void setBannerSubtitle();

    public abstract void setBannerTitle();

    public void setCustomMarginFromBottom(int customMarginFromBottom) {
        this.customMarginFromBottom = customMarginFromBottom;
    }

    public void setNoMarginFlag(boolean noMarginFlag) {
        this.noMarginFlag = noMarginFlag;
    }
}
