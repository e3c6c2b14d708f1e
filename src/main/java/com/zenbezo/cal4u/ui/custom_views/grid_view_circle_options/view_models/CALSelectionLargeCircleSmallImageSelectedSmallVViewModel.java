/*
 * Large circle option with a small image and a theme colour. Compared with the plain large
 * variant, it adds an inner icon size and a flag for two-line bottom text. All values are fixed by
 * the constructor and read through getters.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models;

import com.zenbezo.cal4u.utils.CALUtils;

public class CALSelectionLargeCircleSmallImageSelectedSmallVViewModel extends CALSelectionCircleViewModel {

    public CALUtils.CALThemeColorsNew themeColor;
    public int resourceId;
    public boolean selected;
    public int margin;
    public boolean is2lineBottomText;
    public int innerIconSize;

    /**
     * The parameter order differs from the field order: innerIconSize comes before
     * is2lineBottomText. Callers passing the two ints must give margin first, then the icon size.
     */
    public CALSelectionLargeCircleSmallImageSelectedSmallVViewModel(CALUtils.CALThemeColorsNew themeColor, int resourceId, String bottomText,
                                                                    boolean selected, int margin, int innerIconSize, boolean is2lineBottomText) {
        this.themeColor = themeColor;
        this.resourceId = resourceId;
        this.bottomText = bottomText;
        this.selected = selected;
        this.margin = margin;
        this.is2lineBottomText = is2lineBottomText;
        this.innerIconSize = innerIconSize;
    }

    public int getInnerIconSize() {
        return innerIconSize;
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

    public boolean isIs2lineBottomText() {
        return is2lineBottomText;
    }

    public boolean isSelected() {
        return selected;
    }
}
