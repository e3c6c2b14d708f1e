package com.zenbezo.cal4u.ui.credit_solutions.models;

/**
 * One feature row: description, title and icon (-1 when the row has no icon).
 */
public class CALCreditSolutionsGeneralFeatureItemViewModel {

    public String description;
    public String title;
    /**
     * Stays -1 until setIcon is called, since the constructor takes no icon.
     */
    public int icon = -1;

    /**
     * Argument order is description, then title, the reverse of the getters' order.
     */
    public CALCreditSolutionsGeneralFeatureItemViewModel(String description, String title) {
        this.description = description;
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
