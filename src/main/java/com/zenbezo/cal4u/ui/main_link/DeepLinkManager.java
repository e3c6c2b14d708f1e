/*
 * Turns menu entries, marketing strips, kids-menu items, metadata main links and incoming
 * deep-link URIs into one parcelable link model, then opens that link. initMainLink is the central
 * dispatcher. It sends links needing 2FA to the OTP screen first. For a logged-out user it saves
 * an SSO link as the session shortcut and opens login. Otherwise it routes by link type to a menu
 * or more-info screen, the external browser (fetching an SSO index first when needed) or the
 * internal web view. getDeepLinkItem reads that saved shortcut back when a deep link arrives, and
 * fillMenuObjectFromMainLink overlays a named metadata main link onto a menu object. Openers take
 * an Activity or Fragment typed as Object; in the web-view and menu openers a request code of 0
 * means a plain startActivity.
 */
package com.zenbezo.cal4u.ui.main_link;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALLinkTypes;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.sso.CALGetSsoRequest;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.custom_views.more_info.CALMoreInfoActivity;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.ui.login.CALLoginSendOtpActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity;
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;
import com.zenbezo.cal4u.utils.UrlUtils;

import java.util.HashMap;

/**
 * Only static members, so the abstract class is used without instances.
 */
public abstract class DeepLinkManager {

    /**
     * Link description shared by every source type; it is Parcelable so it can travel as an Intent
     * extra, for example to the OTP screen.
     */
    public static class CALMainLinkModel implements Parcelable {
        public String linkUrl;
        public String title;
        public CALLinkTypes linkType;
        public boolean sso;
        public boolean is2FaRequired;
        public boolean backSupported;
        /**
         * Stays 0 unless initMainLink is given a positive request code on the 2FA path.
         */
        public int requestCode;

        public CALMainLinkModel(String linkUrl, String title, boolean isSso, CALLinkTypes linkType, boolean is2FaRequired) {
            this.linkUrl = linkUrl;
            this.title = title;
            sso = isSso;
            this.linkType = linkType;
            this.is2FaRequired = is2FaRequired;
        }

        /**
         * A link type id of 0 means none was set and falls back to EXTERNAL_BROWSER; any other id
         * is mapped by CALUtils.getLinkTypeForId. The other metadata constructors use the same
         * rule.
         */
        public CALMainLinkModel(CALMetaDataGeneralData.MenuObject menuObject) {
            linkUrl = menuObject.getLink();
            sso = menuObject.isSso();
            linkType = menuObject.getLinkType() != 0 ? CALUtils.getLinkTypeForId(menuObject.getLinkType()) : CALLinkTypes.EXTERNAL_BROWSER;
            title = menuObject.getText();
            is2FaRequired = menuObject.is2Fa();
        }

        /**
         * Sets no title, so getWebViewTitle returns an empty string for marketing-strip links;
         * backSupported and requestCode keep their defaults.
         */
        public CALMainLinkModel(CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStrip) {
            linkUrl = marketingStrip.getLinkName();
            sso = marketingStrip.isSSO();
            linkType = marketingStrip.getLinkType() != 0 ? CALUtils.getLinkTypeForId(marketingStrip.getLinkType()) : CALLinkTypes.EXTERNAL_BROWSER;
            is2FaRequired = marketingStrip.is2Fa();
        }

        /**
         * Like the marketing-strip constructor, leaves title null.
         */
        public CALMainLinkModel(CALMetaDataGeneralData.KidsMenu kidsMenu) {
            linkUrl = kidsMenu.getLink();
            sso = kidsMenu.isSso();
            linkType = kidsMenu.getLinkType() != 0 ? CALUtils.getLinkTypeForId(kidsMenu.getLinkType()) : CALLinkTypes.EXTERNAL_BROWSER;
            is2FaRequired = kidsMenu.is2Fa();
        }

