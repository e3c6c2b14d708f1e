/*
 * Circle option showing a single title with a theme colour and two flags: whether it is selected
 * and whether its question was already answered. The constructor sets all four values and getters
 * read them back; the inherited bottom text is left null.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models;

import com.zenbezo.cal4u.utils.CALUtils;

public class CALSelectionCircleSingleTextViewModel extends CALSelectionCircleViewModel {

    public CALUtils.CALThemeColorsNew themeColor;
    /**
     * Only the title is final; the theme colour and both flags are public and can be reassigned
     * after construction.
     */
    public final String titleText;
    public boolean selected;
    public boolean questionAlreadyAnswered;


    public CALSelectionCircleSingleTextViewModel(CALUtils.CALThemeColorsNew themeColor, String titleText, boolean selected, boolean questionAlreadyAnswered) {
        this.themeColor = themeColor;
        this.titleText = titleText;
        this.selected = selected;
        this.questionAlreadyAnswered = questionAlreadyAnswered;
    }

    public CALUtils.CALThemeColorsNew getThemeColor() {
        return themeColor;
    }

    public String getTitleText() {
        return titleText;
    }

    public boolean isQuestionAlreadyAnswered() {
        return questionAlreadyAnswered;
    }

    public boolean isSelected() {
        return selected;
    }

}
