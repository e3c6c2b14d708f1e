/*
 * Holds the display values for one link card in the benefits lobby: title, description, link text
 * and target, background color, image, the web view type to open, and the
 * AdditionalBenefitsModules entry the card came from. All of these arrive through the constructor
 * and are read back through getters; the module id is the one value set separately.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.models;

import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData;
import com.zenbezo.cal4u.ui.web_view.CALWebViewManager;

public class CALBenefitsLobbyLinkCardViewModel {

    /**
     * The constructor does not set this, so getAdditionalBenefitsModulesID returns 0 until
     * setAdditionalBenefitsModulesID is called.
     */
    public int additionalBenefitsModulesId;
    /**
     * A color int stored exactly as the caller passes it; no conversion happens here.
     */
    public int backgroundColor;
    public String description;
    /**
     * Stored as an int, unlike the image URL strings that the benefit models return.
     */
    public int image;
    public String linkTarget;
    public String linkText;
    public String title;
    public CALWebViewManager.CALWebViewType calWebViewType;

    public CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.AdditionalBenefitsModules additionalBenefitsModules;

    public CALBenefitsLobbyLinkCardViewModel(int backgroundColor,
                                             String description,
                                             int image,
                                             String linkTarget,
                                             String linkText,
                                             String title,
                                             CALWebViewManager.CALWebViewType calWebViewType,
                                             CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.AdditionalBenefitsModules additionalBenefitsModules){
        this.backgroundColor = backgroundColor;
        this.description = description;
        this.image = image;
        this.linkTarget = linkTarget;
        this.linkText = linkText;
        this.title = title;
        this.calWebViewType = calWebViewType;
        this.additionalBenefitsModules = additionalBenefitsModules;
    }

    public int getAdditionalBenefitsModulesID() {
        return additionalBenefitsModulesId;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public CALWebViewManager.CALWebViewType getCalWebViewType() {
        return calWebViewType;
    }

    /**
     * Returns the additionalBenefitsModules entry passed to the constructor, under a different
     * name.
     */
    public CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.AdditionalBenefitsModules getDashboardBenefit() {
        return additionalBenefitsModules;
    }

    public String getDescription() {
        return description;
    }

    public int getImage() {
        return image;
    }

    public String getLinkTarget() {
        return linkTarget;
    }

    public String getLinkText() {
        return linkText;
    }

    public String getTitle() {
        return title;
    }

    public void setAdditionalBenefitsModulesID(int id) {
        this.additionalBenefitsModulesId = id;
    }
}
