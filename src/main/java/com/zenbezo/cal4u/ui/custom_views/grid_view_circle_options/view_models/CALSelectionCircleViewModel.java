/*
 * Abstract base for the circle options, holding the public bottom text that subclasses set
 * directly or override.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models;

public abstract class CALSelectionCircleViewModel {
    public String bottomText;

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }
}
