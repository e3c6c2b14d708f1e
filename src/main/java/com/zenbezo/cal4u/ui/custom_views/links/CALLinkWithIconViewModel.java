/*
 * Holds the drawable resource id and text that CALLinkWithIconView puts into its icon and label.
 */
package com.zenbezo.cal4u.ui.custom_views.links;

public class CALLinkWithIconViewModel {

    public int iconResourceId;
    public String text;

    public CALLinkWithIconViewModel(int iconResourceId, String text) {
        this.iconResourceId = iconResourceId;
        this.text = text;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public String getText() {
        return text;
    }
}
