package com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.link;

/**
 * Plain holder pairing a label text with a link display name. Note that the constructor takes the
 * name first and the text second.
 */
public class CALNabatPointsFlyCardLinkItemViewModel {
    public String linkDisplayName;
    public String text;

    public CALNabatPointsFlyCardLinkItemViewModel(String linkDisplayName, String text) {
        this.linkDisplayName = linkDisplayName;
        this.text = text;
    }

    public String getLinkDisplayName() {
        return linkDisplayName;
    }

    public String getText() {
        return text;
    }
}
