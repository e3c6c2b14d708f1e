/*
 * Holds one navigation request and offers null-safe static checks that sort it into a destination.
 * TalviraHelper.navigateToPage asks isSubscriptionDashboard first, then isCalDeepLink, then
 * isCalDeepLinkWithMainLinks, and otherwise opens URL in a browser, so the three checks act as an
 * ordered routing table over the same instance.
 */
package com.wallet.talvira;

import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;

/**
 * Navigation request filled from a navigateToPage payload by TalviraDelegateImpl.getUrlTarget.
 * When that payload is absent, URL stays null and externalLink stays false.
 */
public class NavigateToPageModel {
    /**
     * Both constants are compared by exact, case-sensitive equals in isSubscriptionDashboard.
     */
    private static final String EXTERNAL_NAVIGATION = "externalNavigation";
    private static final String SUBSCRIPTION_DASHBOARD = "SubscriptionDashboard";

    private String navigateTarget;
    private String actionType;
    private String URL;
    private boolean externalLink;
    private String merchantName;

    public String getActionType() {
        return actionType;
    }

    /**
     * True only when the model is non-null, externalLink is true and URL is non-null; which URL
     * shapes qualify is decided by DeepLinkManager.isCalDeepLink.
     */
    public static boolean isCalDeepLink(NavigateToPageModel navigateToPageModel) {
        return navigateToPageModel != null && navigateToPageModel.isExternalLink() && navigateToPageModel.getURL() != null && DeepLinkManager.isCalDeepLink(navigateToPageModel.getURL());
    }

    /**
     * Same guards as isCalDeepLink but delegates to the main-links check; a URL passing both
     * checks is routed by isCalDeepLink because the caller asks it first.
     */
    public static boolean isCalDeepLinkWithMainLinks(NavigateToPageModel navigateToPageModel) {
        return navigateToPageModel != null && navigateToPageModel.isExternalLink() && navigateToPageModel.getURL() != null && DeepLinkManager.isCalDeepLinkWithMainLinks(navigateToPageModel.getURL());
    }

    /**
     * Looks only at actionType and navigateTarget, so a model with actionType externalNavigation
     * and navigateTarget SubscriptionDashboard matches whatever its URL or externalLink hold.
     */
    public static boolean isSubscriptionDashboard(NavigateToPageModel navigateToPageModel) {
        return  navigateToPageModel != null && navigateToPageModel.getActionType() != null && navigateToPageModel.getActionType().equals(EXTERNAL_NAVIGATION) && navigateToPageModel.getNavigateTarget() != null && navigateToPageModel.getNavigateTarget().equals(SUBSCRIPTION_DASHBOARD);
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getNavigateTarget() {
        return navigateTarget;
    }

    public String getURL() {
        return URL;
    }

    public boolean isExternalLink() {
        return externalLink;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setExternalLink(boolean externalLink) {
        this.externalLink = externalLink;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setNavigateTarget(String navigateTarget) {
        this.navigateTarget = navigateTarget;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    @Override
    public String toString() {
        return "NavigateToPageModel{" +
                "navigateTarget='" + navigateTarget + '\'' +
                ", actionType='" + actionType + '\'' +
                ", URL='" + URL + '\'' +
                ", externalLink='" + externalLink + '\'' +
                ", merchantName='" + merchantName + '\'' +
                '}';
    }
}
