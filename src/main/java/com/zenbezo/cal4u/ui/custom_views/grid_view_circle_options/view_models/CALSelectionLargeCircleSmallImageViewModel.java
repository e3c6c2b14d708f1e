/*
 * Large circle option with a small image: it pairs a theme colour and resource id with bottom
 * text, a selected flag and a margin, all stored by one constructor and exposed through getters.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models;

import com.zenbezo.cal4u.utils.CALUtils;

public class CALSelectionLargeCircleSmallImageViewModel extends CALSelectionCircleViewModel {

    public CALUtils.CALThemeColorsNew themeColor;
    public int resourceId;
    /**
     * Public and non-final, so selection can be flipped on the same instance after construction.
     */
    public boolean selected;
    public int margin;

    public CALSelectionLargeCircleSmallImageViewModel(CALUtils.CALThemeColorsNew themeColor, int resourceId, String bottomText, boolean selected, int margin) {
        this.themeColor = themeColor;
        this.resourceId = resourceId;
        this.bottomText = bottomText;
        this.selected = selected;
        this.margin = margin;
    }

    public int getMargin() {
        return margin;
    }

    public int getResourceId() {
        return resourceId;
    }

    public CALUtils.CALThemeColorsNew getThemeColor() {
        return themeColor;
    }

    public boolean isSelected() {
        return selected;
    }
}
