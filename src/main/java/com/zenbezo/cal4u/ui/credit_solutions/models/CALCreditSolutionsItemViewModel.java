/*
 * Immutable holder for one credit-solutions entry: two display texts, a drawable resource id and a
 * type tag, all fixed in the constructor and only read through getters. CALCreditSolutionsItemView
 * binds these values and hands the whole object back to its click listener.
 */
package com.zenbezo.cal4u.ui.credit_solutions.models;

import java.io.Serializable;

public class CALCreditSolutionsItemViewModel implements Serializable {

    private String description;
    /**
     * CALCreditSolutionsItemView passes this to getDrawable without a check, so it must name an
     * existing drawable.
     */
    private int iconResourceId;
    private String title;

    private CALCreditSolutionsItemsTypes type;

    public CALCreditSolutionsItemViewModel(String description, int iconResourceId, String title, CALCreditSolutionsItemsTypes type) {
        this.description = description;
        this.iconResourceId = iconResourceId;
        this.title = title;
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public String getTitle() {
        return title;
    }

    public CALCreditSolutionsItemsTypes getType() {
        return type;
    }
}
