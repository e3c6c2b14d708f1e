/*
 * Holds one benefit entry for the quick-view benefits list and exposes it through the adapter's
 * BenefitItemData interface. The constructor does not set image, so getImage returns 0 unless the
 * public field is assigned afterwards.
 */
package com.zenbezo.cal4u.ui.quick_view;

import com.zenbezo.cal4u.ui.benefits_lobby.views.CALBenefitsClubsAdapter;

public class CALQuickViewBenefitItemData implements CALBenefitsClubsAdapter.BenefitItemData {

    public String imageUrl;
    public String title;
    public String text;
    public String link;
    public int image;
    public boolean sso;
    public int linkType;

    public CALQuickViewBenefitItemData(String imageUrl, String title, String text, String link, int linkType, boolean sso) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.text = text;
        this.link = link;
        this.linkType = linkType;
        this.sso = sso;
    }

    @Override
    public int getImage() {
        return image;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getButtonText() {
        // Quick-view items offer no button label, so this is always an empty string.
        return "";
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public int getLinkType() {
        return linkType;
    }

    @Override
    public boolean getSso() {
        return sso;
    }
}
