/*
 * Circle option holding a title and a description text; the constructor leaves the inherited
 * bottom text null until something assigns it.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models;

public class CALSelectionCircleTextViewModel extends CALSelectionCircleViewModel {

    public String titleText;
    public String descriptionText;


    public CALSelectionCircleTextViewModel(String titleText, String descriptionText) {
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getTitleText() {
        return titleText;
    }

}
