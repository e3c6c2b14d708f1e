/*
 * Holds the display data for one catalog card: a description, a category from ScreenTypes, the
 * benefits list, and settings for a left and a right bottom link. Visibility of the two bottom
 * links is fixed at construction, while their texts and the left link target are set afterwards
 * and stay null until then.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.models;

import java.util.List;

public class CALBenefitsCatalogCardViewModel {

    /**
     * ABOARD is the spelling CALAboardBenefit uses; VOUCHERS makes CALBenefitsCardsAdapter insert
     * an extra all-vouchers card before the benefits.
     */
    public enum ScreenTypes {
        EXPERIENCE_SHOP,
        ABOARD,
        VOUCHERS,
        CLUBS
    }

    /**
     * Raw List that holds the constructor's List<CALBenefit>; getBenefits hands it back without a
     * type check, so only CALBenefit items belong in it.
     */
    public List benefits;
    public String descriptionText;
    public ScreenTypes screenType;
    public String leftBottomLinkText;
    public String rightBottomLinkText;
    public String leftBottomLink;
    public boolean leftBottomLinkVisible;
    public boolean rightBottomLinkVisible;

    public CALBenefitsCatalogCardViewModel(String descriptionText, ScreenTypes screenType, List<CALBenefit> benefits, boolean leftBottomLinkVisible, boolean rightBottomLinkVisible){
        this.benefits = benefits;
        this.descriptionText = descriptionText;
        this.screenType = screenType;
        this.leftBottomLinkVisible = leftBottomLinkVisible;
        this.rightBottomLinkVisible = rightBottomLinkVisible;
    }

    public List<CALBenefit> getBenefits() {
        return benefits;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getLeftBottomLinkText() {
        return leftBottomLinkText;
    }

    public String getRightBottomLinkText() {
        return rightBottomLinkText;
    }

    public void setLeftBottomLinkText(String leftBottomLinkText) {
        this.leftBottomLinkText = leftBottomLinkText;
    }

    public void setRightBottomLinkText(String rightBottomLinkText) {
        this.rightBottomLinkText = rightBottomLinkText;
    }

    public ScreenTypes getScreenType() {
        return screenType;
    }

    public boolean shouldHaveLeftBottomLink(){
        return leftBottomLinkVisible;
    }

    public boolean shouldHaveRightBottomLink(){
        return rightBottomLinkVisible;
    }

    public void setLeftBottomLink(String link) {
        this.leftBottomLink = link;
    }
}