        public CALMainLinkModel(CALMetaDataGeneralData.MainLink mainLink) {
            linkUrl = mainLink.getLinkUrl();
            title = mainLink.getLinkTitle();
            sso = mainLink.isSso();
            linkType = mainLink.getLinkType() != 0 ? CALUtils.getLinkTypeForId(mainLink.getLinkType()) : CALLinkTypes.EXTERNAL_BROWSER;
            is2FaRequired = mainLink.is2Fa();
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them (url, title, type, three
         * flag bytes, request code); changing one side without the other corrupts every field
         * after the change.
         */
        public CALMainLinkModel(Parcel in) {
            linkUrl = in.readString();
            title = in.readString();
            linkType = (CALLinkTypes) in.readSerializable();
            sso = in.readByte() != 0;
            is2FaRequired = in.readByte() != 0;
            backSupported = in.readByte() != 0;
            requestCode = in.readInt();
        }

        /**
         * Standard Parcelable factory that Android uses to rebuild the model from an Intent extra.
         */
        public static final Creator<CALMainLinkModel> CREATOR = new Creator<CALMainLinkModel>() {
            @Override
            public CALMainLinkModel createFromParcel(Parcel in) {
                return new CALMainLinkModel(in);
            }

            @Override
            public CALMainLinkModel[] newArray(int size) {
                return new CALMainLinkModel[size];
            }
        };

        /**
         * Null-safe accessor; callers such as startMenuByCode and the browser openers rely on
         * getting a string rather than null.
         */
        public String getUrl() {
            return linkUrl == null ? "" : linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public boolean isSso() {
            return sso;
        }

        public CALLinkTypes getLinkType() {
            return linkType;
        }

        public String getWebViewTitle() {
            return title == null ? "" : title;
        }

        /**
         * Reports whether a 2FA step is still needed, not the raw flag: true only when the link
         * requires 2FA and the user is not both logged in and 2FA-identified. Example:
         * is2FaRequired true with a logged-in, 2FA-identified user gives false, so initMainLink
         * skips the OTP screen.
         */
        public boolean is2Fa() {
            boolean isLogin = CALApplication.sessionManager.isLogin() && CALApplication.sessionManager.getInitUserData().getUser().is2FAIdentification();
            return is2FaRequired && !isLogin;
        }

        public void setIs2Fa(boolean is2Fa) {
            is2FaRequired = is2Fa;
        }

        public boolean isBackSupported() {
            return backSupported;
        }

        public void setBackSupported(boolean backSupported) {
            this.backSupported = backSupported;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public void setRequestCode(int requestCode) {
            this.requestCode = requestCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(linkUrl);
            dest.writeString(title);
            dest.writeSerializable(linkType);
            dest.writeByte((byte) (sso ? 1 : 0));
            dest.writeByte((byte) (is2FaRequired ? 1 : 0));
            dest.writeByte((byte) (backSupported ? 1 : 0));
            dest.writeInt(requestCode);
        }
    }

    /**
     * Mutates and returns the same instance; only INTERNAL_BROWSER links get back support, and
     * null passes straight through.
     */
    public static CALMainLinkModel applyBackSupport(CALMainLinkModel mainLinkModel) {
        if (mainLinkModel != null && mainLinkModel.getLinkType() == CALLinkTypes.INTERNAL_BROWSER) {
            mainLinkModel.setBackSupported(true);
        }
        return mainLinkModel;
    }

    /**
     * Builds a menu object from a deep-link URI. All query parameters are copied into a map; a
     * repeated key keeps only the value getQueryParameter returns. For the card-portal API host
     * the link becomes link type id 3 with SSO, using the URI with every "/mobile" removed.
     * Otherwise a stored session shortcut (saved by initMainLink before sending a logged-out user
     * to login) takes priority over the "link" parameter, which gets link type id 1. In both cases
     * a "mainLinkName" parameter can finally override link, type and SSO.
     */
    public static CALMetaDataGeneralData.MenuObject getDeepLinkItem(Uri deepLink) {
        HashMap<String, String> extraDataMap = new HashMap<>();
        CALMetaDataGeneralData.MenuObject menuObject = new CALMetaDataGeneralData.MenuObject();
        for (String key: deepLink.getQueryParameterNames()) {
            String param = deepLink.getQueryParameter(key);
            extraDataMap.put(key, param);
        }
        String linkName = extraDataMap.get("link");
        if(isCardPortalApiHost(deepLink)){
            menuObject.setLinkType(3);
            menuObject.setSso(true);
            menuObject.setLink(deepLink.toString().replace("/mobile",""));
        }
        else {
            if(CALApplication.sessionManager.getShortcut() != null) {
                menuObject = CALApplication.sessionManager.getShortcut();
            } else {
                menuObject.setLink(linkName);
                menuObject.setExtraDataMap(extraDataMap);
                menuObject.setLinkType(1);
            }
        }
        fillMenuObjectFromMainLink(menuObject, extraDataMap);
        return menuObject;
    }

    /**
     * Host comparison ignores case; a URI without a host yields false.
     */
    private static boolean isCardPortalApiHost(Uri uri) {
        String host = uri.getHost();
        return host != null && host.equalsIgnoreCase("api.card-portal.example");
    }



    /**
     * Returns null when general metadata, its main-links map or the named key is missing. A key
     * that is present but mapped to null still yields a model, with empty url and title,
     * EXTERNAL_BROWSER type and both flags false.
     */
    public static CALMainLinkModel getMainLinkModel(String mainLinkName) {
        if (CALApplication.sessionManager.getGeneralMetaData() != null &&
            CALApplication.sessionManager.getGeneralMetaData().getMainLinks() != null &&
            CALApplication.sessionManager.getGeneralMetaData().getMainLinks().containsKey(mainLinkName)) {
                CALMetaDataGeneralData.MainLink mainLink = CALApplication.sessionManager.getGeneralMetaData().getMainLinks().get(mainLinkName);
                String url = mainLink != null ? mainLink.getLinkUrl() : "";
                String title = mainLink != null ? mainLink.getLinkTitle() : "";
                CALLinkTypes linkType = mainLink != null && mainLink.getLinkType() != 0 ? CALUtils.getLinkTypeForId(mainLink.getLinkType()) : CALLinkTypes.EXTERNAL_BROWSER;
                boolean isSso = mainLink != null && mainLink.isSso();
                boolean is2Fa = mainLink != null && mainLink.is2Fa();
                return new CALMainLinkModel(url, title, isSso, linkType, is2Fa);
        }

        return null;
    }

    public static CALMainLinkModel getMainLinkModel(CALMetaDataGeneralData.MenuObject menuObject) {
        return new CALMainLinkModel(menuObject);
    }

    public static CALMainLinkModel getMainLinkModel(CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStrip) {
        return new CALMainLinkModel(marketingStrip);
    }

    public static CALMainLinkModel getMainLinkModel(CALMetaDataGeneralData.KidsMenu kidsMenu) {
        return new CALMainLinkModel(kidsMenu);
    }

    public static CALMainLinkModel getMainLinkModel(CALMetaDataGeneralData.MainLink mainLink) {
        return new CALMainLinkModel(mainLink);
    }

    /**
     * Does nothing without a "mainLinkName" entry or when that name is unknown. On a match it
     * writes link type, url and SSO back onto the menu object, turning the enum back into an id
     * with CALUtils.getIdForLinkType; the menu object's 2FA flag and text are left as they were.
     */
    public static void fillMenuObjectFromMainLink(CALMetaDataGeneralData.MenuObject menuObject, HashMap<String, String> extraDataMap) {
        if (extraDataMap != null && extraDataMap.containsKey("mainLinkName")) {
            CALMainLinkModel calMainLinkModel = getMainLinkModel(extraDataMap.get("mainLinkName"));
            if (calMainLinkModel != null) {
                menuObject.setLinkType(CALUtils.getIdForLinkType(calMainLinkModel.getLinkType()));
                menuObject.setLink(calMainLinkModel.getUrl());
                menuObject.setSso(calMainLinkModel.isSso());
            }
        }
    }

    // Menu codes in this range open the more-info screen instead of a regular menu screen
    public static boolean isMoreInfoCode(int menuCode) {
        // Lower bound inclusive, upper exclusive: 6000 and 6049 qualify, 6050 does not.
        return menuCode >= 6000 && menuCode < 6050;
    }

    /**
     * The request code is not used on either path. For SSO links the browser opens only after the
     * SSO request succeeds. The URL is built from the link url, the sid part from UrlUtils, the
     * returned index and a force-refresh part set to false. On failure nothing opens. A target
     * that is neither Activity nor Fragment opens nothing either.
     */
    public static void openExternalBrowser(Object object, CALMainLinkModel mainLinkModel, int requestCode) {
        if(mainLinkModel.isSso()) {
            CALGetSsoRequest getSsoRequest = new CALGetSsoRequest();
            getSsoRequest.setListener(new CALGetSsoRequest.CALGetSsoListener() {
                @Override
                public void onGetSsoSuccess(CALSetDataData.CALSetDataResult result) {
                    String index = result.getIndex();
                    String oldUrl = mainLinkModel.getUrl();
                    String url = oldUrl + UrlUtils.addSidToUrl(mainLinkModel.getUrl()) + index + UrlUtils.addForceRefreshToUrl(false);
                    if (object instanceof Activity) {
                        ExternalBrowserHelper.Companion.openBrowserWithUrl((Activity) object, url);
                    } else if (object instanceof Fragment) {
                        // requireActivity throws if the fragment has been detached by the time the
                        // asynchronous SSO response arrives.
                        ExternalBrowserHelper.Companion.openBrowserWithUrl(((Fragment) object).requireActivity(), url);
                    }
                }

                @Override
                public void onGetSsoFailure(CALErrorData errorData) {
                    //do_nothing
                }
            });
            CALApplication.networkManager.sendAsync(getSsoRequest);
        } else {
            if (object instanceof Activity) {
                ExternalBrowserHelper.Companion.openBrowserWithUrl((Activity) object, mainLinkModel.getUrl());
            } else if (object instanceof Fragment) {
                ExternalBrowserHelper.Companion.openBrowserWithUrl(((Fragment) object).requireActivity(), mainLinkModel.getUrl());
            }
        }
    }

    /**
     * The login screen gets a fixed subject and action-name extra taken from string resources.
     */
    public static void openLoginScreen(Object object) {
        Context context = null;
        if (object instanceof Activity) {
            context = (Activity) object;

        } else if (object instanceof Fragment) {
            context = ((Fragment) object).getContext();
        }
        Intent intent = new Intent(context, CALLoginActivity.class);
        intent.putExtra(CALLoginActivity.SUBJECT_EXTRA, context.getString(R.string.quick_view_subject_value));
        intent.putExtra(CALLoginActivity.ACTION_NAME_EXTRA, context.getString(R.string.quick_view_login_id_action_name));
        context.startActivity(intent);
    }

    /**
     * Falls back to the application instance when the target is neither Activity nor Fragment. A
     * fragment without a context leaves context null, and then nothing is started.
     */
    public static void openMoreInfoScreen(Object object, int menuCode) {
        Context context = CALApplication.instance;
        if (object instanceof Activity) {
            context = (Activity) object;
        } else if (object instanceof Fragment) {
            context = ((Fragment) object).getContext();
        }
        Intent intent = new Intent(context, CALMoreInfoActivity.class);
        // The extra carries a CALMetaDataModules ordinal chosen by getMetaDataModuleOrdinal, not
        // display text.
        intent.putExtra("topBarTitle", getMetaDataModuleOrdinal(menuCode));
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Parses the menu code as the text between the first and second '=' in the URL. Example:
     * "...?link=12" gives 12. A non-numeric value throws NumberFormatException, which is caught
     * and logged, as are failures inside CALMenusLogic. An unknown code (null intent) starts
     * nothing.
     */
    public static void initCalDeepLink(Activity activity, String url) {
        CALMenusLogic menusLogic = new CALMenusLogic(activity);
        try {
            String[] parts = url.split("=");
            if (parts.length > 1) {
                int code = Integer.parseInt(parts[1].trim());
                Intent intent = menusLogic.getIntentByCode(code, null);
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
            }

        } catch (Exception e) {
            CALLogger.LogException("General", e);
        }
    }

    /**
     * Same '=' split as initCalDeepLink, but the value is a main-link name looked up in metadata.
     * Back support is forced on whatever the link type, and then the two-argument initMainLink
     * applies its own back-support rule on top.
     */
    public static void initCalDeepLinkWithMainLinks(Activity activity, String url) {
        try {
            String[] parts = url.split("=");
            if (parts.length > 1) {
                String mainLinkName = parts[1].trim();
                CALMainLinkModel calMainLinkModel = getMainLinkModel(mainLinkName);
                if (calMainLinkModel != null) {
                    calMainLinkModel.setBackSupported(true);
                    initMainLink(activity, calMainLinkModel);
                }
            }

        } catch (Exception e) {
            CALLogger.LogException("General", e);
        }
    }

    /**
     * Passes request code 0, so the openers downstream use plain startActivity.
     */
    public static void initMainLink(Activity activity, CALMainLinkModel mainLinkModel) {
        initMainLink(activity, applyBackSupport(mainLinkModel), 0);
    }

    /**
     * Order matters: the 2FA check runs before the login check. This lets a link needing 2FA reach
     * the OTP screen even when the user is not logged in.
     */
    public static void initMainLink(Activity activity, CALMainLinkModel linkModel, int mLinkRequestCode) {
        if (linkModel != null) {
            if (linkModel.is2Fa()) {
                Intent intent = new Intent(activity, CALLoginSendOtpActivity.class);
                // The OTP screen is started for result with the fixed request code 1214 and
                // receives the whole link model as "main_link_extra". A positive request code is
                // copied into the model first so it travels with the link.
                intent.putExtra("IS_FA_IDENTIFICATION_EXTRA", true);
                if (mLinkRequestCode > 0) {
                    linkModel.setRequestCode(mLinkRequestCode);
                }
                intent.putExtra("main_link_extra", linkModel);
                activity.startActivityForResult(intent, 1214);
            } else if (linkModel.isSso() && !CALApplication.sessionManager.isLogin()) {
                // Saves the link as the session shortcut before opening login; getDeepLinkItem
                // later prefers this stored shortcut over the deep link's own parameters.
                CALApplication.sessionManager.setShortcut(new CALMetaDataGeneralData.MenuObject(linkModel));
                openLoginScreen(activity);
            } else {
                // Link types without a case here fall through and nothing is opened.
                switch (linkModel.getLinkType()) {
                    case Activity:
                        // For Activity-type links the url field holds a numeric menu code, not a
                        // web address.
                        startMenuByCode(activity, linkModel.getUrl(), mLinkRequestCode);
                        break;
                    case EXTERNAL_BROWSER:
                        openExternalBrowser(activity, linkModel, mLinkRequestCode);
                        break;
                    case INTERNAL_BROWSER:
                        openInternalWebView(activity, linkModel, mLinkRequestCode);
                        break;
                }
            }
        }
    }

    /**
     * Fragment counterpart of the Activity overload with the same check order. On the 2FA path a
     * positive request code starts the OTP screen from the host activity, so the 1214 result
     * reaches the activity. Otherwise the fragment starts it and receives the result itself.
     */
    public static void initMainLink(Fragment fragment, CALMainLinkModel linkModel, int mLinkRequestCode) {
        if (linkModel != null) {
            if (linkModel.is2Fa()) {
                Intent intent = new Intent(fragment.requireActivity(), CALLoginSendOtpActivity.class);
                intent.putExtra("IS_FA_IDENTIFICATION_EXTRA", true);
                if (mLinkRequestCode > 0) {
                    linkModel.setRequestCode(mLinkRequestCode);
                    intent.putExtra("main_link_extra", linkModel);
                    fragment.requireActivity().startActivityForResult(intent, 1214);
                } else {
                    intent.putExtra("main_link_extra", linkModel);
                    fragment.startActivityForResult(intent, 1214);
                }
            } else if (linkModel.isSso() && !CALApplication.sessionManager.isLogin()) {
                CALApplication.sessionManager.setShortcut(new CALMetaDataGeneralData.MenuObject(linkModel));
                openLoginScreen(fragment);
            } else {
                switch (linkModel.getLinkType()) {
                    case Activity:
                        startMenuByCode(fragment, linkModel.getUrl(), mLinkRequestCode);
                        break;
                    case EXTERNAL_BROWSER:
                        openExternalBrowser(fragment, linkModel, mLinkRequestCode);
                        break;
                    case INTERNAL_BROWSER:
                        openInternalWebView(fragment, linkModel, mLinkRequestCode);
                        break;
                }
            }
        }
    }

    /**
     * The web view extras always declare INTERNAL_BROWSER, whatever type the model holds. The
     * title falls back to an empty string and back support comes from the model.
     */
    public static void openInternalWebView(Object object, CALMainLinkModel mainLinkModel, int mLinkRequestCode) {
        Intent intent = null;
        if (object instanceof Activity) {
            intent = new Intent((Activity) object, CALWebViewActivity.class);
        } else if (object instanceof Fragment) {
            intent = new Intent(((Fragment) object).requireActivity(), CALWebViewActivity.class);
        }
        CALWebViewExtras webExtras = new CALWebViewExtras.Builder()
                .setLinkType(CALLinkTypes.INTERNAL_BROWSER.ordinal())
                .setUrl(mainLinkModel.getUrl())
                .setTitle(mainLinkModel.getWebViewTitle())
                .setSso(mainLinkModel.isSso())
                .setIsBackSupported(mainLinkModel.isBackSupported())
                .build();

        intent.putExtra("web_view_extras_key", webExtras);
        // A request code of 0 means the caller expects no result; any other value starts for
        // result with that code.
        if (mLinkRequestCode == 0 ) {
            if (object instanceof Activity) {
                ((Activity) object).startActivity(intent);
            } else if (object instanceof Fragment) {
                ((Fragment) object).startActivity(intent);
            }
        } else {
            if (object instanceof Activity) {
                ((Activity) object).startActivityForResult(intent, mLinkRequestCode);
            } else if (object instanceof Fragment) {
                ((Fragment) object).startActivityForResult(intent, mLinkRequestCode);
            }
        }


    }

    /**
     * code must be a decimal integer string, otherwise Integer.parseInt throws. Callers such as
     * initMainLink do not catch this. More-info codes (6000 to 6049) bypass CALMenusLogic and
     * always open without a request code.
     */
    public static void startMenuByCode(Object object, String code, int requestCode) {
        int menuCode = Integer.parseInt(code);
        Intent intent;
        if (isMoreInfoCode(menuCode)) {
            openMoreInfoScreen(object, menuCode);
        } else {
            CALMenusLogic menusLogic = null;
            if (object instanceof Activity) {
                menusLogic = new CALMenusLogic((Activity) object);
            } else if (object instanceof Fragment) {
                menusLogic = new CALMenusLogic(((Fragment) object).requireActivity());
            }
            // A code CALMenusLogic does not recognise returns null, and the method then quietly
            // starts nothing.
            intent = menusLogic.getIntentByCode(menuCode, null);
            if (intent == null) {
                return;
            }
            if (requestCode == 0) {
                if (object instanceof Activity) {
                    ((Activity) object).startActivity(intent);
                } else if (object instanceof Fragment) {
                    ((Fragment) object).startActivity(intent);
                }
            } else {
                if (object instanceof Activity) {
                    ((Activity) object).startActivityForResult(intent, requestCode);
                } else if (object instanceof Fragment) {
                    ((Fragment) object).startActivityForResult(intent, requestCode);
                }
            }
        }
    }

    /**
     * Only 6017 and 6018 have their own modules; every other code, for example 6030, maps to the
     * APPLICATION_TERMS ordinal.
     */
    public static int getMetaDataModuleOrdinal(int menuCode) {
        switch (menuCode) {
            case 6017:
                return CALMetaDataModules.ACCESSIBILITY_DECLARATIONS.ordinal();
            case 6018:
                return CALMetaDataModules.INFORMATION_SECURITY_TERMS.ordinal();
            default:
                return CALMetaDataModules.APPLICATION_TERMS.ordinal();
        }
    }

    /**
     * Substring match: the card-portal mobile prefix with a "link=" query counts anywhere in the
     * string, on either the www or the dl host.
     */
    public static boolean isCalDeepLink(String deepLink) {
        return deepLink != null && (deepLink.contains("https://www.card-portal.example/mobile?link=") || deepLink.contains("https://dl.card-portal.example/mobile?link="));
    }

    /**
     * Same two hosts as isCalDeepLink, but with a "mainLinkName=" query, the form handled by
     * initCalDeepLinkWithMainLinks.
     */
    public static boolean isCalDeepLinkWithMainLinks(String deepLink) {
        return deepLink != null && (deepLink.contains("https://www.card-portal.example/mobile?mainLinkName=") || deepLink.contains("https://dl.card-portal.example/mobile?mainLinkName="));
    }
}
